/*
 * Fills a cart row with quantity controls from an OptionItem: option name, price with currency,
 * quantity, subtotal, and minus, add and delete buttons. setOption registers the item in slot 0,
 * and both setters set dirty bits and request a rebind. executeBindings swaps the bits out under
 * the lock and rewrites all four texts whenever the item bit or the full-pass bit is set. The
 * three buttons share one ClickHandler callback, and onClick maps each source id to an action
 * string for the QuantityCallback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.QuantityCallback;
import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;
import option.OptionItem;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

/**
 * Dirty bits: 1 is the option item (slot 0), 2 the handler, 4 the full first pass. No view reads
 * the handler. The listeners look it up at click time, so a new handler takes effect without a
 * rebind.
 */
public class ItemCartOptionNormalBindingImpl extends ItemCartOptionNormalBinding implements ClickHandler.ClickCallback {

    /**
     * Shared listener objects, each carrying its own source id, built once in the constructor and
     * attached on the full pass.
     */
    private final View.OnClickListener addListener;
    /**
     * Null: every view is found through binding tags, none by id.
     */
    private static final SparseIntArray viewIds;

    private final View.OnClickListener deleteListener;
    /**
     * Set to -1 in the constructor, then narrowed by invalidateAll to 4 for the first pass.
     */
    private long dirtyFlags;

    private final View.OnClickListener minusListener;
    private final AppCompatImageView minusButton;

    private final AppCompatTextView optionText;

    private final AppCompatTextView priceText;

    private final MaterialCardView card;

    private final AppCompatTextView quantityText;

    private final AppCompatImageView addButton;

    private final AppCompatTextView subtotalText;

    private final AppCompatImageView deleteButton;
    static {
        viewIds = null;
    }

    public ItemCartOptionNormalBindingImpl(DataBindingComponent component, View root) {
        // Eight tagged views: card, option name, price, minus, quantity, add, subtotal and delete.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    private ItemCartOptionNormalBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // One observable slot, the OptionItem itself; the model's fields are not registered, so
        // their changes show only after an item notification, setOption or invalidateAll.
        super(component, root, 1);
        dirtyFlags = -1L;
        card = (MaterialCardView) views[0];
        card.setTag(null);
        optionText = (AppCompatTextView) views[1];
        optionText.setTag(null);
        priceText = (AppCompatTextView) views[2];
        priceText.setTag(null);
        minusButton = (AppCompatImageView) views[3];
        minusButton.setTag(null);
        quantityText = (AppCompatTextView) views[4];
        quantityText.setTag(null);
        addButton = (AppCompatImageView) views[5];
        addButton.setTag(null);
        subtotalText = (AppCompatTextView) views[6];
        subtotalText.setTag(null);
        deleteButton = (AppCompatImageView) views[7];
        deleteButton.setTag(null);
        setRootTag(root);
        // These ids are the vid values onClick switches on: 1 minus, 2 add, 3 delete.
        deleteListener = new ClickHandler(this, 3);
        minusListener = new ClickHandler(this, 1);
        addListener = new ClickHandler(this, 2);
        // Leaves only the full-pass bit 4, so the first executeBindings writes all texts and
        // attaches all three listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private boolean onOptionChanged(OptionItem item, int fieldId) {
        boolean dirtyRegistered = false;

        // fieldId 0 means the whole item reported a change; any single-property id returns false
        // and leaves bit 1 clear.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                dirtyRegistered = true;
                return dirtyRegistered;
            default:
                return dirtyRegistered;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object model, int fieldId) {
        // Slot 0 is the only one registered, by setOption; any other index returns false.
        switch (index) {
            case 0:
                return onOptionChanged((OptionItem)model, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setHandler(QuantityCallback vm) {
        optionHandler = vm;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 4 is the id setVariable maps to this setter; bit 2 matches neither mask 5 nor mask 4, so
        // the rebind requested here writes no view.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOption(OptionItem item) {
        // Moves the slot 0 listener to the new item. A null item just unregisters it.
        updateRegistration(0, item);
        option = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 13 is the id setVariable maps to this setter; bit 1 makes the next pass rewrite all four
        // texts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setOption((OptionItem) variable);
        } else if (4 == variableId) {
            setHandler((QuantityCallback) variable);
        } else {
            // Other ids return false, telling the caller this layout has no such variable.
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-pass bit remains. Masks 5 and 4 both include it.
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    /**
     * Each button reports the option model, its position and its parent position, plus an action
     * string. The click is dropped while the handler or the option is unset.
     */
    @Override
    public final void onClick(int vid, View view) {
        // Holds the action name passed on; each branch sets it just before the call.
        String action;
        switch (vid) {
            // The branches differ only in the action string. Each copies the handler and option
            // into locals so the null check and the call see the same objects.
            case 1:
                QuantityCallback optionHandler1 = optionHandler;
                OptionItem option1 = option;
                if (((optionHandler1 != null)) && (option1 != null)) {
                    OptionModel optionModel = option1.getOptionModel();
                    int position = option1.getPosition();
                    int parentPosition = option1.getParentPosition();
                    action = "minus";
                    optionHandler1.onQuantityChanged(optionModel, position, parentPosition, action);
                    return;
                }
                return;
            case 2:
                QuantityCallback optionHandler2 = optionHandler;
                OptionItem option2 = option;
                if (((optionHandler2 != null)) && (option2 != null)) {
                    OptionModel optionModel = option2.getOptionModel();
                    int position = option2.getPosition();
                    int parentPosition = option2.getParentPosition();
                    action = "add";
                    optionHandler2.onQuantityChanged(optionModel, position, parentPosition, action);
                    return;
                }
                return;
            case 3:
                QuantityCallback optionHandler3 = optionHandler;
                OptionItem option3 = option;
                if (((optionHandler3 != null)) && (option3 != null)) {
                    OptionModel optionModel = option3.getOptionModel();
                    int position = option3.getPosition();
                    int parentPosition = option3.getParentPosition();
                    action = "delete";
                    optionHandler3.onQuantityChanged(optionModel, position, parentPosition, action);
                    return;
                }
                return;
            default:
                // Unknown source ids are ignored.
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copied and cleared under the lock, so a setter running during this pass marks the
            // next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, so all four texts in this pass come from the same item.
        OptionItem m = option;

        double vmSubTotal = 0.0;
        int vmOChoiceQty = 0;
        OptionModel vmOChoice = null;
        String stringValueOfVmOChoiceQty = null;
        String stringValueOfVmSubTotal = null;
        String vmOChoiceName = null;
        String string_price = null;
        String vmSubTotal1 = null;

        // Mask 5 means the item changed or this is the full pass. A handler-only change (bit 2)
        // skips every text update.
        if ((flags & 5L) != 0L) {

            if ((flags & 5L) != 0L) {
                if (m != null) {
                    // The subtotal string comes from the item itself, formatted with the root's
                    // context; a null item leaves it null.
                    vmSubTotal1 = m.getSubtotal(getRoot().getContext());
                    vmOChoice = m.getOptionModel();
                }
                // With no option model the row shows quantity "0", price "0.0" plus currency, and
                // a null name.
                if (vmOChoice != null) {
                    vmOChoiceName = vmOChoice.getOption();
                    vmOChoiceQty = vmOChoice.getQty();
                    vmSubTotal = vmOChoice.getPrice();
                }
                // String.valueOf(double) always keeps a decimal: 12 prints "12.0" and 12.5 prints
                // "12.5".
                stringValueOfVmOChoiceQty = String.valueOf(vmOChoiceQty);
                stringValueOfVmSubTotal = String.valueOf(vmSubTotal);
                // This is always true, so the currency is always appended, for example "12.5 "
                // followed by the currency string.
                if (stringValueOfVmSubTotal != null) {
                    string_price = priceText.getResources().getString(R.string.currency);
                    string_price=stringValueOfVmSubTotal.concat(" "+string_price);
                }

            }
        }

        if ((flags & 5L) != 0L) {
                // Written under the same mask that computed them, so a handler-only pass never
                // overwrites the texts with the defaults.
                TextViewBindingAdapter.setText(optionText, vmOChoiceName);
                TextViewBindingAdapter.setText(priceText, string_price);
                TextViewBindingAdapter.setText(quantityText, stringValueOfVmOChoiceQty);
                // subtotalText shows the item's own subtotal string, not a value computed here
                // from quantity and price.
                TextViewBindingAdapter.setText(subtotalText, vmSubTotal1);

        }
        // The listeners are fixed objects, so they are attached only on the full pass.
        if ((flags & 0x4L) != 0L) {
            minusButton.setOnClickListener
                    (minusListener);
            addButton.setOnClickListener
                    (addListener);
            deleteButton.setOnClickListener
                    (deleteListener);
        }
    }
}
