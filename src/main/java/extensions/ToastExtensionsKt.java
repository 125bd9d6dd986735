/*
 * Shows a long warning toast built by CustomToast with a warning icon.
 */
package extensions;

import android.content.Context;
import android.widget.Toast;

import app.vivo.care.R;

import kotlin.jvm.internal.Intrinsics;

import toast.CustomToast;

public final class ToastExtensionsKt {

    public static final void showWarningToast(final Context context,final String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // Any failure while building or showing the toast is only printed and not rethrown. The
        // null checks above sit outside the try and still throw.
        try {
            // Create the toast

            Toast toast = CustomToast.makeText(
                    context,
                    message,
                    Toast.LENGTH_LONG,
                    3,
                    R.drawable.ic_api_warning,
                    false
            );



            // Show the toast
            toast.show();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
