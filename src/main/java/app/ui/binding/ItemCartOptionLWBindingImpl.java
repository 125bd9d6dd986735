/*
 * Shows one cart option row, with option name, area, unit price, quantity and total, and turns the
 * minus, add and delete buttons into QuantityCallback calls. The setters and the three observable
 * slots set dirty bits under the object lock. executeBindings takes those bits, reads the item's
 * OptionModel, refreshes only the views whose bits are set, and re-registers slots 0 and 1 to the
 * current item's total and rtl observables. Clicks go through three ClickHandler instances to
 * onClick, which reads the current item and callback at click time. A total change touches only
 * tvTotal, and an rtl change only the option background.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;
import app.base.QuantityCallback;
import callback.ClickHandler;
import option.OptionItem;

/**
 * One option row with quantity minus, add and delete buttons. Bits: 0x1 is the total field, 0x2
 * the rtl field, 0x4 the item, 0x8 the cart options and 0x10 a full rebind.
 */
public class ItemCartOptionLWBindingImpl extends ItemCartOptionLWBinding implements ClickHandler.ClickCallback {

    /**
     * Null because every one of the 9 views is found through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All pending bits, guarded by the object lock. The constructor sets -1 and invalidateAll then
     * narrows it to 0x10.
     */
    private long mDirtyFlags;
    private final LinearLayout optionView;
    private final AppCompatTextView tvM2;
    private final AppCompatTextView tvPrice;
    private final AppCompatImageView remove;
    private final AppCompatTextView tvQuantity;
    private final AppCompatImageView add;
    private final AppCompatTextView tvTotal;
    private final AppCompatImageView delete;
    /**
     * mCallback4 serves add (source id 2), mCallback5 serves remove (id 1) and mCallback6 serves
     * delete (id 3).
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;

    public ItemCartOptionLWBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 root, 1 option name, 2 area, 3 price, 4 minus, 5 quantity, 6 add, 7 total
        // and 8 delete. The private constructor's casts follow this order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ItemCartOptionLWBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are 3 observable slots: 0 is the model's total field, 1 is the item's rtl field
        // and 2 is the item.
        super(bindingComponent, view, 3, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;

        this.optionView = (LinearLayout) bindings[0];
        this.optionView.setTag(null);
        this.tvM2 = (AppCompatTextView) bindings[2];
        this.tvM2.setTag(null);
        this.tvPrice = (AppCompatTextView) bindings[3];
        this.tvPrice.setTag(null);
        this.remove = (AppCompatImageView) bindings[4];
        this.remove.setTag(null);
        this.tvQuantity = (AppCompatTextView) bindings[5];
        this.tvQuantity.setTag(null);
        this.add = (AppCompatImageView) bindings[6];
        this.add.setTag(null);
        this.tvTotal = (AppCompatTextView) bindings[7];
        this.tvTotal.setTag(null);
        this.delete = (AppCompatImageView) bindings[8];
        this.delete.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(view);
        // Each source id selects an action in onClick: 1 is "minus" (remove button), 2 is "add"
        // (add button) and 3 is "delete" (delete button). Changing an id here changes which action
        // a button sends.
        this.mCallback4 = new ClickHandler(this, 2);
        this.mCallback6 = new ClickHandler(this, 3);
        this.mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * A whole-object notice on slot 2 sets 0x4. That redraws every text view and re-reads the
     * total and rtl observables.
     */
    private boolean onChangeItem(OptionItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 of the total observable sets 0x1. In executeBindings this only re-reads the total
     * text and writes tvTotal.
     */
    private boolean onChangeTotal(ObservableField<String> total, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which makes executeBindings re-read the rtl value and pick the option background
     * again.
     */
    private boolean onChangeRtl(ObservableBoolean rtl, int fieldId) {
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTotal((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRtl((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItem((OptionItem) object, fieldId);
        }
        return false;
    }

    /**
     * No mask in executeBindings tests 0x8, so changing the callback updates no views. It is read
     * only when a button is clicked.
     */
    @Override
    public void setCartOptions(QuantityCallback cartOptions) {
        this.mOptions = cartOptions;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // These property ids match setVariable: 4 for the callback and 13 for the item.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOptionItem(OptionItem optionItem) {
        // Slot 2 follows this item, so its field-0 changes set 0x4.
        updateRegistration(2, optionItem);
        this.mItem = optionItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
     * This replaces all pending bits with 0x10, which also reattaches the three click listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        QuantityCallback options;
        OptionModel model;
        int position;
        int quantity;
        String action;
        // Each branch takes the same snapshot of callback and item and differs only in the action
        // string. An unknown source id, or a missing callback or item, ends the click without a
        // call.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                options = this.mOptions;
                OptionItem item = this.mItem;
                if (options == null || item == null) {
                    return;
                }
                model = item.getOptionModel();
                position = item.getPosition();
                // The third value sent is the item's parent position, held in the local named
                // quantity.
                quantity = item.getParentPosition();
                action = "delete";
            } else {
                options = this.mOptions;
                OptionItem item = this.mItem;
                if (options == null || item == null) {
                    return;
                }
                model = item.getOptionModel();
                position = item.getPosition();
                quantity = item.getParentPosition();
                action = "add";
            }
        } else {
            options = this.mOptions;
            OptionItem item = this.mItem;
            if (options == null || item == null) {
                return;
            }
            model = item.getOptionModel();
            position = item.getPosition();
            quantity = item.getParentPosition();
            action = "minus";
        }
        // One call per click, carrying the option model, its position, its parent position and the
        // action.
        options.onQuantityChanged(model, position, quantity, action);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass works from one reference even if setOptionItem
        // runs in the meantime.
        OptionItem item = this.mItem;
        String option = null;
        String priceString = null;
        String totalString = null;
        Drawable background = null;
        String m2String = null;
        String quantityValue = null;
        // 0x17 covers the total, rtl, item and full-rebind bits. It leaves out 0x8.
        if ((dirtyFlags & 0x17L) != 0) {
            boolean rtl = false;
            // 0x15 covers the total, item and full-rebind bits, which are the cases where the
            // model's total has to be read again.
            if ((dirtyFlags & 0x15L) != 0) {
                OptionModel model = item != null ? item.getOptionModel() : null;
                // 0x14 means the item changed or a full rebind was requested. A change to the
                // total field alone skips this block.
                if ((dirtyFlags & 0x14L) != 0) {
                    int quantity = 0;
                    double price = 0.0;
                    String m2 = null;
                    // With no model the row shows "0" quantity and a "0.0" price. String.valueOf
                    // on a null m2 produces the text "null".
                    if (model != null) {
                        option = model.getOption();
                        quantity = model.getQty();
                        price = model.getPrice();
                        m2 = model.getM2();
                    }
                    quantityValue = String.valueOf(quantity);
                    // A double always prints with a decimal part. Example: 10 becomes "10.0 " plus
                    // the currency string.
                    String priceValue = String.valueOf(price);
                    m2String = String.valueOf(m2);
                    priceString = priceValue != null
                            ? priceValue.concat(" " + tvPrice.getResources().getString(R.string.currency))
                            : null;
                }

                // Slot 0 is moved to the current model's total field, so totals from a replaced
                // item stop updating this row.
                ObservableField<String> totalLW = model != null ? model.getTotalLW() : null;
                // Example: a new item sets 0x4, so slot 0 is re-registered on the new model's
                // total and its current value is read. With no model, the slot is cleared and
                // tvTotal receives null.
                updateRegistration(0, totalLW);
                totalString = totalLW != null ? totalLW.get() : null;
            }

            // 0x16 means the rtl field changed, the item changed, or a full rebind was requested.
            long rtlFlag = dirtyFlags & 0x16L;
            if (rtlFlag != 0) {
                // Slot 1 is moved to the current item's rtl field, so later rtl changes arrive
                // through onChangeRtl as 0x2.
                ObservableBoolean rtlField = item != null ? item.getRtl() : null;
                updateRegistration(1, rtlField);
                if (rtlField != null) {
                    rtl = rtlField.get();
                }
                if (rtlFlag != 0) {
                    dirtyFlags |= rtl ? 0x40L : 0x20L;
                }
                // In rtl the top-left border drawable is used, otherwise the top-right one. A
                // missing rtl field counts as not rtl.
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOption.getContext(),
                        rtl ? R.drawable.border_top_left_gradient
                        : R.drawable.border_top_right_gradient);
            }
        }
        // This is the same mask that guarded the computation of these strings, so they are never
        // written while still holding null defaults from a skipped block.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvM2, m2String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, quantityValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, option);
        }
        // Click listeners are set only on a full rebind. The callback and item they use are read
        // at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.remove.setOnClickListener(mCallback5);
            this.add.setOnClickListener(mCallback4);
            this.delete.setOnClickListener(mCallback6);
        }
        // Example: a total-only change (0x1) skips the item texts and the background and updates
        // only tvTotal.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, totalString);
        }
        // 0x16 matches the block that picked the background, so a total-only change leaves the
        // background untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOption, background);
        }
    }
}
