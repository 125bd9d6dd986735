/*
 * Replaces the current screen with a new activity of the given class by starting it on a cleared
 * task and then finishing the calling activity.
 */
package extensions;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtensionsKt {
    public static final <A extends Activity> void startActivityAndFinish(Activity activity,Class<A> activityClass){
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(activityClass, "activity");

        Intent intent = new Intent(activity,activityClass);
        // NEW_TASK with CLEAR_TASK empties the existing task, so the new activity becomes its only
        // root and Back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
