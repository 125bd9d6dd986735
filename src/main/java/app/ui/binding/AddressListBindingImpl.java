/*
 * Binds the address list screen: the title's background follows the view model's rtl flag, and the
 * add button calls the view model's addAddress. Bits in mDirtyFlags come from slot 0 (the rtl
 * field), slot 1 (the view model), setViewModel or invalidateAll. executeBindings swaps those bits
 * out under the lock, resolves one drawable and applies it to the title. It attaches the click
 * listener only on a full pass.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vivo.care.R;
import app.vivo.care.presentation.address.list.viewModel.AddressListViewModel;
import app.base.BaseViewModel;
import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;

/**
 * The address list screen. Bits: 0x1 is the rtl field, 0x2 the view model and 0x4 a full rebind.
 */
public class AddressListBindingImpl extends AddressListBinding implements ClickHandler.ClickCallback {

    /**
     * Only the list, in slot 3, is found by id. It carries no binding expressions.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Set to -1 in the constructor and then replaced with 0x4 by invalidateAll. It is read and
     * written only while holding the lock on this.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * A ClickHandler with source id 1. onClick ignores the id because this is the only listener.
     */
    private final View.OnClickListener viewModelAddAddressAndroidViewViewOnClickListener;

    public AddressListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // There are 4 slots: 0 is the root, 1 the title, 2 the add button and 3 the list.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4,
                        null, viewIdIndexes));
    }

    private AddressListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 reserves slots 0 and 1, which onFieldChange dispatches to onChangeRtl and
        // onChangeViewModel.
        super(bindingComponent, view, 2, (MaterialButton) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;

        this.btnAddAddress.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        this.viewModelAddAddressAndroidViewViewOnClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Only a field-0 change sets 0x2. Any other property change from the view model is ignored.
     */
    private boolean onChangeViewModel(AddressListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRtl(ObservableBoolean rtl, int fieldId) {
        // A set on the rtl ObservableBoolean arrives with fieldId 0 and marks 0x1. That bit makes
        // the next pass re-read the flag and redo the title background.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRtl((ObservableBoolean) object, fieldId);
            // The cast assumes slot 1 only ever holds the object passed to setViewModel.
            case 1:
                return onChangeViewModel((AddressListViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(AddressListViewModel viewModel) {
        // Slot 1 follows this view model. The rtl field is registered separately in slot 0 during
        // binding.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the view model at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        AddressListViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.addAddress(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only getRtl is needed here, so the view model is handled as a BaseViewModel.
        BaseViewModel viewModel = this.mViewModel;
        // Any of the three bits recomputes the title background.
        long rtlFlag = dirtyFlags & 0x7L;
        ObservableBoolean rtl = null;
        Drawable background = null;
        if (rtlFlag != 0) {
            if (viewModel != null) {
                rtl = viewModel.getRtl();
            }
            boolean rtlG = false;
            // Slot 0 is re-registered even when rtl is null, which drops the field of a replaced
            // view model.
            updateRegistration(0, rtl);
            if (rtl != null) {
                rtlG = rtl.get();
            }
            if (rtlFlag != 0) {
                dirtyFlags |= rtlG ? 0x10L : 0x8L;
            }
            Context context;
            int drawableId;
            // In rtl the bottom-left border drawable is used, otherwise the bottom-right one. With
            // no view model the title gets the non-rtl drawable.
            if (rtlG) {
                context = tvTitle.getContext();
                drawableId = R.drawable.border_bottom_left_gradient;
            } else {
                context = tvTitle.getContext();
                drawableId = R.drawable.border_bottom_right_gradient;
            }
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        }
        // Example: an rtl change alone gives 0x1. It passes 0x7, so the background is reset, but
        // fails 0x4, so the existing listener is left in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind.
            this.btnAddAddress.setOnClickListener(viewModelAddAddressAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, background);
        }
    }

    static {
        viewIdIndexes.put(R.id.rv_list, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 13 is the same property id that setViewModel notifies.
        if (13 == variableId) {
            setViewModel((AddressListViewModel) variable);
            return true;
        }
        return false;
    }
}
