/*
 * Holds the orders screen's views and its view model for data binding. Each view reference is
 * handed in once through the constructor and stays final, while the view model is set later
 * through the abstract setter and read back by the getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.orders.viewModel.OrdersViewModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base binding for the orders screen.
 */
public abstract class OrdersBinding extends ViewDataBinding {

    /**
     * Final, so these references cannot be swapped after construction; changes go through the
     * views themselves.
     */
    public final LinearLayout listContainer;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final AppCompatTextView totalText;
    public final AppCompatTextView txtCurrentItemCount;
    public final AppCompatTextView txtOrder;
    public final AppCompatTextView txtPastItemCount;

    /**
     * Null until a subclass assigns it, which is why the getter is marked nullable.
     */
    protected OrdersViewModel viewModel;

    protected OrdersBinding(Object bindingComponent, View root, int localFieldCount,
                            LinearLayout listContainer,
                            LinearProgressIndicator progressIndicator,
                            RecyclerView recyclerView,
                            AppCompatTextView totalText,
                            AppCompatTextView txtCurrentItemCount,
                            AppCompatTextView txtOrder,
                            AppCompatTextView txtPastItemCount) {
        // Java requires the superclass call first; root and localFieldCount go straight to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.totalText = totalText;
        this.txtCurrentItemCount = txtCurrentItemCount;
        this.txtOrder = txtOrder;
        this.txtPastItemCount = txtPastItemCount;
    }

    /**
     * The getter only returns the field, so an implementation that never assigns viewModel leaves
     * getViewModel returning null.
     */
    public abstract void setViewModel(OrdersViewModel viewModel);

    @Nullable
    public OrdersViewModel getViewModel() {
        return viewModel;
    }
}
