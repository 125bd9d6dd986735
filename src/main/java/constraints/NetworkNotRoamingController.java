package constraints;

import android.content.Context;
import android.os.Build;

import config.TrackerConfig;
import trackers.TrackerRegistry;
import work.Logger;
import work.NetworkType;
import solmetor.ConnectivityState;
import workmodel.WorkSpec;

/**
 * A {@link ConstraintController} for tracking network type has {@link NetworkType#NOT_ROAMING} state.
 */

public class NetworkNotRoamingController extends ConstraintController<ConnectivityState> {

    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TrackerConfig trackerConfig) {
        super(TrackerRegistry.getInstance(context, trackerConfig).getNetworkTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        // Only NOT_ROAMING specs match, though the same network tracker also serves the other
        // network controllers.
        return spec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    boolean isValueConstrained(ConnectivityState value) {
        // Roaming status is only honoured from API 24 (N). Before that, any connection satisfies
        // the constraint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 返回：未(连上&未漫游)
            return !(value.isConnected() && value.isNotRoaming());
        } else {
            // This warning is logged on every evaluation below API 24, not just once.
            Logger.get().warning(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            // 返回：未连接
            return !value.isConnected();
        }
    }
}
