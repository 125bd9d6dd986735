package constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for tracking the charging state.
 */
public class ChargingController extends ConstraintController<Boolean> {
    // 1. 获取 充电状态约束的监听器
    // 2. 将监听器封装到自己的ConstraintController
    public ChargingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getBatteryChargingTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        return spec.constraints.requiresCharging();
    }

    /**
     * value is never null here, because both base-class callers check for null first, so unboxing
     * it cannot throw.
     */
    @Override
    boolean isValueConstrained(Boolean value) {
        // 满足约束条件 = 在充电
        // value = 充电状态，为 false（未充电）时约束未满足
        return !value;
    }
}
