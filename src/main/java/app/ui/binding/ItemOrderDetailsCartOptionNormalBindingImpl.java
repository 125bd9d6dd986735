/*
 * Fills a card with the option, price with currency, quantity and subtotal of one OptionItem.
 * setOptionItem observes the item in slot 0 and marks 0x1, and invalidateAll marks 0x4.
 * executeBindings takes and clears the bits, then rewrites all four texts together when either bit
 * is set. The QuantityCallback given to setCartOptions is stored but never read.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;
import app.base.QuantityCallback;
import option.OptionItem;

import com.google.android.material.card.MaterialCardView;

/**
 * A read-only option summary card. Bits: 0x1 is the item and 0x4 a full rebind.
 */
public class ItemOrderDetailsCartOptionNormalBindingImpl extends ItemOrderDetailsCartOptionNormalBinding {

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending bits, guarded by synchronized(this). The value is -1 at construction until
     * invalidateAll stores 0x4.
     */
    private long mDirtyFlags;
    private final MaterialCardView rootCard;
    private final AppCompatTextView tvOption;
    private final AppCompatTextView tvPrice;
    private final AppCompatTextView tvQuantity;
    private final AppCompatTextView tvSubtotal;

    public ItemOrderDetailsCartOptionNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in layout order: the card at 0, then the option, price, quantity and subtotal
        // texts at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemOrderDetailsCartOptionNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: 0 is the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;

        this.rootCard = (MaterialCardView) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.rootCard.setTag(null);
        this.tvOption = (AppCompatTextView) bindings[1];
        this.tvOption.setTag(null);
        this.tvPrice = (AppCompatTextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvQuantity = (AppCompatTextView) bindings[3];
        this.tvQuantity.setTag(null);
        this.tvSubtotal = (AppCompatTextView) bindings[4];
        this.tvSubtotal.setTag(null);
        // Links the root view to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeItem(OptionItem item, int fieldId) {
        // Only property id 0 counts. Other ids return false and schedule no rebind. The item is
        // the only observed object, so a change inside the model alone does not refresh the card
        // unless the item reports it.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's bits. Zero means no pass is waiting.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((OptionItem) object, fieldId);
        }
        return false;
    }

    /**
     * This only stores the callback. It sets no flag and requests no rebind, since no view here
     * uses it.
     */
    @Override
    public void setCartOptions(QuantityCallback cartOptions) {
        this.mOptions = cartOptions;
    }

    @Override
    public void setOptionItem(OptionItem optionItem) {
        // Moves the slot 0 observation to the new item. A null item only drops the old one.
        updateRegistration(0, optionItem);
        this.mItem = optionItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 13, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 goes to setOptionItem, 4 to setCartOptions, and any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (13 == variableId) {
            setOptionItem((OptionItem) variable);
        } else if (4 == variableId) {
            setCartOptions((QuantityCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * This replaces any pending bits with 0x4 and forces every text field to be set.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change during this pass leaves bits
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int quantity = 0;
        double priceValue = 0.0;
        OptionItem item = this.mItem;
        // 0x5 is a full rebind or an item change. Both update all four texts together.
        long itemFlag = dirtyFlags & 0x5L;
        String option = null;
        String price = null;
        String quantityString = null;
        String subtotal = null;
        if (itemFlag != 0) {
            OptionModel model = null;
            // The subtotal text comes from the item using the root view's context. With no item it
            // stays null, the quantity shows "0" and the price shows "0.0 " plus the currency
            // string.
            if (item != null) {
                subtotal = item.getSubtotal(getRoot().getContext());
                model = item.getOptionModel();
            }
            // The model is read only from a non-null item, so quantity and price keep their zero
            // defaults when either is missing. Worked example: qty 3 and price 12.5 give "3" and
            // "12.5 " followed by the currency string.
            if (model != null) {
                option = model.getOption();
                quantity = model.getQty();
                priceValue = model.getPrice();
            }
            quantityString = String.valueOf(quantity);
            String priceText = String.valueOf(priceValue);
            if (priceText != null) {
                price = priceText.concat(" " + tvPrice.getResources().getString(R.string.currency));
            }
        }
        // Uses the same mask as the computation above, so each text is written only on a pass that
        // computed it.
        if (itemFlag != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, option);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, quantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtotal, subtotal);
        }
    }
}
