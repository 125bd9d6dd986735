/*
 * Binds the account screen's header background to the view model's RTL flag, choosing between a
 * left and a right gradient. setViewModel and model field 0 set bit 0x2, changes to the RTL
 * observable set 0x1, and invalidateAll sets 0x4. executeBindings handles each of these with the
 * same full recomputation, because its single mask 0x7 covers all three bits.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.presentation.myAccount.MyAccountViewModel;

import app.base.BaseViewModel;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class MyAccountBindingImpl extends MyAccountBinding {

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the services list is found by id, into slot 2; slot 0 holds the tagged root and
        // slot 1 the tagged header.
        sViewsWithIds.put(R.id.rv_services, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public MyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the RTL flag and 1 for the view model. The base
        // receives the list before the header.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);

        setRootTag(root);
        // Bit 0x4 alone still passes the 0x7 mask, so the first pass sets the background.
        invalidateAll();
    }

    private boolean onChangeViewModel(MyAccountViewModel viewModel, int fieldId) {
        // Any model field other than 0 returns false, so only a whole-model notification repaints
        // the header.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(androidx.databinding.ObservableBoolean selected, int fieldId) {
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((MyAccountViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(MyAccountViewModel viewModel) {
        // Slot 1 listens to the new model; 13 is the same id that setVariable accepts.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only getRtl is used here, and it is read through the BaseViewModel type.
        BaseViewModel viewModel = this.mViewModel;

        android.graphics.drawable.Drawable headerBackground = null;
        boolean rtlGetValue = false;
        androidx.databinding.ObservableBoolean viewModelRtl = null;

        if ((0x7L & dirtyFlags) != 0) {

            viewModelRtl = ((viewModel) != (null) ? (viewModel.getRtl()) : (null));
            // Re-registers slot 0 on every pass, so the flag instance the model now returns raises
            // bit 0x1 when it flips.
            updateRegistration(0, viewModelRtl);

            if (viewModelRtl != null) {
                rtlGetValue = viewModelRtl.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (rtlGetValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // For example, RTL true selects the left gradient, while false, or a null model or
            // flag, selects the right one.
            headerBackground = AppCompatResources.getDrawable(headerText.getContext(), ((rtlGetValue) ? (R.drawable.border_bottom_left_gradient) : (R.drawable.border_bottom_right_gradient)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.headerText, headerBackground);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) {
            setViewModel((MyAccountViewModel) variable);
            return true;
        }
        return false;
    }
}
