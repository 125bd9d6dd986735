/*
 * Fills an option row whose quantity comes from length and width: name, formatted price, L and W
 * inputs, observable LW, quantity and total texts, an rtl-dependent background and an add-to-cart
 * button. setItem and setCartHandler, and callbacks from five registered observables routed
 * through onFieldChange, set dirty bits and request a rebind. executeBindings takes the bits under
 * the lock, recomputes only the values their masks cover, re-registers slots 0, 1, 2 and 4 to the
 * current item's observables and writes the matching views. The button click goes through
 * ClickHandler to onClick, which sends the item to the ItemCallback.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;
import app.base.ItemCallback;
import callback.ClickHandler;
import option.OptionItem;

/**
 * Each write in executeBindings is guarded by a mask that pairs a view group with the input bits
 * feeding it. 0x8 and 0x40 are in every text and background mask because a new item or a full
 * refresh changes all of them.
 */
public class ItemOptionLWBindingImpl extends ItemOptionLWBinding implements ClickHandler.ClickCallback {


    /**
     * ic_minus and ic_add are looked up by id into slots 9 and 10. Slots 0 to 8 come from layout
     * tags, and the array size 11 covers slot 10.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.ic_minus, 9);
        VIEW_IDS.put(R.id.ic_add, 10);
    }

    private final LinearLayout cartLayout;
    private final AppCompatTextView name;
    /**
     * price1 shows the LW text, price2 the formatted price, price3 the quantity and price4 the
     * total with currency.
     */
    private final AppCompatTextView price1;
    private final AppCompatTextView price2;
    private final AppCompatTextView price3;
    private final AppCompatTextView price4;
    private final View.OnClickListener addClickListener;

    /**
     * Bits: 0x1 total field, 0x2 rtl flag, 0x4 LW field, 0x8 item, 0x10 quantity field, 0x20
     * cart handler, 0x40 full refresh. It starts at -1, so the binding is pending before the first
     * pass.
     */
    private long dirtyFlags = -1;

    public ItemOptionLWBindingImpl(
            DataBindingComponent bindingComponent,  // Data Binding Component
            View root                               // Root View
    ) {
        // Adds bindings from inflated view to the activity's instance
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private ItemOptionLWBindingImpl(
            DataBindingComponent bindingComponent,  // Data Binding Component
            View root,                              // Root View
            Object[] bindings                       // Binding ID's
    ) {
        // localFieldCount 5 matches registration slots 0 to 4. icAdd is slot 10 and icMinus is
        // slot 9, as mapped in VIEW_IDS.
        super(bindingComponent,
                root,          // Root View
                5,             // localFieldCount
                (AppCompatEditText) bindings[2],
                (AppCompatEditText) bindings[3],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[8]);

        // Assign view bindings from superclass
        this.quantityInput.setTag(null);
        // addIcon and minusIcon were found by id through VIEW_IDS, so they get no setTag call
        // here.
        this.priceInput.setTag(null);
        this.btnAddToCart.setTag(null);

        this.cartLayout = ((LinearLayout) bindings[0]);
        this.cartLayout.setTag(null);

        this.name = ((AppCompatTextView) bindings[1]);
        this.name.setTag(null);

        this.price1 = ((AppCompatTextView) bindings[4]);
        this.price1.setTag(null);

        this.price2 = ((AppCompatTextView) bindings[5]);
        this.price2.setTag(null);

        this.price3 = ((AppCompatTextView) bindings[6]);
        this.price3.setTag(null);

        this.price4 = ((AppCompatTextView) bindings[7]);
        this.price4.setTag(null);

        setRootTag(root);

        // Created once and reattached on each full refresh. onClick does not read the code
        // argument.
        addClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observable change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a change of a registered observable to the handler for its local field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 total field, 1 rtl flag, 2 LW field, 3
        // item, 4 quantity field. The handler names do not all match these slots.
        switch (localFieldId) {
            case 0 :
                return onTotalChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onInStockChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onItemChanged((OptionItem) object, fieldId);
            case 4 :
                return onQuantityChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is a whole-object change; narrower property ids return false without marking
     * anything.
     */
    private boolean onItemChanged(OptionItem object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read the LW observable into price1.
     */
    private boolean onNameChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes the next pass re-read the quantity observable into price3.
     */
    private boolean onQuantityChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 makes the next pass re-read the total into price4 with the currency.
     */
    private boolean onTotalChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read the rtl flag and reset the name background; no text
     * changes.
     */
    private boolean onInStockChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }


    @Override
    public void setCartHandler(ItemCallback cartHandler) {
        // The handler is not registered as an observable. Its bit 0x20 is in no mask in
        // executeBindings, so setting it changes no view, and onClick reads the field directly.
        this.cartHandler = cartHandler;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(4);
        // The same id 4 that setVariable routes here is announced to property-change listeners.
        super.requestRebind();
    }

    @Override
    public void setItem(OptionItem item) {
        // Registered in slot 3 before it is stored, so whole-item notifications set bit 0x8.
        updateRegistration(3, item);
        this.item = item;
        synchronized (this) {
            // Bit 0x8 is in every text and background mask, so a new item refreshes all of them
            // and re-registers slots 0, 1, 2 and 4 to its own observables.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setItem((OptionItem) variable);
        } else if (4 == variableId) {
            setCartHandler((ItemCallback) variable);
        } else {
            // Unknown ids return false.
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask, so this one assignment refreshes every view and reattaches
            // the click listener.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int code, View view) {
        // Reads each field once so the null checks and the call see the same references. With no
        // handler or no item, a click does nothing.
        ItemCallback cartHandler = this.cartHandler;
        OptionItem item = this.item;

        boolean anyThing = (cartHandler != null) ? true : false;
        boolean itemNotNull = (item == null) ? false: true;

        if (anyThing && itemNotNull) {
            // Only the item's model and position are sent, with the fixed action "add_to_cart".
            cartHandler.onItemAction(item.getOptionModel(), item.getPosition(), "add_to_cart");
        }
    }

     /**
     * update UI elements here with the values stored in `dirtyFlags`
     */
    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so changes made during the pass schedule another one.
        long dirtyFlags = 0;
        synchronized (this) {
            // make `dirtyFlags` the last changed property value
            dirtyFlags = this.dirtyFlags;
            // reset declared field to initial value
            this.dirtyFlags = 0;
        }

        // Stays null when the rtl block is skipped; it is then never applied, since the background
        // is set under the same mask 0x4a.
        Drawable nameBackground = null;

        ObservableBoolean viewModelInStock = null;

        boolean viewModelInStockGet = false;
        String formattedPrice = null;
        String optionW = null;
        String optionName = null;
        String optionL = null;
        String totalText = null;
        String lwText = null;
        String quantityText = null;
        // Read once, so the whole pass uses one item even if setItem replaces it meanwhile.
        OptionItem item = this.item;
        // 0x5f is every input bit except the handler bit 0x20.
        if ((dirtyFlags & 0x5fL) != 0) {

            // The price and option texts are read only for 0x8 or 0x40. They are applied under the
            // same mask, so a stale null is never written.
            formattedPrice = ((dirtyFlags & 0x48L) != 0)  && (item != null) ? item.formatPrice(getRoot().getContext()): null;

            // 0x5d covers the bits that need the option model. A rtl-flag change alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0x5dL) != 0) {

                OptionModel optionModel = null;
                if (item != null) {
                    optionModel = item.getOptionModel();
                }

                // Without a model, optionW, optionName and optionL stay null, and the 0x48 write
                // below then clears quantityInput, priceInput and name.
                if (((dirtyFlags & 0x48L) != 0) && optionModel != null) {
                    optionW = optionModel.getW();
                    optionName = optionModel.getOption();
                    optionL = optionModel.getL();
                }
                // 0x49 = total field 0x1 + item + refresh. Slot 0 is re-registered to the current
                // item's field. For example, a total of "12" shows as "12 " followed by the
                // currency string. A null total shows null.
                if ((dirtyFlags & 0x49L) != 0) {

                    ObservableField<String> optionModelTotalLW = null;
                    if (optionModel != null) {
                        optionModelTotalLW = optionModel.getTotalLW();
                    }
                    this.updateRegistration(0, optionModelTotalLW);

                    String total = null;
                    if (optionModelTotalLW != null) {
                        total = optionModelTotalLW.get();
                    }

                    // the total is shown with the currency appended
                    totalText = total != null ? total + " " + price4.getResources().getString(R.string.currency) : null;

                }
                // 0x4c = LW field 0x4 + item + refresh. This re-registers slot 2.
                if ((dirtyFlags & 0x4cL) != 0) {

                    ObservableField<String> optionModelLW = null;
                    if (optionModel != null) {
                        optionModelLW = optionModel.getLW();
                    }
                    // Following the current model's LW field means an earlier model's field no
                    // longer sets bit 0x4.
                    this.updateRegistration(2, optionModelLW);

                    if (optionModelLW != null) {
                        lwText = optionModelLW.get();
                    }
                }
                // 0x58 = quantity field 0x10 + item + refresh. This re-registers slot 4.
                if ((dirtyFlags & 0x58L) != 0) {

                    ObservableField<String> optionModelQtyLW = null;
                    if (optionModel != null) {
                        optionModelQtyLW = optionModel.getQtyLW();
                    }
                    // Same re-registration for the quantity observable in slot 4; a null model
                    // unregisters it.
                    this.updateRegistration(4, optionModelQtyLW);

                    if (optionModelQtyLW != null) {
                        quantityText = optionModelQtyLW.get();
                    }

                }

            }
            // 0x4a = rtl flag 0x2 + item + refresh. A null item or flag reads as false, which
            // selects the top-right drawable.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (item != null) {
                        viewModelInStock = item.getRtl();
                    }
                // Slot 1 follows the current item's rtl observable; a null item unregisters it.
                this.updateRegistration(1, viewModelInStock);


                    if (viewModelInStock != null) {
                        viewModelInStockGet = viewModelInStock.get();
                    }

                if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModelInStockGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // the rtl flag picks the background drawable of the name
                nameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(name.getContext(),
                    viewModelInStockGet
                        ? R.drawable.border_top_left_gradient
                        : R.drawable.border_top_right_gradient);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // set the target views' text
                androidx.databinding.adapters.TextViewBindingAdapter.setText(quantityInput, optionL);

                // priceInput receives the model's W value here, while quantityInput above receives
                // L.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(priceInput, optionW);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(name, optionName);

                // price2 gets item.formatPrice, the only text here not read directly from the
                // option model.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(price2, formattedPrice);
        }
        // The listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

                btnAddToCart.setOnClickListener(addClickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                // Set the target view's background
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(name, nameBackground);

        }
        if ((dirtyFlags & 0x4cL) != 0) {

                // Set the target view's text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(price1, lwText);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // Set the target view's text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(price3, quantityText);
        }
        // A total-only change (0x1) reaches just this write: the model is read and slot 0 is
        // re-registered, while the price, LW, quantity, name and background writes are all
        // skipped.
        if ((dirtyFlags & 0x49L) != 0) {

                // Set the target view's text
                androidx.databinding.adapters.TextViewBindingAdapter.setText(price4, totalText);
        }
    }
}
