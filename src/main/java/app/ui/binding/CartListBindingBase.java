/*
 * Base for the cart row binding. It holds the nested options RecyclerView, which is set once at
 * construction, and the quantity callback and cart item that the implementation's setters store.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.QuantityCallback;
import cartlist.CartItemViewModel;

public abstract class CartListBindingBase extends ViewDataBinding {

    protected QuantityCallback viewModel;
    protected CartItemViewModel cartItem;
    public final RecyclerView optionsList;

    protected CartListBindingBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView optionsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.optionsList = optionsList;
    }

    public abstract void setViewModel(QuantityCallback viewModel);

    public abstract void setCartItem(CartItemViewModel cartItem);
}
