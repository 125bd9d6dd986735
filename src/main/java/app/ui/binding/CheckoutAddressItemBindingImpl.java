/*
 * Renders one address row from an AddressItemViewModel and reports card clicks to an ItemCallback.
 * The setters and item change events only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock and updates just the views
 * whose bits are set. The card's single ClickHandler calls back into onClick, which reads the item
 * and callback that are current at click time.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vivo.care.domain.address.list.AddressModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import address.AddressItemViewModel;
import app.base.ItemCallback;
import callback.ClickHandler;

public class CheckoutAddressItemBindingImpl extends CheckoutAddressItemBinding implements ClickHandler.ClickCallback {

    private static final android.util.SparseIntArray sViews;

    static {
        // No view needs an id lookup. Every bound view is found by its binding tag.
        sViews = null;
    }

    /**
     * Read from indexes 0, 4 and 5 of the bindings array; of these, executeBindings updates only
     * addressName and addressIcon.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView addressName;
    private final androidx.appcompat.widget.AppCompatImageView addressIcon;
    private final android.view.View.OnClickListener callback;
    /**
     * Bits: 0x1 item, 0x2 callback, 0x4 full rebind. Every read and write of this field happens
     * inside synchronized(this).
     */
    private long mDirtyFlags;

    public CheckoutAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: root, card, radio button, and the two texts and the icon at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViews));
    }

    private CheckoutAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is enough, since only the item is observed. Indexes 3, 1 and 2
        // become addressText, card and radioButton in the superclass.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.RadioButton) bindings[2]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 0x4 before any pass runs.
        this.mDirtyFlags = -1L;
        this.addressText.setTag(null);
        this.card.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.addressName.setTag(null);
        this.addressIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.addressIcon.setTag(null);
        this.radioButton.setTag(null);

        setRootTag(root);
        // One listener instance serves the card for the binding's whole life. Id 1 comes back as
        // the first onClick argument.
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Field 0 means any property of the item changed, so every item-driven view rebinds.
     */
    private boolean onChangeItem(AddressItemViewModel item, int fieldId) {
        // Reached through onFieldChange slot 0, which setItem registers. Returning true reports
        // that the change affects this binding; any other field id is ignored.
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
            // Also true when only the callback bit 0x2 is pending, though no block in
            // executeBindings tests that bit.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((AddressItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ItemCallback viewModel) {
        // The callback is only read inside onClick, so bit 0x2 triggers a pass that updates no
        // view.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItem(AddressItemViewModel item) {
        // Moves slot 0 from the previous item to this one, so property changes on an old item no
        // longer reach this row; with null the slot is simply cleared.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 13 is the id setVariable maps to setItem, as 4 is for setViewModel.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected with false and changes nothing; a value of the wrong type
        // throws ClassCastException in the cast.
        if (13 == variableId) {
            setItem((AddressItemViewModel) variable);
        } else if (4 == variableId) {
            setViewModel((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Besides the item-driven views, 0x4 is the only bit that sets the card's click
            // listener.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each field is read once, so the null checks and the call see the same objects.
        AddressItemViewModel item = mItem;
        ItemCallback viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        boolean itemJavaLangObjectNull = (item) != (null);
        // A click with no callback or no item does nothing.
        if (viewModelJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {
                viewModel.onItemAction(item.getModel(), item.getPosition(), "address");
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once for the whole pass; a setItem during the pass sets bit 0x1 again and is
        // handled by the next one.
        AddressItemViewModel item = this.mItem;

        AddressModel itemModel = null;
        java.lang.String itemAddress = null;
        java.lang.String itemAddressName = null;
        int addressIconVisibility = 0;
        boolean itemSelected = false;

        // 0x5 covers an item change and a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, both texts are bound to null and the row shows as unselected with
            // the icon invisible.
            if ((item) != (null)) {
                itemModel = item.getModel();
                itemSelected = item.isSelected();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemSelected) {
                    // Example: a selected item adds 0x10 and 0x40, an unselected one 0x8 and 0x20;
                    // these bits live only in the local copy.
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // A non-null item with a null model clears both texts but still shows its own
            // selection.
            if (itemModel != null) {
                itemAddress = itemModel.getAddress();
                itemAddressName = itemModel.getAddressName();
            }

            // the icon keeps its space while the item is not selected
            addressIconVisibility = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // addressText receives the model's address name and addressName receives its address.
            TextViewBindingAdapter.setText(this.addressText, itemAddressName);
            TextViewBindingAdapter.setText(this.addressName, itemAddress);
            this.addressIcon.setVisibility(addressIconVisibility);
            // Example: isSelected true gives a checked radio button and a VISIBLE icon; false
            // gives an unchecked button and an INVISIBLE icon.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelected);
        }
        // Runs only on a full rebind. Item changes never reattach the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(this.callback);
        }
    }

}
