/*
 * Binds the map screen: it hides the image while the view model reports locked, shows the model's
 * address text, and wires the submit button to send an action to the current model. Bit 0x1 (model
 * set or field 0), bit 0x2 (field 11 or 1) and the full-invalidation bit 0x4 each trigger the
 * visibility and address updates in executeBindings. Only 0x4 attaches the click listener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import app.vivo.care.R;
import app.vivo.care.presentation.map.MapViewModel;

public class MapBindingImpl extends MapBinding {
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by tag: the content view goes into slot 2 and
        // the map container into slot 3.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.mapView, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // The looked-up address (binding_4) and the submit button (binding_5), which sends "submit".
    private final android.widget.TextView addressText;
    private final View submitButton;
    private long mDirtyFlags;

    public MapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is used for the view model. The base takes the image (slot 1),
        // the map container (slot 3) and the content view (slot 2) in that order.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.submitButton = (View) bindings[5];
        this.submitButton.setTag(null);

        setRootTag(root);
        // Starts with only bit 0x4, so the first pass sets the visibility, the address text and
        // the click listener.
        invalidateAll();
    }

    private boolean onChangeViewModel(MapViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11 || fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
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
                return onChangeViewModel((MapViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(MapViewModel viewModel) {
        // Slot 0 listens to the new model; 12 is the id that setVariable accepts.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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

        app.vivo.care.presentation.map.MapViewModel viewModel = this.mViewModel;

        boolean viewModelLocked = false;
        int imageViewVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // A null model counts as unlocked, so the image stays visible and the address text
                // is set to null.
                viewModelLocked = viewModel.getLocked();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLocked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the image is hidden while the view model is locked
            imageViewVisibility = ((viewModelLocked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModel != null ? viewModel.getAddress() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is attached only on full invalidation. The lambda reads mViewModel at click
            // time, so a later setViewModel takes effect without replacing the listener, and a
            // click with no model does nothing.
            this.submitButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.sendAction("submit"); });
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((MapViewModel) variable);
            return true;
        }
        return false;
    }
}
