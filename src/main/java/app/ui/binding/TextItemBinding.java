/*
 * Binds one text row: executeBindings copies the bound TextItem's text into a single text view.
 * setItem registers the item in observable slot 0 and sets bit 0x1, and item change notifications
 * set the same bit. invalidateAll sets 0x4, and the 0x5 mask in executeBindings accepts either
 * bit. The presenter is only held.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ItemCallback;
import texts.TextItem;

public class TextItemBinding extends BaseTextItemBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;

    public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found without an id map: the root container at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        switch(localFieldId) { 
            case 0 :
                return onTextItemChange((TextItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other id returns false.
     */
    private boolean onTextItemChange(TextItem TextItem, int fieldId) {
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
        // Ids 13 and 4 set the item and the presenter; unknown ids return false.
        if (13 == variableId) {
            setItem((TextItem) variable);
        } else if (4 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step, so notifications that arrive during binding
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        TextItem item = this.item;

        // A null item leaves itemName null, and that null is still passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                itemName = item.getText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }
    // setters
    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        // Keeps the presenter without marking a dirty bit, so no rebind follows.
        this.presenter = presenter;
    }
    @Override
    public void setItem(@Nullable TextItem item) {
        // Slot 0 is registered before the field is stored, so notifications from the new item
        // arrive through onTextItemChange. notifyPropertyChanged uses id 13, the same id that
        // setVariable routes to setItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

}
