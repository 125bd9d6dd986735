package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.settings.aboutUs.AboutViewModel;

/**
 * Binding for the about screen: two lists, plus the view model that feeds the header and the
 * description.
 */
public abstract class AboutUsBinding extends ViewDataBinding {
    protected AboutViewModel mViewModel;
    public final RecyclerView itemList;
    public final RecyclerView teamList;

    protected AboutUsBinding(Object obj, View view, int localFieldCount, RecyclerView itemRecyclerView, RecyclerView teamRecyclerView) {
        super(obj, view, localFieldCount);
        this.itemList = itemRecyclerView;
        this.teamList = teamRecyclerView;
    }

    public abstract void setViewModel(AboutViewModel aboutViewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }
}
