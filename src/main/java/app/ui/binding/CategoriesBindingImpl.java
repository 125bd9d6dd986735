/*
 * Puts the categories layout's views into the base class fields and binds nothing else. The
 * constructor looks up six views, hands five of them to the super call and schedules one pass
 * through invalidateAll. executeBindings then only clears dirtyFlags. onFieldChange treats slot 0
 * as a HomeViewModel and marks bit 1 on a fieldId 0 change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.R;
import app.vivo.care.presentation.home.viewModel.HomeViewModel;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * Categories screen binding with no binding expressions. Its views are exposed as fields for callers to
 * set up.
 */
public class CategoriesBindingImpl extends CategoriesBinding {

    /**
     * Every access holds the lock on this, and any nonzero value makes hasPendingBindings return
     * true.
     */
    private long dirtyFlags;

    private static final SparseIntArray viewIds;

    private final NestedScrollView rootScroll;
    static {
        // All five child views are found by id. Only the root, at index 0, comes from a tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewPager, 1);
        viewIds.put(R.id.indicator, 2);
        viewIds.put(R.id.ll_categories_list, 3);
        viewIds.put(R.id.appCompatTextView, 4);
        viewIds.put(R.id.rv_categories, 5);
    }

    public CategoriesBindingImpl(DataBindingComponent component, View root) {
        // mapBindings fills six slots, 0 to 5, using the ids in viewIds. The private constructor
        // casts each slot by its position.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private CategoriesBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // One local slot is reserved, but nothing in this class registers into it.
        super(component, root, 1, (AppCompatTextView) views[4], (CardSliderIndicator) views[2], (LinearLayout) views[3], (RecyclerView) views[5], (CardSliderViewPager) views[1]);
        // The -1 is replaced by 2 in invalidateAll before any pass runs.
        dirtyFlags = -1L;
        rootScroll = (NestedScrollView) views[0];
        rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private boolean onViewModelChanged(HomeViewModel model, int fieldId) {
        boolean dirtyRegistered = false;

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
        switch (index) {
            case 0:
                // The cast assumes slot 0 only ever holds a HomeViewModel.
                return onViewModelChanged((HomeViewModel)model, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(HomeViewModel vm) {
        // Only stores the model. No registration, dirty bit or rebind request follows, so the
        // views are left unchanged.
        viewModel = vm;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-pass bit, which executeBindings only clears.
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; only the pending flags are cleared.
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for id 13 so the caller knows the variable was accepted. Other ids return
        // false.
        if (13 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
