/*
 * Holds the four views of an inflated cart layout and the current CartViewModel for a data
 * binding, while the subclass decides how setCart stores the model and refreshes the views. The
 * constructor passes the component, root and slot count up to ViewDataBinding before keeping the
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.presentation.cart.CartViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base DataBinding helper for cart screen bindings.
 */
public abstract class CartBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialButton checkoutButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    /**
     * Stays null until the subclass's setCart assigns it, and getCart hands it back as is, so
     * callers must allow for null.
     */
    protected CartViewModel cart;

    /**
     * localFieldCount is the number of observable slots the subclass registers, passed straight
     * on to ViewDataBinding.
     */
    protected CartBindingBase(@Nullable Object bindingComponent, @NonNull View root,
                              int localFieldCount, @NonNull MaterialCardView cardView,
                              @NonNull MaterialButton checkoutButton, @NonNull RecyclerView itemList,
                              @NonNull androidx.appcompat.widget.AppCompatTextView totalText) {
        super(bindingComponent, root, localFieldCount);
        // The views are final and set only here, so each binding stays tied to the one layout it
        // was built from.
        this.cardView = cardView;
        this.checkoutButton = checkoutButton;
        this.itemList = itemList;
        this.totalText = totalText;
    }

    /** @param cart cart view model instance. */
    public abstract void setCart(@Nullable CartViewModel cart);

    @Nullable
    public CartViewModel getCart() {
        return cart;
    }
}
