/*
 * Keeps the orders screen in step with an OrdersViewModel. The model's emptyState, currentTab and
 * rtl ObservableBooleans use observable slots 0 to 2, and the model itself uses slot 3. A change
 * event reaches onFieldChange, which dispatches on the slot to a handler that ORs one dirty bit
 * into mDirtyFlags. executeBindings then swaps the flags out, re-reads only the values whose masks
 * match, registers again the observables it read, and writes only the views those masks guard.
 * Four click listeners, attached once on a full refresh, call back into onClick, which turns the
 * tapped view's source id into a filterByStatus call on the current model.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import app.vivo.care.presentation.orders.viewModel.OrdersViewModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binds OrdersViewModel to the orders screen. Dirty bits: 0x1 emptyState, 0x2 currentTab, 0x4 rtl,
 * 0x8 model set or changed (field 0), 0x10 model field 5, 0x20 full refresh.
 */
public class OrdersBindingImpl extends OrdersBinding implements ClickHandler.ClickCallback {

    /**
     * Views with an id but no binding expression; mapBindings places them at indices 8 and 9,
     * after the eight tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices must match the casts of bindings[8] and bindings[9] in the private
        // constructor.
        sViewsWithIds.put(app.vivo.care.R.id.rv_list, 8);
        sViewsWithIds.put(app.vivo.care.R.id.progress, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView3 shows when currentTab is true and carries the listener with source id 2.
     * mboundView7 follows emptyState, shown only when it is true.
     */
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallback24;
    /**
     * Each ClickHandler carries the source id that onClick switches on. mCallback21 is id 1 on
     * totalText, mCallback22 is id 2 on mboundView3, mCallback23 is id 3 on txtPastItemCount, and
     * mCallback24 is id 4 on txtCurrentItemCount.
     */
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    /**
     * Starts with every bit set; the constructor narrows it to 0x20 through invalidateAll,
     * which still covers every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used at inflation. mapBindings fills the array from layout tags and
     * sViewsWithIds before the private constructor casts the entries.
     */
    public OrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count: indices 0 to 7 for tagged views plus the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout. The superclass keeps the views it
     * exposes as fields, such as listContainer and txtOrder.
     */
    private OrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 emptyState, 1 currentTab, 2 rtl, 3 the view model.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[6]
            , (LinearProgressIndicator) bindings[9]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the binding tags used by mapBindings; setRootTag then ties the root to this
        // binding.
        this.listContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.totalText.setTag(null);
        this.txtCurrentItemCount.setTag(null);
        this.txtOrder.setTag(null);
        this.txtPastItemCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new ClickHandler(this, 4);
        mCallback22 = new ClickHandler(this, 2);
        mCallback23 = new ClickHandler(this, 3);
        mCallback21 = new ClickHandler(this, 1);
        // Runs last, so the first scheduled bind sees every field assigned.
        invalidateAll();
    }
    /**
     * Field 0 sets 0x8, which re-reads all four values; field 5 sets only 0x10, which re-reads
     * hasMore alone.
     */
    private boolean onChangeViewModel(OrdersViewModel portalComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id is ignored and returns false, so no rebind follows.
        return false;
    }
    /**
     * Handles slot 1, which executeBindings registers with currentTab; only field 0 counts as a
     * change.
     */
    private boolean onChangeItemCount(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers with emptyState.
     */
    private boolean onChangeCurrentCount(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which executeBindings registers with rtl.
     */
    private boolean onChangePastCount(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    /**
     * localFieldId is the slot number given to updateRegistration; returning true makes the
     * library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentCount((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemCount((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePastCount((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((OrdersViewModel) object, fieldId);
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable OrdersViewModel viewModel) {
        // Registering slot 3 before storing the model lets the model's own notifications reach
        // onChangeViewModel.
        updateRegistration(3, viewModel);
        // The field is stored before the bit is set, so the pass scheduled below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 13 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // marks every binding dirty and schedules a rebind
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone suffices because every mask in executeBindings
            // contains it, and it is the only bit that attaches the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Ids 1 and 2 both filter by "current", and ids 3 and 4 both filter by "past", so two
        // views lead to each filter. A click with no model set does nothing, and an unknown id
        // matches no case.
        switch(sourceId) {
            case 1: {
                OrdersViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.filterByStatus("current");
                }
                break;
            }
            case 2: {
                OrdersViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.filterByStatus("current");
                }
                break;
            }
            case 3: {
                OrdersViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.filterByStatus("past");
                }
                break;
            }
            case 4: {
                OrdersViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.filterByStatus("past");
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a change arriving during binding sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from one model.
        OrdersViewModel viewModel = this.viewModel;
        int viewModelEmptyStateGViewVISIBLEViewGONE;
        int viewModelCurrentTabGViewGONEViewVISIBLE;
        int viewModelCurrentTabGViewVISIBLEViewGONE;
        Drawable viewModelRtlDrawable;
        int viewModelHasMoreViewVISIBLEViewGONE;

        // Values chosen in the else branches never reach a view, because each write further down
        // is guarded by the same mask as its read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 = 0x20 | 0x8 | 0x1: full refresh, model change or emptyState change.
            long dirtyFlagsAndEmptyState = dirtyFlags & 0x29L;
            // listContainer stays hidden unless hasMore returns true, including when there is no
            // model.
            viewModelHasMoreViewVISIBLEViewGONE = View.GONE;
            // Example: emptyState true makes mboundView7 VISIBLE. False, or a missing model or
            // observable, makes it GONE.
            if (dirtyFlagsAndEmptyState != 0) {
                // read viewModel.emptyState
                ObservableBoolean viewModelEmptyState = viewModel != null ? viewModel.getEmptyState() : null;
                // Re-registering every pass moves the listener to whatever observable the model
                // currently returns.
                updateRegistration(0, viewModelEmptyState);
                // read viewModel.emptyState.get()
                boolean viewModelEmptyStateG = viewModelEmptyState != null ? viewModelEmptyState.get() : false;
                if (dirtyFlagsAndEmptyState != 0) {
                    dirtyFlags |= viewModelEmptyStateG ? 0x200L : 0x100L;
                }
                viewModelEmptyStateGViewVISIBLEViewGONE = viewModelEmptyStateG ? View.VISIBLE : View.GONE;
            } else {
                viewModelEmptyStateGViewVISIBLEViewGONE = View.VISIBLE;
            }
            // 0x2a = 0x20 | 0x8 | 0x2. The two results are complements: true shows mboundView3 and
            // hides txtCurrentItemCount, false does the reverse.
            long dirtyFlagsAndCurrentTab = dirtyFlags & 0x2aL;
            if (dirtyFlagsAndCurrentTab != 0) {
                // read viewModel.currentTab
                ObservableBoolean viewModelCurrentTab = viewModel != null ? viewModel.getCurrentTab() : null;
                // Slot 1 now follows currentTab, so its toggles reach onChangeItemCount, set 0x2
                // and redo only the two tab visibilities.
                updateRegistration(1, viewModelCurrentTab);
                // read viewModel.currentTab.get()
                boolean viewModelCurrentTabG = viewModelCurrentTab != null ? viewModelCurrentTab.get() : false;
                if (dirtyFlagsAndCurrentTab != 0) {
                    if (viewModelCurrentTabG) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }
                viewModelCurrentTabGViewGONEViewVISIBLE = viewModelCurrentTabG ? View.GONE : View.VISIBLE;
                viewModelCurrentTabGViewVISIBLEViewGONE = viewModelCurrentTabG ? View.VISIBLE : View.GONE;
            } else {
                viewModelCurrentTabGViewGONEViewVISIBLE = View.VISIBLE;
                viewModelCurrentTabGViewVISIBLEViewGONE = View.VISIBLE;
            }
            // 0x38 = 0x20 | 0x10 | 0x8. hasMore is a plain getter, not an observable, so it is
            // re-read only on a full refresh, a model change or field 5.
            long dirtyFlagsAndHasMore = dirtyFlags & 0x38L;
            if (dirtyFlagsAndHasMore != 0) {
                // read viewModel.hasMore
                boolean viewModelHasMore = viewModel != null ? viewModel.getHasMore() : false;
                if (dirtyFlagsAndHasMore != 0) {
                    dirtyFlags |= viewModelHasMore ? 0x2000L : 0x1000L;
                }
                if (viewModelHasMore) {
                    viewModelHasMoreViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelHasMoreViewVISIBLEViewGONE = View.VISIBLE;
            }
            // 0x2c = 0x20 | 0x8 | 0x4. rtl true picks the bottom-left gradient; false or absent
            // picks the bottom-right one.
            long dirtyFlagsAndRtl = dirtyFlags & 0x2cL;
            if (dirtyFlagsAndRtl != 0) {
                // read viewModel.rtl
                ObservableBoolean viewModelRtl = viewModel != null ? viewModel.getRtl() : null;
                // Slot 2 follows rtl, so a toggle sets 0x4 through onChangePastCount and only the
                // background of txtOrder is reloaded.
                updateRegistration(2, viewModelRtl);
                // read viewModel.rtl.get()
                boolean viewModelRtlG = viewModelRtl != null ? viewModelRtl.get() : false;
                if (dirtyFlagsAndRtl != 0) {
                    dirtyFlags |= viewModelRtlG ? 0x8000L : 0x4000L;
                }
                // The drawable is resolved again through txtOrder's context on every pass that
                // matches 0x2c. It is not cached between passes.
                viewModelRtlDrawable = AppCompatResources.getDrawable(txtOrder.getContext(),
                        viewModelRtlG ? app.vivo.care.R.drawable.border_bottom_left_gradient : app.vivo.care.R.drawable.border_bottom_right_gradient);
            } else {
                viewModelRtlDrawable = null;
            }
        } else {
            viewModelRtlDrawable = null;
            viewModelEmptyStateGViewVISIBLEViewGONE = View.VISIBLE;
            viewModelCurrentTabGViewGONEViewVISIBLE = View.VISIBLE;
            viewModelCurrentTabGViewVISIBLEViewGONE = View.VISIBLE;
            viewModelHasMoreViewVISIBLEViewGONE = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindingAdapter.setBackground(this.txtOrder, viewModelRtlDrawable);
        }
        // Example: hasMore true on a full refresh gives VISIBLE here. A field-5 event sets only
        // 0x10, so this write runs but the emptyState, currentTab and rtl reads and their writes
        // do not.
        if ((dirtyFlags & 0x38L) != 0) {
            this.listContainer.setVisibility(viewModelHasMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView3.setVisibility(viewModelCurrentTabGViewVISIBLEViewGONE);
            this.txtCurrentItemCount.setVisibility(viewModelCurrentTabGViewGONEViewVISIBLE);
        }
        // Only a full refresh attaches listeners; they stay valid across model changes because
        // onClick reads the model itself.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback22);
            this.totalText.setOnClickListener(mCallback21);
            this.txtCurrentItemCount.setOnClickListener(mCallback24);
            this.txtPastItemCount.setOnClickListener(mCallback23);
        }
        // 0x29 is the same mask used to read emptyState above, so the value written here is always
        // the one just computed in this pass.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView7.setVisibility(viewModelEmptyStateGViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value under id 13 that is not an OrdersViewModel throws
        // ClassCastException.
        if (13 == variableId) {
            setViewModel((OrdersViewModel) variable);
            return true;
        }
        return false;
    }
}
