/*
 * Holds the three row views a subclass needs from the layout and declares setters for the row's
 * item and callback, leaving change tracking and view updates to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import address.AddressItemViewModel;
import app.base.ItemCallback;

/**
 * Row binding for an address list. The item supplies the texts and the selection, and the
 * ItemCallback receives row actions.
 */
public abstract class CheckoutAddressItemBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter and read only when the card is clicked, never bound to a view.
     */
    protected ItemCallback mViewModel;
    /**
     * The subclass also observes it, so property changes on the item cause the row's views to
     * rebind.
     */
    protected AddressItemViewModel mItem;

    public final AppCompatTextView addressText;
    public final MaterialCardView card;
    public final RadioButton radioButton;

    /**
     * Views arrive already resolved from the row layout. This constructor only assigns them.
     */
    protected CheckoutAddressItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView addressText, MaterialCardView card, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.card = card;
        this.radioButton = radioButton;
    }

    public abstract void setViewModel(ItemCallback itemCallback);
    public abstract void setItem(AddressItemViewModel addressItemViewModel);
}
