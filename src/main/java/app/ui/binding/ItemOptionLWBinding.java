/*
 * Declares the abstract binding for a length-and-width option row with two edit fields, add and
 * minus icons and an add-to-cart button. The constructor stores the views as public final fields.
 * Subclasses implement setItem and setCartHandler to fill the protected item and cartHandler
 * fields and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import option.OptionItem;

/**
 * Base binding for an l_w option row of the service detail screen. The views are fixed final fields, and subclasses keep the
 * bound item and the cart handler in the protected fields.
 */
public abstract class ItemOptionLWBinding extends ViewDataBinding {

    /**
     * Null until setItem runs; the subclass onClick ignores clicks while it is null.
     */
    protected OptionItem item;

    protected ItemCallback cartHandler;

    /**
     * In ItemOptionLWBindingImpl this field receives the model's L value, and priceInput receives
     * its W value.
     */
    public final AppCompatEditText quantityInput;

    public final AppCompatEditText priceInput;

    // @+id/ic_add view
    public final AppCompatImageView addIcon;

    // @+id/ic_minus view
    public final AppCompatImageView minusIcon;

    /**
     * Its click reports the item to cartHandler with the action "add_to_cart".
     */
    public final AppCompatTextView btnAddToCart;

    /**
     * Each view is assigned once here. localFieldCount is the number of observable slots the
     * subclass registers, for example 5 in ItemOptionLWBindingImpl.
     */
    protected ItemOptionLWBinding(
            Object bindingComponent, // Data Binding Component
            View root,               // Root View
            int localFieldCount,
            AppCompatEditText quantityInput,
            AppCompatEditText priceInput,
            AppCompatImageView addIcon,
            AppCompatImageView minusIcon,
            AppCompatTextView btnAddToCart
    ) {
        super(bindingComponent, root, localFieldCount);

        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.addIcon = addIcon;
        this.minusIcon = minusIcon;
        this.btnAddToCart = btnAddToCart;
    }

    
    /**
     * Setter for 'item' property that enables property changes
     * from business logic to update UI automatically.
     */
    public abstract void setItem(OptionItem item);

    /**
     * Property setter for 'cartHandler' to set a custom
     * callback to deal with item card events.
     */
    public abstract void setCartHandler(ItemCallback cartHandler);
}
