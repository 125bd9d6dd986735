/*
 * Binds a PrivacyViewModel to the privacy list layout, where the only bound value is the tipText
 * background chosen by the model's rtl flag. setViewModel and the rtl observable OR bits into
 * dirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits,
 * re-reads rtl and sets the drawable. Slot 0 observes the rtl ObservableBoolean and slot 1
 * observes the view model itself.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import app.vivo.care.R;
import app.vivo.care.presentation.settings.privacy.viewModel.PrivacyViewModel;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class PrivacyListBindingImpl extends PrivacyListBinding {

    /**
     * Only rv_list is found by id, in slot 2 of the three-slot array; the root layout and tip text
     * come from binding tags.
     */
    private static final SparseIntArray viewIds;

    /**
     * Bits: 1 rtl changed, 2 view model changed or replaced, 4 full pass; all guarded by
     * synchronized(this).
     */
    private long dirtyFlags;

    private final LinearLayout listLayout;

    private final AppCompatTextView tipText;

    public PrivacyListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(R.id.rv_list, 2);
        viewIds = map;
    }

    private PrivacyListBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Two observable slots, matching onFieldChange's indexes 0 and 1.
        super(component, root, 2, (RecyclerView) views[2]);
        dirtyFlags = -1L;
        listLayout = (LinearLayout) views[0];
        listLayout.setTag(null);
        tipText = (AppCompatTextView) views[1];
        tipText.setTag(null);
        setRootTag(root);
        // The first full pass gives tipText the right-gradient border, since rtl reads false with
        // no model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    private boolean onModelChanged(PrivacyViewModel model, int fieldId) {
        boolean dirtyRegistered = false;

        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                dirtyRegistered = true;
                return dirtyRegistered;
            default:
                return dirtyRegistered;
        }
    }

    /**
     * Slot 0 holds the rtl observable, so a flip marks bit 1.
     */
    private boolean onEnabledChanged(ObservableBoolean model, int fieldId) {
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
                return onEnabledChanged((ObservableBoolean)model, fieldId);
            case 1:
                return onModelChanged((PrivacyViewModel)model, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(PrivacyViewModel vm) {
        // Slot 1 moves to the new model before the field is stored; bit 2 then makes the next pass
        // re-register slot 0 to that model's rtl observable.
        updateRegistration(1, vm);
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The bits are taken and cleared under the lock, so changes during the pass queue a new
        // one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BaseViewModel m = viewModel;
        boolean rtlValue = false;
        ObservableBoolean rtlObservable = null;
        Drawable value = null;

        // Mask 7 covers all three bits, so any change reruns the whole binding.
        if ((flags & 7L) != 0L) {


            if ((flags & 7L) != 0L) {

                if (m != null) {
                    rtlObservable = m.getRtl();
                }
                // Registering even a null observable keeps slot 0 tied to the current model.
                updateRegistration(0, rtlObservable);


                if (rtlObservable != null) {
                    rtlValue = rtlObservable.get();
                }
                if ((flags & 7L) != 0L) {
                    if (rtlValue) {
                        flags |= 0x10L;
                    } else {
                        flags |= 8L;
                    }
                }


                // Example: rtl true gives border_bottom_left_gradient; rtl false or no model gives
                // border_bottom_right_gradient.
                value = AppCompatResources.getDrawable(tipText.getContext(), ((rtlValue)) ?
                        R.drawable.border_bottom_left_gradient : R.drawable.border_bottom_right_gradient);
            }

        }
        if ((flags & 7L) != 0L) {
                ViewBindingAdapter.setBackground(tipText, value);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 13 is known; it is the id setViewModel passes to notifyPropertyChanged.
        if (13 == variableId) {
            setViewModel((PrivacyViewModel) variable);
            return true;
        }
        return false;
    }
}
