/*
 * Binds the settings layout, whose only mapped view is the root, to a SettingsViewModel. Its
 * dirty-flag handling follows the same pattern as the forgot-password binding, but executeBindings
 * only clears the flags, since no expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.presentation.settings.SettingsViewModel;

public class SettingsBinding extends SettingsBaseBinding {
    /**
     * Null because no untagged views need lookup by id, so mapBindings fills only the single root
     * slot.
     */
    private static final SparseIntArray VIEW_IDS = null;

    private final ConstraintLayout root;

    private long dirtyFlags = -1;

    public SettingsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, VIEW_IDS));
    }

    private SettingsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the case 0 branch in onFieldChange.
        super(dataBindingComponent, root, 1);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SettingsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(SettingsViewModel object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingsViewModel vm) {
        // Only stores the reference: it neither registers the model for change notifications nor
        // sets a dirty bit or requests a rebind.
        this.viewModel = vm;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; hasPendingBindings reports true until executeBindings
            // resets the flags to zero.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // the layout binds no expressions
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 13 is the variable id for the view model, the same id ForgetPasswordBinding accepts; any
        // other id returns false so the caller knows this binding does not hold it.
        if (13 == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
