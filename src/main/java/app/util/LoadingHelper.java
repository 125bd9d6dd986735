/*
 * Static helper that turns off the calling activity's indeterminate progress indicator. The class
 * cannot be instantiated.
 */
package app.util;

import android.app.Activity;

/**
 * The activity-wide loading indicator (the window's indeterminate progress), apart from the
 * loading dialog that DialogHelper shows.
 */
public final class LoadingHelper {

    private LoadingHelper() {
    }

    public static void hide(Activity activity) {
        activity.setProgressBarIndeterminateVisibility(false);
    }
}
