/*
 * Holds back work that requires a non-roaming network until the network state tracker reports a
 * connection that is both up and not roaming.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for tracking network type has {@link NetworkType#NOT_ROAMING} state.
 */

public class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    boolean isValueConstrained(NetworkState value) {
        // From API 24 on, roaming is checked: a connected but roaming network gives !(true &&
        // false), which is true, so the work stays constrained.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 返回：未(连上&未漫游)
            return !(value.isConnected() && value.isNotRoaming());
        } else {
            // Below API 24 roaming is ignored, so any connected network satisfies the work, and
            // this warning is logged on every check.
            Logger.get().warning(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            // 返回：未连接
            return !value.isConnected();
        }
    }
}
