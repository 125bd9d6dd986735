/*
 * Holds the about screen's two lists and its current view model for a data-binding layout. A
 * subclass passes the views in and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.settings.aboutUs.AboutViewModel;

public abstract class AboutUsBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it
     * unchanged.
     */
    protected AboutViewModel mViewModel;
    public final RecyclerView itemList;
    public final RecyclerView teamList;

    protected AboutUsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView itemList, RecyclerView teamList) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.teamList = teamList;
    }

    public abstract void setViewModel(AboutViewModel aboutViewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }
}
