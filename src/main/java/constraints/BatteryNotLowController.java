/*
 * Connects the battery-not-low tracker to work specs that require a battery that is not low; that
 * work is reported as constrained while the tracked value is false.
 */
package constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for tracking the battery not low state.
 */

public class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        // Only specs with the battery-not-low requirement are matched; all other specs ignore this
        // controller.
        return spec.constraints.requiresBatteryNotLow();
    }

    @Override
    boolean isValueConstrained(Boolean value) {
        // NotLow为false时，表示电量低，约束条件未满足
        return !value;
    }
}
