/*
 * Abstract binding base for the profile layout: exposes the action button and name text view
 * handed in by a subclass, and holds the ProfileViewModel that a subclass's setViewModel stores.
 * getViewModel returns null until one is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.presentation.profile.ProfileViewModel;

import com.google.android.material.button.MaterialButton;

abstract public class ProfileBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatTextView nameText;
    protected ProfileViewModel viewModel;

    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.nameText = nameText;
    }

    abstract public void setViewModel(ProfileViewModel vm);

    @Nullable
    public ProfileViewModel getViewModel() {
        return viewModel;
    }
}
