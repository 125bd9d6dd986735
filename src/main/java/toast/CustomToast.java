/*
 * Builds a toast whose custom view is a horizontal row: an icon, then white message text, on a
 * rounded background coloured by type. The padding, the corner radius and the gap before the text
 * all come from one value, 12 dp converted to pixels. The caller shows the returned toast.
 */
package toast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.vivo.care.R;

/**
 * A toast with an icon on a background that tells its kind: 1 success, 2 warning, 3 error,
 * 4 info, anything else default.
 */
public final class CustomToast {

    private static final int SUCCESS = 1;
    private static final int WARNING = 2;
    private static final int ERROR = 3;
    private static final int INFO = 4;

    private CustomToast() {
    }

    public static Toast makeText(Context context, String message, int duration, int type, int imageResource,
                                 boolean androidIcon) {
        // Example: at density 2.625 this gives 31.5, and the int cast drops the fraction to 31 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(padding);
        // Type 5, like any value outside 1 to 4, falls through to toast_default.
        int color = type == SUCCESS ? R.color.toast_success : type == WARNING ? R.color.toast_warning
                : type == ERROR ? R.color.toast_error : type == INFO ? R.color.toast_info : R.color.toast_default;
        background.setColor(ContextCompat.getColor(context, color));
        layout.setBackground(background);
        ImageView icon = new ImageView(context);
        // A resource id of 0 leaves the icon without an image, which is how most callers use it.
        icon.setImageResource(imageResource);
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(layout);
        return toast;
    }
}
