/*
 * Connects the storage-not-low tracker to work specs that require storage that is not low; that
 * work is reported as constrained while the tracked value is false.
 */
package constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for tracking storage not low state.
 */

public class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getStorageNotLowTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        // Only specs with the storage-not-low requirement are matched; all other specs ignore this
        // controller.
        return spec.constraints.requiresStorageNotLow();
    }

    @Override
    boolean isValueConstrained(Boolean value) {
        // NotLow为false时，表示存储空间不足，约束条件未满足
        return !value;
    }
}
