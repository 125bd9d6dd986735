/*
 * Binds a cart row by showing the cart's service name in one text view. The nested options list is
 * only exposed as a view, and no values are bound to it here. Setting the cart item, or a change
 * in the observed item, sets dirty bit 1 and schedules executeBindings. executeBindings then reads
 * and clears the mask and rebinds the text when bit 1 or setup bit 4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.domain.cartDomain.list.ShoppingCart;

import app.base.QuantityCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cartlist.CartItemViewModel;

public class CartListBindingImpl extends CartListBindingBase {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the options list id to slot 2, so that view is located by its resource id.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.rv_options, 2);
        sViewsWithIds = _sViewsWithIds;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with setup bit
     * 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final AppCompatTextView serviceNameText;

    public CartListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the cart item; slot 2 is the options list found through
        // sViewsWithIds.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.serviceNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 takes the cart item and id 4 the callback; any other id returns false.
        if (13 == variableId) {
            setCartItem((CartItemViewModel) variable);
        } else if (4 == variableId) {
            setViewModel((QuantityCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Overwrites the mask with 4 and drops any pending bit 1. Bit 4 lies inside the 0x5 mask, so
     * the service name is still rebound.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartItem((CartItemViewModel) object, fieldId
                );
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 1 and asks for a rebind; other property ids are ignored.
     */
    private boolean onChangeCartItem(CartItemViewModel cartItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QuantityCallback viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setCartItem(CartItemViewModel cartItem) {
        // Moves change observation to the new item before the field is replaced.
        updateRegistration(0, cartItem);
        this.cartItem = cartItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItemViewModel item = this.cartItem;

        String serviceName = null;
        // Example: the mask is 4 after invalidateAll, and 4 & 0x5 = 4, so the name is bound at
        // setup. After a cart change the mask is 1, and 1 & 0x5 = 1. A null item or cart leaves
        // serviceName null, so the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                ShoppingCart cart = item.getCart();
                if (cart != null) {
                    serviceName = cart.getServiceName();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.serviceNameText, serviceName);
        }
    }
}
