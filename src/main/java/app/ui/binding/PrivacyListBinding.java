/*
 * Abstract binding base for the privacy list layout: keeps the RecyclerView handed in by the
 * subclass and the current PrivacyViewModel, which only a subclass's setViewModel assigns.
 * getViewModel returns null until that happens.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.settings.privacy.viewModel.PrivacyViewModel;

abstract public class PrivacyListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected PrivacyViewModel viewModel;

    protected PrivacyListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    abstract public void setViewModel(PrivacyViewModel vm);

    @Nullable
    public PrivacyViewModel getViewModel() {
        return viewModel;
    }
}
