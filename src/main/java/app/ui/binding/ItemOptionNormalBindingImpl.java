/*
 * Binds one plain option row and forwards quantity taps. Setters store the item or presenter, set
 * a dirty bit and request a rebind. executeBindings later builds the name, price, quantity and
 * subtotal strings from the item and its OptionModel. The item is watched on slot 0, so a change
 * it reports goes through onOptionChange and sets the same bit as setItem. Both icons use this
 * object as their ClickCallback through ClickHandler, told apart by source id, and onClick turns
 * each tap into an onItemAction call.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;
import app.base.ItemCallback;
import callback.ClickHandler;
import option.OptionItem;

/**
 * Row for one OptionItem with name, unit price, quantity and total. The add and minus icons report
 * back to the presenter.
 */
public class ItemOptionNormalBindingImpl extends ItemOptionNormalBinding implements ClickHandler.ClickCallback {

    /**
     * Passed to mapBindings as the id map. Null means no view is found by id, only by its slot
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView optionText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView minusIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView quantityText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView addIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView totalText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener addListener;
    @Nullable
    private final android.view.View.OnClickListener minusListener;

    public ItemOptionNormalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the container at 0, then the six child views in order 1 to 6. No ids are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemOptionNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots: only the item, on slot 0, is watched.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.optionText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.optionText.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.priceText.setTag(null);
        this.minusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.minusIcon.setTag(null);
        this.quantityText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.quantityText.setTag(null);
        this.addIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.addIcon.setTag(null);
        this.totalText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.totalText.setTag(null);
        setRootTag(root);
        // listeners
        this.addListener = new ClickHandler(this, 2);
        this.minusListener = new ClickHandler(this, 1);
        // Bit 0x4 marks the first bind, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or field change is still waiting for executeBindings to consume
        // it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","raw"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot yields false, and the change is
        // ignored.
        switch(localFieldId) { 
            case 0 :
                return onOptionChange((OptionItem) object, fieldId);
        }
        return false;
    }
    private boolean onOptionChange(OptionItem option, int fieldId) {
        // Only field id 0 counts. It sets 0x1, the same bit as setItem, so the whole text block is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 4 match those the setters pass to notifyPropertyChanged. Returning false
        // tells the caller this layout has no such variable.
        if (13 == variableId) {
            setItem((OptionItem) variable);
        } else if (4 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which alone matches both masks in
            // executeBindings. A later call therefore rewrites every text and sets both listeners
            // again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock. A change flagged while binding runs in the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int optionQty = 0;
        java.lang.String optionTotalMoney = null;
        java.lang.String optionPriceText = null;
        java.lang.String optionName = null;
        java.lang.String optionQuantity = null;
        // These defaults stand when item or option is null. The quantity shows "0" and the price
        // "0.0 " plus the currency string.
        double priceOption = 0.0;
        OptionModel option = null;
        OptionItem item = this.item;

        // 0x5 is item change (0x1) or first bind (0x4). A presenter change (0x2) on its own
        // updates no text.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // The total comes from the item using the root view's context, so it is set even
                // when the option is null.
                optionTotalMoney = item.getSubtotal(getRoot().getContext());
                // option stays null for a null item, so the next block is skipped and the defaults
                // above are used.
                option = item.getOptionModel();
            }
            if (option != null) {
                optionName = option.getOption();
                // Example: a qty of 3 becomes the text "3" in quantityText.
                optionQty = option.getQty();
                priceOption = option.getPrice();
            }
            // quantity and price are shown even without an option (as zero)
            optionQuantity = java.lang.String.valueOf(optionQty);
            // String.valueOf on a double always keeps a decimal: a price of 12 shows as "12.0 "
            // plus the currency string, and 12.5 as "12.5 ".
            optionPriceText = java.lang.String.valueOf(priceOption).concat(" " + priceText.getResources().getString(R.string.currency));
        }
        // Same mask as the compute block, so texts are written only on passes that computed them.
        // Otherwise the locals are still at their defaults and must not reach the views.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the name and total are null; with a null option only the name is
            // null. Both cases reach the adapter.
            TextViewBindingAdapter.setText(this.optionText, optionName);
            TextViewBindingAdapter.setText(this.priceText, optionPriceText);
            TextViewBindingAdapter.setText(this.quantityText, optionQuantity);
            TextViewBindingAdapter.setText(this.totalText, optionTotalMoney);
        }
        // Listeners are attached only once. They read item and presenter at click time, so a later
        // setItem needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.minusIcon.setOnClickListener(this.minusListener);
            this.addIcon.setOnClickListener(this.addListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId,  android.view.View callbackArg_0) {
        // presenter
        ItemCallback presenter = this.presenter;
        // option
        OptionItem option = this.item;
        // Locals are reset on each click. Only the case matching sourceId fills them, and an
        // unknown source id does nothing.
        OptionModel optionRecord = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // option != null
        boolean optionJavaLangObjectNull1 = false;
        java.lang.String optionRecordAction = null;
        // option != null
        boolean optionJavaLangObjectNull2 = false;
        // option position
        int optionPosition = 0;
        java.lang.String optionRecordAction1 = null;



        // A click does nothing unless both presenter and item are set. The option record passed on
        // may still be null if the item holds none.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // option != null
                    optionJavaLangObjectNull1 = (option) != (null);
                    if (optionJavaLangObjectNull1) {



                        // The model and position are read from the item at click time, so a rebind
                        // in between is reflected.
                        optionRecord = option.getOptionModel();
                        optionPosition = option.getPosition();
                        // The action string tells the presenter which way to change the quantity:
                        // "add" here, "minus" for source 1.
                        optionRecordAction = "add";

                        // The presenter decides what "add" does with the model and position; this
                        // class only reports the tap.
                        presenter.onItemAction(optionRecord, optionPosition, optionRecordAction);
                    }
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // option != null
                    optionJavaLangObjectNull2 = (option) != (null);
                    if (optionJavaLangObjectNull2) {



                        // Same lookup as the add case; only the action string differs.
                        optionRecord = option.getOptionModel();
                        optionPosition = option.getPosition();
                        optionRecordAction1 = "minus";

                        presenter.onItemAction(optionRecord, optionPosition, optionRecordAction1);
                    }
                }
                break;
            }
        }
    }

    // setters
    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        // Bit 0x2 is set for the presenter, but no branch in executeBindings acts on it alone.
        // Clicks read the field directly.
        this.presenter = presenter;
        // The presenter is stored before the bit is set, so any pass that sees 0x2 already has the
        // new value.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OptionItem item) {
        // Slot 0 now watches the new item and drops the old one. A null item only unregisters.
        updateRegistration(0, item);
        // The item is assigned after registration and before the dirty bit. The rebind that
        // requestRebind schedules therefore reads the new item when it sees 0x1.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Ordered after the bit so that observers of id 13 and the scheduled bind both see the
        // updated state.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

}
