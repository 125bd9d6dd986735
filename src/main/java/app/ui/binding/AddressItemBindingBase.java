/*
 * Declares the address row's views and its two bound variables, which the implementation fills in
 * and reads. The three view references are final and are set once by the constructor. The callback
 * and the item are protected, so the subclass setters can store them and read them again when
 * rebinding or handling a tap.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import address.AddressItemModel;
import app.base.ItemCallback;

public abstract class AddressItemBindingBase extends ViewDataBinding {

    protected ItemCallback viewModel;
    protected AddressItemModel addressItem;
    public final androidx.appcompat.widget.AppCompatTextView addressNameText;
    public final com.google.android.material.card.MaterialCardView addressCard;
    public final android.widget.RelativeLayout addressLayout;

    protected AddressItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView addressNameText
            , com.google.android.material.card.MaterialCardView addressCard
            , android.widget.RelativeLayout addressLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressNameText = addressNameText;
        this.addressCard = addressCard;
        this.addressLayout = addressLayout;
    }

    public abstract void setViewModel(ItemCallback viewModel);

    public abstract void setAddressItem(AddressItemModel addressItem);
}
