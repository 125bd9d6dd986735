package constraints;

import android.content.Context;

import config.TrackerConfig;
import trackers.TrackerRegistry;
import workmodel.WorkSpec;

/**
 * A {@link ConstraintController} for tracking storage not low state.
 */

public class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(Context context, TrackerConfig trackerConfig) {
        super(TrackerRegistry.getInstance(context, trackerConfig).getStorageNotLowTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        return spec.constraints.isStorageNotLow();
    }

    /**
     * Both base-class callers check for null first, so unboxing value does not throw. true means
     * storage is not low.
     */
    @Override
    boolean isValueConstrained(Boolean value) {
        // NotLow为false时，表示存储空间不足，约束条件未满足
        return !value;
    }
}
