/*
 * Holds back work that requires an unmetered network until the network state tracker reports a
 * connection that is up and not metered.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for tracking network type has
 * {@link NetworkType#UNMETERED} or {@link NetworkType#TEMPORARILY_UNMETERED} state.
 */

public class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        // TEMPORARILY_UNMETERED specs are matched only on API 30 and above; on older versions they
        // are not handled here.
        return spec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && spec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    boolean isValueConstrained(NetworkState value) {
        // No API version is checked here: a metered connection or no connection at all counts as
        // constrained.
        return !value.isConnected() || value.isMetered();
    }
}
