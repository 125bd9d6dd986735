/*
 * Binds one m2 option row. Setters store the item or cart handler, set a dirty bit and request a
 * rebind, and executeBindings later reads and clears those bits to pick which views to refresh.
 * Three observables are watched through slots: the item itself, its rtl flag and the model's
 * priceM2 field. onFieldChange turns a change on any slot into that slot's bit, and the add button
 * reaches onClick through a ClickHandler that reads the current fields when clicked.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.ItemCallback;
import app.vivo.care.R;
import app.vivo.care.domain.service.details.OptionModel;
import callback.ClickHandler;
import option.OptionItem;

/**
 * item_option_m2: an option priced per square metre. The option name (with the rtl border), the
 * area input (quantityInput, filled from the option's m2), the unit price (priceHeader), the area
 * price (priceM2) and an add-to-cart button that sends "add_to_cart" with the option and its
 * position. Slots: 0 item, 1 rtl flag, 2 priceM2. Bits: 0x1 item, 0x2 rtl, 0x4 priceM2, 0x8
 * handler, 0x10 full refresh.
 */
public class ItemOptionM2BindingImpl extends ItemOptionM2Binding implements ClickHandler.ClickCallback {

    private final LinearLayout container;
    private final AppCompatTextView name;
    private final AppCompatTextView areaPrice;
    private final AppCompatTextView btnAddToCart;
    private final View.OnClickListener addClickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x10 before any bind.
     * Every access is synchronized on this.
     */
    private long dirtyFlags = -1;

    public ItemOptionM2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the root and five children into six slots, which the private
        // constructor then casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemOptionM2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots. Indices 2 and 3 must line up with quantityInput and
        // priceHeader in the layout, or the casts fail.
        super(bindingComponent, root, 3, (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[3]);
        this.quantityInput.setTag(null);
        this.priceHeader.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.name = (AppCompatTextView) bindings[1];
        this.name.setTag(null);
        this.areaPrice = (AppCompatTextView) bindings[4];
        this.areaPrice.setTag(null);
        this.btnAddToCart = (AppCompatTextView) bindings[5];
        this.btnAddToCart.setTag(null);
        setRootTag(root);
        // The source id 1 comes back to onClick, which ignores it because there is only one
        // button.
        addClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field is assigned rather than ORed. 0x10 alone matches every mask in
            // executeBindings (0x11, 0x15, 0x13, 0x10), so all views refresh and the listener is
            // attached.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 selects the item and 4 the handler, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout lacks
        // that variable.
        if (13 == variableId) {
            setItem((OptionItem) variable);
        } else if (4 == variableId) {
            setCartHandler((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(OptionItem item) {
        // Moves slot 0's watch from the old item to the new one, so a change the item reports
        // later also sets bit 0x1.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Bit 0x1 matches masks 0x11, 0x15 and 0x13. A new item therefore refreshes all texts, the
        // priceM2 watch and the background, but not the listener.
        super.requestRebind();
    }

    @Override
    public void setCartHandler(ItemCallback cartHandler) {
        // Bit 0x8 matches no mask in executeBindings, because the handler only matters in onClick.
        this.cartHandler = cartHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a notification with field id 0 marks the row dirty. Others return false and are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // slot 0 → 0x1, slot 1 → 0x2, slot 2 → 0x4
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are copied to locals, so the null checks and the call use the same values.
        // Nothing is sent while either is null.
        ItemCallback cartHandler = this.cartHandler;
        OptionItem item = this.item;
        if (cartHandler != null && item != null) {
            cartHandler.onItemAction(item.getOptionModel(), item.getPosition(), "add_to_cart");
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OptionItem item = this.item;
        // model stays null when item is null, and every later read guards on it, so a null item
        // clears the texts to null.
        OptionModel model = item != null ? item.getOptionModel() : null;
        String optionName = null;
        String area = null;
        String unitPrice = null;
        String priceM2 = null;
        Drawable nameBackground = null;

        if ((dirtyFlags & 0x11L) != 0) {
            if (model != null) {
                optionName = model.getOption();
                area = model.getM2();
            }
            // unitPrice depends only on the item, so it is filled even when the model is null.
            unitPrice = item != null ? item.formatPrice(getRoot().getContext()) : null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableField<String> priceM2Field = model != null ? model.getPriceM2() : null;
            // Registering slot 2 again on each such pass follows the current model's priceM2 field
            // and drops the old one. Example: a priceM2 update sets 0x4, which matches only the
            // 0x15 branches and rewrites areaPrice alone.
            updateRegistration(2, priceM2Field);
            priceM2 = priceM2Field != null ? priceM2Field.get() : null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ObservableBoolean rtl = item != null ? item.getRtl() : null;
            updateRegistration(1, rtl);
            // A missing flag counts as false, which selects the top-right border.
            boolean rtlValue = rtl != null && rtl.get();
            nameBackground = AppCompatResources.getDrawable(name.getContext(),
                    rtlValue ? R.drawable.border_top_left_gradient : R.drawable.border_top_right_gradient);
        }

        // Views are written only after every value is computed, using the same masks as the
        // branches that computed them.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.name, optionName);
            TextViewBindingAdapter.setText(this.quantityInput, area);
            TextViewBindingAdapter.setText(this.priceHeader, unitPrice);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.areaPrice, priceM2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindingAdapter.setBackground(this.name, nameBackground);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on the full-refresh pass. It reads item and handler at
            // click time, so it never needs reattaching.
            this.btnAddToCart.setOnClickListener(addClickListener);
        }
    }
}
