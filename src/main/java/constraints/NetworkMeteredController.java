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
 * A {@link ConstraintController} for tracking network type has {@link NetworkType#METERED} state.
 */

public class NetworkMeteredController extends ConstraintController<ConnectivityState> {

    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TrackerConfig trackerConfig) {
        super(TrackerRegistry.getInstance(context, trackerConfig).getNetworkTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isValueConstrained(ConnectivityState value) {
        // Metered status is only honoured from API 26 (O). Before that, any connection satisfies
        // the constraint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !(value.isConnected() && value.isMetered());
        } else {
            // This warning is logged on every evaluation below API 26, not just once.
            Logger.get().warning(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !value.isConnected();
        }
    }
}
