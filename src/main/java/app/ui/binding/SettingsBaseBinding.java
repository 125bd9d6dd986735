/*
 * Abstract base for the settings screen binding: it holds the bound SettingsViewModel, exposes it
 * through a nullable getter and leaves setViewModel to the subclass, with no view fields of its
 * own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import app.vivo.care.presentation.settings.SettingsViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    protected SettingsViewModel viewModel;

    protected SettingsBaseBinding(
            Object bindingComponent, // Data Binding Component
            View root,               // Root View
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return viewModel;
    }

}
