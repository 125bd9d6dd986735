/*
 * Binds the fragment host layout. It maps the root layout and the fragment container but binds no
 * variables. The dirty flags only let hasPendingBindings report the initial pass, which
 * executeBindings completes by clearing them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;

public class FragmentHostBindingImpl extends FragmentHostBindingBase {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The container is found by its id and stored in slot 1; slot 0 is the root layout.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.fragment_host_container, 1);
        sViewsWithIds = _sViewsWithIds;
    }

    /**
     * Any non-zero value marks a pass as pending; the constructor's invalidateAll replaces -1 with
     * 1.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable variable is registered, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0,
                (androidx.fragment.app.FragmentContainerView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single setup bit. executeBindings() only clears it because there are no expressions to apply.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
