/*
 * Holds the account layout's services list and header text along with the current view model. A
 * subclass supplies the views and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.myAccount.MyAccountViewModel;

public abstract class MyAccountBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel assigns it, and getViewModel returns it
     * unchanged.
     */
    protected MyAccountViewModel mViewModel;

    public final RecyclerView servicesList;
    public final AppCompatTextView headerText;

    protected MyAccountBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView servicesList, AppCompatTextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.servicesList = servicesList;
        this.headerText = headerText;
    }

    public abstract void setViewModel(MyAccountViewModel myAccountViewModel);

    @Nullable
    public MyAccountViewModel getViewModel() {
        return mViewModel;
    }
}
