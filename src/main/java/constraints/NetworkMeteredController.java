/*
 * Holds back work that requires a metered network until the network state tracker reports a
 * connection that is both up and metered.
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
 * A {@link ConstraintController} for tracking network type has {@link NetworkType#METERED} state.
 */

public class NetworkMeteredController extends ConstraintController<NetworkState> {

    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isValueConstrained(NetworkState value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A connected but unmetered network counts as constrained: !(true && false) gives
            // true.
            return !(value.isConnected() && value.isMetered());
        } else {
            // Below API 26 metering is not checked, so any connected network satisfies the work,
            // and this warning is logged on every check.
            Logger.get().warning(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !value.isConnected();
        }
    }
}
