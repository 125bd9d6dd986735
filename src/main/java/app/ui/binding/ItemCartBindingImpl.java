/*
 * Shows one cart service row: the service name from the item's cart goes into serviceNameText, and
 * the options list is exposed through the superclass as itemList for callers to fill. setItem
 * observes the item through slot 0 and marks bit 1. invalidateAll marks bit 4, and executeBindings
 * rewrites the name whenever either bit is set. The quantity callback is only stored for callers,
 * and the dirty flags are shared under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.base.QuantityCallback;
import app.vivo.care.R;
import cartlist.CartItemViewModel;

/**
 * Binds a cart service row: the item's cart service name goes into serviceNameText, and the
 * options list is taken from args[2] for the superclass.
 */
public class ItemCartBindingImpl extends ItemCartBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // rv_options sits at index 2 of the three-entry bindings array, and the constructor casts
        // args[2] to RecyclerView, so the two must stay in step.
        viewIdMap.put(R.id.rv_options, 2);
    }

    /**
     * Starts with every bit set until invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout container;
    private final AppCompatTextView serviceNameText;

    public ItemCartBindingImpl(DataBindingComponent component, View root) {
        // Three slots: 0 is the root container and 1 the name text, both found from layout tags,
        // and 2 is the options list, found by its id through viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
    }

    private ItemCartBindingImpl(DataBindingComponent component, View root, Object[] args) {
        super(component, root, 1
                , (RecyclerView) args[2]);
        // Only the tagged views are kept in fields here. The options list is passed to the
        // superclass as itemList.
        container = ((LinearLayout) args[0]);
        container.setTag(null);
        serviceNameText = ((AppCompatTextView) args[1]);
        serviceNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the item dirty (bit 1). Any other field id leaves the flags alone and
     * returns false.
     */
    private boolean onChangeCart(CartItemViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeCart((CartItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(QuantityCallback viewModel) {
        // Only stored. No dirty bit is set and no rebind is requested, because no binding step
        // reads mViewModel.
        this.mViewModel = viewModel;
    }
    @Override
    public void setItem(CartItemViewModel serviceItemViewModel) {
        // Slot 0 follows the new cart item, so its field-0 notices reach onChangeCart and set bit
        // 1.
        updateRegistration(0, serviceItemViewModel);
        this.mItem = serviceItemViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Property 13 is the item's id, the same id that setVariable routes to setItem.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 selects the item and id 4 the quantity callback. Any other id returns false.
        if (13 == variableId) {
            setItem((CartItemViewModel) variable);
        } else if (4 == variableId) {
            setViewModel((QuantityCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the rebind bit. executeBindings tests mask 5 (1 | 4), so a forced rebind also refreshes
            // the name.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged while executeBindings runs is kept for
            // the next pass instead of being lost.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        String serviceViewModelCartServiceName = null;
        app.vivo.care.domain.cartDomain.list.ShoppingCart viewModelCart = null;
        CartItemViewModel item = this.mItem;

        // Mask 5 covers the item bit 1 and the rebind bit 4. A null item or cart leaves the name
        // null, and that null is still written to the view.
        if ((dirtyFlag & 5) != 0) {
            // read Item.cart
            viewModelCart = (item != null) ? item.getCart() : null;


            if (viewModelCart != null) {
                // read Item.cart.serviceName
                serviceViewModelCartServiceName = viewModelCart.getServiceName();
            }
        }
        // Example: setItem leaves flags 1, and 1 & 5 = 1, so the name is rewritten. A pass with
        // flags 0 leaves the text as it is.
        if ((dirtyFlag & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameText, serviceViewModelCartServiceName);
        }
    }
}
