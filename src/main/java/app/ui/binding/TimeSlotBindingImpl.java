/*
 * Binds one time-slot chip to TimeSlotItemViewModel and forwards its clicks to an ItemCallback.
 * setTimeSlotViewModel registers the slot view model as local field 0 and sets bit 1, setHandler
 * sets bit 2, and invalidateAll sets bit 4. Each of these requests a rebind. executeBindings takes
 * and clears the flags under the lock, derives the name, text colour and background from the
 * selection state when bit 1 or 4 is set, and attaches the click listener on bit 4. Because
 * onClick reads the handler and the view model at click time, either one may be set after the
 * listener is attached.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.vivo.care.R;
import app.vivo.care.domain.checkout.TimeSlot;

import app.base.ItemCallback;
import callback.ClickHandler;
import checkout.TimeSlotItemViewModel;

/**
 * Binds one time-slot chip. Selection sets white text on the sky background, otherwise accent text
 * on the white background. A click reports the slot and its position with action "time".
 */
public class TimeSlotBindingImpl extends TimeSlotBinding implements ClickHandler.ClickCallback {
    /**
     * Null because no view is looked up by id. The root chip fills the only slot.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final AppCompatTextView timeSlotView;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 1 means the slot view model was set or changed, 2 means the handler was set, and 4
     * means a full rebind. Zero means nothing is pending.
     */
    private long dirtyFlags;

    public TimeSlotBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, VIEWS_WITH_IDS));
    }

    private TimeSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only the slot view model in field 0 is
        // registered.
        super(bindingComponent, root, 1);
        // invalidateAll at the end of the constructor replaces this value with 4.
        this.dirtyFlags = -1L;
        this.timeSlotView = (AppCompatTextView) bindings[0];
        this.timeSlotView.setTag(null);
        setRootTag(root);
        // onClick does not read sourceId, so the 1 given here does not change what a click
        // reports.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTimeSlot((TimeSlotItemViewModel) object, fieldId);
    }

    private boolean onChangeTimeSlot(TimeSlotItemViewModel timeSlot, int fieldId) {
        // Only property id 0 marks the chip dirty. Other ids return false and request no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.ui.binding.TimeSlotBinding
    public void setHandler(ItemCallback handler) {
        this.handler = handler;
        synchronized (this) {
            // No update branch in executeBindings tests bit 2, so a new handler rewrites no view.
            // onClick reads the field when a click happens.
            this.dirtyFlags |= 2;
        }
        // 4 is the id that setVariable routes to this setter, and 13 is the one for the slot view
        // model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // app.ui.binding.TimeSlotBinding
    public void setTimeSlotViewModel(TimeSlotItemViewModel viewModel) {
        // Local field 0 observes the slot view model, so a change in selection rebinds the
        // colours.
        updateRegistration(0, viewModel);
        this.timeSlotViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setTimeSlotViewModel((TimeSlotItemViewModel) variable);
        } else if (4 == variableId) {
            setHandler((ItemCallback) variable);
        } else {
            return false;
        }
        // Both known ids end here. Only an unknown id returns false.
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // requestRebind schedules the pass; it does not run executeBindings here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String name;
        int bgResId;
        long dirtyFlags2;
        long dirtyFlags3;
        int textColor;
        String name2;
        TimeSlot timeSlot;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TimeSlotItemViewModel timeSlotViewModel = this.timeSlotViewModel;
        int textColor2 = 0;
        // Mask 5 is bit 1 (slot view model set or changed) or bit 4 (full rebind). A null view
        // model counts as unselected with no name.
        if ((5 & dirtyFlags2) != 0) {
            // For example, the first pass with flags of 4 and no view model leaves textColor2 at 0
            // and the name null. The chip then shows the white background, the accent text colour
            // and null text.
            if (timeSlotViewModel != null) {
                timeSlot = timeSlotViewModel.getModel();
                // textColor2 holds the selection state as 1 or 0, not a colour. The real colour is
                // derived from it below.
                textColor2 = timeSlotViewModel.isSelected() ? 1 : 0;
            } else {
                timeSlot = null;
            }
            if ((5 & dirtyFlags2) != 0) {
                if (textColor2 != 0) {
                    dirtyFlags3 = dirtyFlags2 | 16 | 64;
                } else {
                    dirtyFlags3 = dirtyFlags2 | 8 | 32;
                }
                dirtyFlags2 = dirtyFlags3;
            }
            if (timeSlot != null) {
                name2 = timeSlot.getName();
            } else {
                name2 = null;
            }
            // Resolves the colour resource to an int now, because setTextColor below takes a
            // colour value, not a resource id.
            textColor = ViewDataBinding.getColorFromResource(this.timeSlotView, textColor2 != 0 ? R.color.white : R.color.colorAccent);
            bgResId = textColor2 != 0 ? R.drawable.bg_rounded_sky_strock_primary : R.drawable.bg_rounded_white_strock_primary;
            name = name2;
        } else {
            name = null;
            // These zeros are never applied, because the block that applies them uses the same 5
            // mask.
            bgResId = 0;
            textColor = 0;
        }
        if ((5 & dirtyFlags2) != 0) {
            // The drawable is fetched again on every pass that has bit 1 or 4 set.
            ViewBindingAdapter.setBackground(this.timeSlotView, AppCompatResources.getDrawable(this.timeSlotView.getContext(), bgResId));
            this.timeSlotView.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.timeSlotView, name);
        }
        if ((dirtyFlags2 & 4) != 0) {
            // Attached once, on the full-rebind bit only. The click reads both view models when it
            // fires.
            this.timeSlotView.setOnClickListener(this.clickListener);
        }
    }

    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        ItemCallback handler = this.handler;
        TimeSlotItemViewModel timeSlotViewModel = this.timeSlotViewModel;
        // Clicks are dropped unless both the callback and the slot view model are present.
        if (handler != null) {
            boolean timeSlotViewModelJavaLangObjectNull = timeSlotViewModel != null;
            if (timeSlotViewModelJavaLangObjectNull) {
                // The model and position are read when the click fires, not when the listener was
                // attached.
                handler.onItemAction(timeSlotViewModel.getModel(), timeSlotViewModel.getPosition(), "time");
            }
        }
    }
}
