package constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * App 层对 {@link ConstraintTracker} 的封装，处理约束的监听和 Work 的管理。
 *
 * 同时也支持了外部对约束的监听：通过 ConstraintCallback 接口
 *
 * @param <T> 约束状态
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {
    /**
     * Rebuilt on every replaceWorkSpecs call. Callbacks receive this same list, not a copy, so its
     * contents change on the next replace or reset.
     */
    private final List<String> matchingWorkSpecIds = new ArrayList<>(); // 需要该约束的 WorkSpec id
    private ConstraintTracker<T> tracker; // 监听类
    /**
     * Last value pushed by the tracker. It is null until the first change and is kept across
     * reset.
     */
    private T currentValue; // 约束状态
    private ConstraintCallback callback;
    ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /**
     * Nothing is sent while no WorkSpec needs this constraint or no callback is set. A null value
     * counts as not met.
     */
    private void notifyCallback(ConstraintCallback callback, T currentValue) {
        // 有匹配的任务并且有外部监听对象的时候，才会去通知外部对象约束状态
        if (!matchingWorkSpecIds.isEmpty() && callback != null) {
            if (currentValue == null || isValueConstrained(currentValue)) { // 当前约束值为null || 不满足约束
                callback.onConstraintNotMet(matchingWorkSpecIds);
            } else {
                callback.onConstraintMet(matchingWorkSpecIds);
            }
        }
    }

    /**
     * 约束变化时通知外部执行动作。
     *
     * @param newValue 约束最新状态
     */
    @Override
    public void onConstraintChanged(T newValue) {
        currentValue = newValue;
        notifyCallback(callback, currentValue); // 更新约束状态
    }

    /**
     * @param spec the {@link WorkSpec} to check
     * @return {@code true} if the WorkSpec 需要该约束
     */
    abstract boolean matchesWorkSpec(WorkSpec spec);

    /**
     * @param value The current value of a {@link ConstraintTracker}
     * @return {@code true}：约束未满足
     */
    abstract boolean isValueConstrained(T value);

    /**
     * @param workSpecId The workSpecId for which to test
     * @return {@code true} 约束未满足
     */
    public boolean isConstrained(String workSpecId) {
        // Unlike notifyCallback, a null value here reports not constrained. The null check also
        // keeps null away from isValueConstrained.
        return currentValue != null && isValueConstrained(currentValue)
                && matchingWorkSpecIds.contains(workSpecId);
    }

    /**
     * 添加任务，进行监听
     *
     * @param workSpecs The WorkSpecs to include
     */
    @SuppressWarnings("ConstantConditions")
    public void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        // This replaces rather than merges: ids from earlier calls are dropped, and a spec passed
        // twice is added twice.
        matchingWorkSpecIds.clear();
        // 从 workSpecs 中过滤出需要该约束的任务
        for (WorkSpec workSpec : workSpecs) {
            if (matchesWorkSpec(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        // The controller stays registered on the tracker only while some WorkSpec needs this
        // constraint.
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        // Report the cached value at once, so new matches don't wait for the next tracker change.
        notifyCallback(callback, currentValue);
    }

    /**
     * Resets the controller, changing its state back to when the controller was first
     * constructed.
     */
    public void reset() {
        // Avoid doing work on the tracker if we are not already tracking anything.
        if (!matchingWorkSpecIds.isEmpty()) {
            // Only the ids and the tracker registration are reset. currentValue and the callback
            // stay.
            matchingWorkSpecIds.clear();
            tracker.removeListener(this);
        }
    }

    /**
     * Sets a constraint callback.
     *
     * @param callback A {@link ConstraintCallback}.
     */
    public void setCallback(ConstraintCallback callback) {
        // Setting the same callback again sends nothing. A new callback gets the cached state
        // right away.
        if (this.callback != callback) {
            this.callback = callback;
        } else {
            return;
        }
        notifyCallback(this.callback, currentValue);
    }

    public interface ConstraintCallback {
        /**
         * Called when WorkSpec constraints have been met.
         *
         * @param workSpecId The list of WorkSpec IDs that have met constraints.
         */
        void onConstraintMet(List<String> workSpecId);

        /**
         * Called when WorkSpec constraints have not been met.
         *
         * @param workSpecId The list of WorkSpec IDs that have not met constraints.
         */
        void onConstraintNotMet(List<String> workSpecId);
    }
}
