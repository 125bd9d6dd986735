/*
 * Reports work that needs a connected network (NetworkType.CONNECTED) as constrained until the
 * network state tracker shows a usable connection.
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
 * A {@link ConstraintController} for tracking network connectivity state.
 */

public class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    boolean isValueConstrained(NetworkState value) {
        // From API 26 on, the network must also be validated, so a connection without validated
        // internet still holds the work back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 返回 未(连上&已验证)
            return !(value.isConnected() && value.isValidated());
        } else {
            // Before API 26 only the connection itself is checked.
            return !value.isConnected();
        }
    }
}
