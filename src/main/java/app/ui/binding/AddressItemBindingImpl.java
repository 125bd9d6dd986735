/*
 * Binds one address row. executeBindings copies the address name and address text from the item's
 * model into two text views, and four click listeners route taps on the card, layout, edit icon
 * and delete icon back to the item callback. The mDirtyFlags mask connects these steps: setters
 * and observed item changes set bits under the instance lock, requestRebind schedules
 * executeBindings, and executeBindings reads and clears the mask before it touches any view. The
 * constructor must create the listeners before it calls invalidateAll, because the setup pass
 * attaches them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.domain.address.list.AddressModel;

import address.AddressItemModel;
import app.base.ItemCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class AddressItemBindingImpl extends AddressItemBindingBase implements ClickHandler.ClickCallback {

    /**
     * Null means no id-to-slot map is passed to mapBindings, so all seven view slots are filled
     * from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change mask: 1 means the item changed, 2 means the callback changed, 4 means full
     * setup, and zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView addressText;
    private final AppCompatImageView editIcon;
    private final AppCompatImageView deleteIcon;
    // listeners
    private final View.OnClickListener categoryClickListener;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener addressLayoutClickListener;
    private final View.OnClickListener deleteIconClickListener;

    /**
     * The 7 is the number of view slots in the bindings array, indices 0 to 6, which the private
     * constructor unpacks.
     */
    public AddressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the item, local field 0, is observed. Slots 2, 1 and 5
        // become the name text, card and layout held by the base class.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
        );
        // All bits set during construction; invalidateAll narrows them to 4.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once the view has been captured in a field.
        this.addressNameText.setTag(null);
        this.addressCard.setTag(null);
        this.addressLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.addressText.setTag(null);
        this.editIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.editIcon.setTag(null);
        this.deleteIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.deleteIcon.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.categoryClickListener = new ClickHandler(this, 1);
        this.editClickListener = new ClickHandler(this, 2);
        this.addressLayoutClickListener = new ClickHandler(this, 3);
        this.deleteIconClickListener = new ClickHandler(this, 4);
        // Must stay last: it sets only bit 4 and schedules the first pass, which needs the
        // listener fields above to be non-null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true only for the two ids this layout accepts: 13 for the item and 4 for the
     * callback. Any other id returns false and changes nothing. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setAddressItem((AddressItemModel) variable);
        } else if (4 == variableId) {
            setViewModel((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Replaces the mask instead of OR-ing into it, so pending bits 1 and 2 are dropped. Bit 4 is
     * still inside the 0x5 text mask, so the texts are rebound together with the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only a notification with fieldId 0 sets bit 1 and returns true to request a rebind; other
     * property ids are ignored.
     */
    private boolean onChangeAddressItem(AddressItemModel addressItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the item registered by setAddressItem. It is the only local field, so any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressItem((AddressItemModel) object, fieldId
                );
        }
        return false;
    }

    @Override
    public void setViewModel(ItemCallback viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAddressItem(AddressItemModel addressItem) {
        // Moves the change observer to the new item before the field is replaced, so onFieldChange
        // stays tied to the current item.
        updateRegistration(0, addressItem);
        this.addressItem = addressItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressItemModel item = this.addressItem;

        String addressAddressName = null;
        AddressModel model = null;
        String address = null;
        // Example: after invalidateAll the mask is 4, so 4 & 0x5 and 4 & 0x4 are both non-zero and
        // texts and listeners are applied. After setAddressItem the mask is 1, so 1 & 0x5 rebinds
        // the texts while 1 & 0x4 is 0 and the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item or a null model leaves both strings null, so both text views are set to
            // null text.
            if (item != null) {
                model = item.getModel();
            }
            if (model != null) {
                address = model.getAddress();
                addressAddressName = model.getAddressName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(addressNameText, addressAddressName);
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        // Only invalidateAll sets bit 4, so the listeners are attached at setup and on later full
        // invalidations, not on item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addressCard.setOnClickListener(this.categoryClickListener);
            this.addressLayout.setOnClickListener(this.addressLayoutClickListener);
            this.editIcon.setOnClickListener(this.editClickListener);
            this.deleteIcon.setOnClickListener(this.deleteIconClickListener);
        }
    }

    /**
     * sourceId is the ClickHandler id: 1 is the card, 2 the edit icon, 3 the layout and 4 the
     * delete icon. Each case reads the current item and callback, then calls onItemAction with the
     * item's model, its position and an action string. Nothing happens if either value is null.
     * Cases 3 and 4 both send "delete".
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables
        // item
        final AddressItemModel item = this.addressItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // viewModel
        ItemCallback viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull1 = false;
        // viewModel
        ItemCallback viewModel2 = this.viewModel;
        // item
        AddressItemModel item2 = this.addressItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        ItemCallback viewModel3 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // item
        AddressItemModel item3 = this.addressItem;
        // item != null
        boolean itemJavaLangObjectNull3 = false;
        // viewModel
        ItemCallback viewModel1 = this.viewModel;
        // item != null
        boolean itemJavaLangObjectNull2 = false;
        // item
        AddressItemModel item4 = this.addressItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        switch (sourceId) {
            // The card tap reports the action "category".
            case 1: {


                itemJavaLangObjectNull1 = (item3) != (null);
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    if (itemJavaLangObjectNull1) {

                        viewModel3.onItemAction(item3.getModel(), item3.getPosition(), "category");
                    }
                }
                break;
            }
            // The edit icon tap reports the action "edit".
            case 2: {

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                itemJavaLangObjectNull3 = (item2) != (null);
                if (itemJavaLangObjectNull3) {
                    if (viewModelJavaLangObjectNull2) {
                        viewModel2.onItemAction(item2.getModel(), item2.getPosition(), "edit");
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                itemJavaLangObjectNull2 = (item4) != (null);
                if (itemJavaLangObjectNull2) {
                    if (viewModelJavaLangObjectNull1) {
                        viewModel1.onItemAction(item4.getModel(), item4.getPosition(), "delete");
                    }
                }
                break;
            }
            case 4: {


                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {

                        viewModel.onItemAction(item.getModel(), item.getPosition(), "delete");
                    }
                }
                break;
            }
        }
    }
}
