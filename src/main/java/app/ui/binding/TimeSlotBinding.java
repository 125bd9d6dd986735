/*
 * Abstract data binding for a time-slot item that holds an ItemCallback handler and a
 * TimeSlotItemViewModel as bindable variables, each set through an abstract setter that a concrete
 * subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.base.ItemCallback;
import checkout.TimeSlotItemViewModel;

public abstract class TimeSlotBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemCallback handler;
    @Bindable
    protected TimeSlotItemViewModel timeSlotViewModel;
    /**
     * Takes no view references; its arguments go straight to ViewDataBinding.
     */
    protected TimeSlotBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setHandler(@Nullable ItemCallback handler);
    public abstract void setTimeSlotViewModel(@Nullable TimeSlotItemViewModel timeSlotViewModel);
}
