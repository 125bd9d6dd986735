/*
 * Maps six views of the home layout, with slot 0 as the drawer root and slots 1 to 5 looked up
 * through sViewsWithIds, and hands them all to the base class constructor. setVariable accepts a
 * home view-model under id 13. The model is stored without any change registration and without a
 * rebind request, so hasPendingBindings only reflects the initial pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.presentation.home.viewModel.HomeViewModel;

/**
 * Holds the home screen views. It binds no values, so executeBindings() only clears the dirty bits.
 */
public class MainActivityBindingImpl extends BaseHomeBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are located by resource id. The root in slot 0 is the sixth, which is why 6
        // is passed to mapBindings.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.toolbar, 1);
        _sViewsWithIds.put(R.id.ic_menu, 2);
        _sViewsWithIds.put(R.id.fragment_host_container, 3);
        _sViewsWithIds.put(R.id.bottom_navigation, 4);
        _sViewsWithIds.put(R.id.navigation_view, 5);
        sViewsWithIds = _sViewsWithIds;
    }

    /**
     * Non-zero means a pass is pending; after construction, only bits 1 and 2 are ever set.
     */
    private long mDirtyFlags;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.navigation.NavigationView) bindings[5]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        // All bits set during construction; invalidateAll then leaves only bit 2.
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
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
            // Sets only bit 2 and schedules a pass. That pass clears the bit, so
            // hasPendingBindings turns false once it has run.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeViewModel) object, fieldId
                );
        }
        return false;
    }

    /**
     * Applies to a model observed as local field 0. Bit 1 only marks a pass as pending, since
     * executeBindings applies nothing to the views.
     */
    private boolean onChangeViewModel(HomeViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
