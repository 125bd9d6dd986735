/*
 * Abstract holder for a cart service row. It exposes the row's item list and keeps the cart item
 * and quantity callback that subclasses assign through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.QuantityCallback;
import cartlist.CartItemViewModel;

/**
 * Binding for a cart service row with one list. The item and the QuantityCallback are held for
 * the subclass.
 */
public abstract class ItemCartBinding extends ViewDataBinding {
    protected QuantityCallback mViewModel;
    protected CartItemViewModel mItem;

    public final RecyclerView itemList;

    /**
     * The list is fixed at construction. localFieldCount goes to the data binding base as the
     * number of observable slots.
     */
    protected ItemCartBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
    }

    public abstract void setViewModel(QuantityCallback qCallback);

    public abstract void setItem(CartItemViewModel serviceItemViewModel);
}
