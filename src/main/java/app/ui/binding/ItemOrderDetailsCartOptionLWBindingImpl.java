/*
 * Fills one option row from an OptionItem: the option, m2, quantity, price with currency, the
 * model's total, and an optionText background picked from the item's rtl flag. Setters and
 * observer callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, then rewrites only the views whose mask matches.
 * Slot 2 observes the item itself, while slots 0 and 1 are pointed again on each pass at whatever
 * the current model and item return. The QuantityCallback is stored but no view reads it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;

import option.OptionItem;
import app.base.QuantityCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemOrderDetailsCartOptionLWBindingImpl extends ItemOrderDetailsCartOptionLWBinding {
    private static final android.util.SparseIntArray sViews;

    static {
        // No view needs an id lookup. All six are found by their binding tags.
        sViews = null;
    }

    /**
     * These views come from bindings 0 and 2 to 5. Index 1 is handed up to the superclass as
     * optionText.
     */
    private final android.widget.LinearLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView sizeText;
    private final androidx.appcompat.widget.AppCompatTextView priceText;
    private final androidx.appcompat.widget.AppCompatTextView qtyText;
    private final androidx.appcompat.widget.AppCompatTextView totalText;
    /**
     * Pending change bits, always read and written under synchronized(this): 0x1 total, 0x2 rtl
     * flag, 0x4 item, 0x10 full rebind.
     */
    private long mDirtyFlags;

    public ItemOrderDetailsCartOptionLWBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and five text views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViews));
    }

    private ItemOrderDetailsCartOptionLWBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is the total field, 1 the rtl flag, 2 the item.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // -1 marks every bit only until invalidateAll at the end narrows it to 0x10. Either way,
        // the first pass rewrites all views.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.sizeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.sizeText.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        this.qtyText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.qtyText.setTag(null);
        this.totalText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.totalText.setTag(null);
        // The superclass constructor assigned optionText, so its tag can only be cleared after
        // super returns.
        this.optionText.setTag(null);

        // Links the root view to this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * An item change sets 0x4. This bit lies in all three masks, so the texts, the total and the
     * background all rebind.
     */
    private boolean onChangeItem(OptionItem item, int fieldId) {
        // Only property id 0 counts. Any other id returns false and sets no bit. Returning true
        // lets ViewDataBinding request the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A total change (0x1) redoes only the total text.
     */
    private boolean onChangeTotal(androidx.databinding.ObservableField<java.lang.String> total, int fieldId) {
        // Slot 0 watches whichever ObservableField getTotalLW returned on the last pass that
        // re-read the model.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A rtl change (0x2) redoes only the option background.
     */
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean selected, int fieldId) {
        // Slot 1 watches the ObservableBoolean from item.getRtl(), whatever the method name here
        // suggests.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's own bits. Zero means executeBindings would write nothing.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 total, 1 rtl flag, 2 item. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItem((OptionItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(QuantityCallback viewModel) {
        // Stored only. No dirty bit is set and no rebind is requested, and no view here reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public void setItem(OptionItem item) {
        // Moves the slot 2 observation from the old item to this one. A null item only drops the
        // old observation.
        updateRegistration(2, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 13 changed. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 13 goes to setItem and 4 to setViewModel. Any other id returns false, so the
        // caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (13 == variableId) {
            setItem((OptionItem) variable);
        } else if (4 == variableId) {
            setViewModel((QuantityCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Overwrites the pending bits instead of ORing them. Since 0x10 lies in every mask, no pending
     * update is lost.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and falls inside every mask below.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change made while this pass runs
            // sets fresh bits that the next pass picks up.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The item is read once, so the whole pass works on one reference.
        OptionItem item = this.mItem;

        boolean selectedGetValue = false;
        OptionModel itemModel = null;
        java.lang.String option = null;
        java.lang.String priceWithCurrency = null;
        java.lang.String totalValue = null;
        java.lang.String m2String = null;
        java.lang.String qtyString = null;
        android.graphics.drawable.Drawable optionBackground = null;
        androidx.databinding.ObservableField<java.lang.String> itemModelTotalLW = null;
        androidx.databinding.ObservableBoolean itemSelected = null;

        // 0x17 covers a total change, a rtl change, an item change and a full rebind.
        if ((dirtyFlags & 0x17L) != 0) {

            // Worked example: a total change alone (0x1) passes 0x17 and 0x15 but misses 0x14 and
            // 0x16. Only the model is re-read, and only totalText is written.
            if ((dirtyFlags & 0x15L) != 0) {

                // With no item, itemModel stays null. Every read below checks for that.
                if ((item) != (null)) {
                    itemModel = item.getOptionModel();
                }

                // The fixed texts need only an item change or a full rebind. A total or rtl
                // change alone skips them.
                if ((dirtyFlags & 0x14L) != 0) {

                    java.lang.String itemModelM2 = null;
                    int itemModelQty = 0;
                    double itemModelPrice = 0.0;
                    // With a null model, the quantity shows "0" and the price shows "0.0".
                    if ((itemModel) != (null)) {
                        option = itemModel.getOption();
                        itemModelQty = itemModel.getQty();
                        itemModelPrice = itemModel.getPrice();
                        itemModelM2 = itemModel.getM2();
                    }

                    qtyString = java.lang.String.valueOf(itemModelQty);
                    // Plain double formatting: 12.5 gives "12.5" and 12.0 gives "12.0". No
                    // rounding or locale is applied.
                    java.lang.String priceString = java.lang.String.valueOf(itemModelPrice);
                    m2String = java.lang.String.valueOf(itemModelM2);

                    // price followed by the currency label
                    priceWithCurrency = priceString != null ? priceString.concat(" " + priceText.getResources().getString(R.string.currency)) : null;
                }
                if ((itemModel) != (null)) {
                    itemModelTotalLW = itemModel.getTotalLW();
                }

                // Re-registered on each pass so the current model's total field is the one
                // observed. Passing null drops the old observation.
                updateRegistration(0, itemModelTotalLW);

                // A null model or an unset field leaves the total text null.
                if (itemModelTotalLW != null) {
                    totalValue = itemModelTotalLW.get();
                }
            }
            // Runs for a rtl change, an item change or a full rebind.
            if ((dirtyFlags & 0x16L) != 0) {

                if ((item) != (null)) {
                    itemSelected = item.getRtl();
                }

                // Same re-registration for the rtl flag in slot 1.
                updateRegistration(1, itemSelected);

                if (itemSelected != null) {
                    selectedGetValue = itemSelected.get();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (selectedGetValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // The background switches on the rtl flag. A null item or flag counts as
                // false.
                optionBackground = AppCompatResources.getDrawable(this.optionText.getContext(), ((selectedGetValue) ? (R.drawable.border_top_left_gradient) : (R.drawable.border_top_right_gradient)));
            }
        }
        // Each view is written only under the mask that computed its value, so defaults from
        // skipped branches are never applied.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, m2String);
            TextViewBindingAdapter.setText(this.priceText, priceWithCurrency);
            TextViewBindingAdapter.setText(this.qtyText, qtyString);
            TextViewBindingAdapter.setText(this.optionText, option);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, totalValue);
        }
        // Worked example: an rtl flip alone gives 0x2, which matches only this mask, so only the
        // background is replaced and the texts keep their values.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapter.setBackground(this.optionText, optionBackground);
        }
    }

}
