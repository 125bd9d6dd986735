/*
 * Holds the values that one time-slot row binds to. All three are fixed at construction, so a
 * change of selection needs a new instance rather than an update to this one.
 */
package checkout;

import app.base.BaseViewModel;
import app.vivo.care.domain.checkout.TimeSlot;

import kotlin.jvm.internal.Intrinsics;

/**
 * One time-slot row of the checkout: the slot, its position and whether it is the chosen one.
 */
public final class TimeSlotItemViewModel extends BaseViewModel {
    private final TimeSlot model;
    private final int position;
    private final boolean selected;

    public TimeSlotItemViewModel(TimeSlot model, int position, boolean selected) {
        // Only the slot is checked, and a null slot fails here at construction; position and
        // selected are primitives.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.position = position;
        this.selected = selected;
    }

    public final TimeSlot getModel() {
        return this.model;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isSelected() {
        return this.selected;
    }
}
