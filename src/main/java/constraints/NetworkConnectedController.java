package constraints;

import android.content.Context;
import android.os.Build;

import config.TrackerConfig;
import trackers.TrackerRegistry;
import work.NetworkType;
import solmetor.ConnectivityState;
import workmodel.WorkSpec;

/**
 * A {@link ConstraintController} for tracking network connectivity state.
 */

public class NetworkConnectedController extends ConstraintController<ConnectivityState> {
    public NetworkConnectedController(Context context, TrackerConfig trackerConfig) {
        super(TrackerRegistry.getInstance(context, trackerConfig).getNetworkTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        // Only specs that require plain CONNECTED match. Other network types are matched by the
        // other network controllers.
        return spec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    boolean isValueConstrained(ConnectivityState value) {
        // From API 26 (O) a connection must also be validated to count. Older versions only check
        // that it is connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 返回 未(连上&已验证)
            return !(value.isConnected() && value.isValidated());
        } else {
            return !value.isConnected();
        }
    }
}
