package constraints;

import android.content.Context;
import android.os.Build;

import config.TrackerConfig;
import trackers.TrackerRegistry;
import work.NetworkType;
import solmetor.ConnectivityState;
import workmodel.WorkSpec;

/**
 * A {@link ConstraintController} for tracking network type has
 * {@link NetworkType#UNMETERED} or {@link NetworkType#TEMPORARILY_UNMETERED} state.
 */

public class NetworkUnmeteredController extends ConstraintController<ConnectivityState> {
    public NetworkUnmeteredController(Context context, TrackerConfig trackerConfig) {
        super(TrackerRegistry.getInstance(context, trackerConfig).getNetworkTracker());
    }

    @Override
    boolean matchesWorkSpec(WorkSpec spec) {
        // TEMPORARILY_UNMETERED specs are tracked only on API 30 and above. On older versions this
        // controller ignores them.
        return spec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= 30
                    && spec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    boolean isValueConstrained(ConnectivityState value) {
        // The constraint is met only when connected and not metered, and this check does not vary
        // by API level.
        return !value.isConnected() || value.isMetered();
    }
}
