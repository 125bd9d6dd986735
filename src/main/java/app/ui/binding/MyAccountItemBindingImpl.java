/*
 * Fills an account row's title and icon from the item's MyAccountModel and routes card clicks to
 * the ItemCallback. setItem observes the view model in slot 0 and marks bit 1, setHandler marks
 * bit 2, and invalidateAll stores 4. executeBindings takes and clears the bits, rewrites the title
 * and icon when bit 1 or 4 is set, and attaches the click listener only for bit 4. Clicks come
 * back through ClickHandler into onClick, which reads the current handler and item at that moment.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.vivo.care.domain.home.use_case.MyAccountModel;

import app.base.ItemCallback;
import callback.ClickHandler;
import com.google.android.material.card.MaterialCardView;

import extensions.ViewExtensionsKt;
import myaccount.ui.MyAccountItemViewModel;

/**
 * Binds one account row: title and icon come from the item's model. A card click passes the item
 * and its position to the handler callback with action "submit".
 */
public class MyAccountItemBindingImpl extends MyAccountItemBinding implements ClickHandler.ClickCallback {
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final AppCompatImageView iconView;
    /**
     * Created once in the constructor and attached to the card by executeBindings.
     */
    private final View.OnClickListener clickListener;
    /**
     * Pending bits, guarded by synchronized(this): 1 item, 2 handler, 4 full rebind.
     */
    private long dirtyFlags;

    public MyAccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: card at 0, icon at 1, title at 2. Every view is bound, so VIEWS_WITH_IDS is
        // empty.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private MyAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the item. bindings[2] becomes titleText and bindings[0] becomes
        // card, in the superclass parameter order.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2], (MaterialCardView) bindings[0]);
        this.dirtyFlags = -1L;
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.titleText.setTag(null);
        this.card.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick. This is the only listener, so onClick does not check
        // it.
        this.clickListener = new ClickHandler(this, 1);
        // invalidateAll comes last, so the first pass finds clickListener already set and can
        // attach it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Other slots return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAccount((MyAccountItemViewModel) object, fieldId);
    }

    /**
     * Only the catch-all property id 0 marks the row dirty.
     */
    private boolean onChangeAccount(MyAccountItemViewModel account, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * This callback is read only when a click happens, so it is not observed. The bit 2 it sets
     * drives no view update.
     */
    @Override // app.ui.binding.MyAccountItemBinding
    public void setHandler(ItemCallback handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // app.ui.binding.MyAccountItemBinding
    public void setItem(MyAccountItemViewModel item) {
        // Moves the slot 0 observation to the new view model. A null one only drops the old
        // observation.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of variable 13, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 goes to setItem, 4 to setHandler, and any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (13 == variableId) {
            setItem((MyAccountItemViewModel) variable);
        } else if (4 == variableId) {
            setHandler((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits. 4 lies in mask 5 and in the listener check, so the
            // first pass sets the title, the icon and the click listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String name;
        Drawable icon;
        long dirtyFlags2;
        synchronized (this) {
            // Takes and clears the bits under the lock. Bits set during this pass stay for the
            // next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyAccountItemViewModel item = this.item;
        String name2 = null;
        // Mask 5 is bit 1 (item model set or changed) or bit 4 (full rebind). Without a model
        // both title and icon are set to null.
        if ((5 & dirtyFlags2) != 0) {
            MyAccountModel model = item != null ? item.getModel() : null;
            if (model != null) {
                name2 = model.getName();
                icon = model.getIcon();
            } else {
                icon = null;
            }
            name = name2;
        } else {
            name = null;
            icon = null;
        }
        // Worked example: a setHandler call alone leaves only bit 2, which misses both mask 5 and
        // bit 4, so that pass writes nothing.
        if ((5 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
            ViewExtensionsKt.setImage(this.iconView, icon);
        }
        // The listener is attached only on a full rebind. It reads both view models at click time,
        // so replacing them needs no re-attach.
        if ((dirtyFlags2 & 4) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
    }

    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        ItemCallback handler = this.handler;
        MyAccountItemViewModel item = this.item;
        // A click is dropped unless both the callback and the item view model are set.
        if (handler != null) {
            boolean itemJavaLangObjectNull = item != null;
            if (itemJavaLangObjectNull) {
                // The model is passed on even if getModel returns null. Only a missing handler or
                // view model drops the click.
                handler.onItemAction(item.getModel(), item.getPosition(), "submit");
            }
        }
    }
}
