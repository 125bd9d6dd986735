package extensions;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import app.vivo.care.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * A utility class for handling navigation operations using deep links in Android applications.
 * This object provides functions to navigate between screens either from a [View] or an activity
 * using custom deep link URIs. It also supports animation and popWithHierarchy-back navigation.
 */
public final class NavigationExtensionsKt {

    /**
     * Navigates to a destination using a deep link URI from a [View].
     *
     * @param view The [View] from which to navigate.
     * @param schema The scheme of the URI (e.g., "https").
     * @param uriPath The authority of the URI (e.g., "example.com").
     * @param appendPath A list of path segments to append to the URI.
     * @param performForwardAnimation Whether to apply animations during forward navigation.
     * @param popWithHierarchy The destination ID in the navigation hierarchy to pop back to.
     */
    public static final void navigateFromView(final Context context, final View view,
                                        final String schema,
                                        final String uriPath,
                                        final ArrayList<String> appendPath,
                                        final boolean performForwardAnimation,
                                        final int popWithHierarchy) {

        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(schema, "schema");
        Intrinsics.checkNotNullParameter(uriPath, "uriPath");
        Intrinsics.checkNotNullParameter(appendPath, "appendPath");

        // Configure navigation options with animations
        NavOptions.Builder navOptionsBuilder = new NavOptions.Builder()
                .setEnterAnim(R.anim.anim_slide_in_right)
                .setExitAnim(R.anim.anim_slide_out_left)
                .setPopEnterAnim(R.anim.anim_slide_in_left)
                .setPopExitAnim(R.anim.anim_slide_out_right);

        // Optional pop-up-to behavior to remove intermediate destinations from the back stack
        if (popWithHierarchy != -1) {
            // Pops up to and including popWithHierarchy without saving its state.
            navOptionsBuilder.setPopUpTo(popWithHierarchy, true, false);
        }

        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(schema)
                .authority(uriPath);

        // An empty list leaves a URI with only the authority.
        for (String path : appendPath) {
            uriBuilder.appendPath(path);
        }

        NavDeepLinkRequest.Builder requestBuilder = NavDeepLinkRequest.Builder.Companion.fromUri(
                uriBuilder.build()
        );
        NavDeepLinkRequest request = requestBuilder.build();


        // When this is false, no options are passed, so neither the animations nor the pop-up-to
        // setting apply.
        if (performForwardAnimation) {
            // findNavController throws IllegalStateException when the view is not inside a
            // navigation host, and navigate throws IllegalArgumentException when no destination
            // matches the link.
            Navigation.findNavController(view).navigate(request, navOptionsBuilder.build());
        } else {
            Navigation.findNavController(view).navigate(request);

        }
    }

    /**
     * Navigates to a destination using a deep link URI from an activity.
     *
     * @param navController The [NavController] to use for navigation.
     * @param schema The scheme of the URI (e.g., "https").
     * @param uriPath The authority of the URI (e.g., "example.com").
     * @param appendPath A list of path segments to append to the URI.
     * @param performForwardAnimation Whether to apply animations during forward navigation.
     * @param popWithHierarchy The destination ID in the navigation hierarchy to pop back to.
     */
    public static final void navigateWithController(AppCompatActivity activity, NavController navController,
                                              final String schema, final String uriPath,
                                              final ArrayList<String> appendPath, final boolean performForwardAnimation,
                                              final int popWithHierarchy) {

        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(navController, "nav");
        Intrinsics.checkNotNullParameter(schema, "schema");
        Intrinsics.checkNotNullParameter(uriPath, "uriPath");
        Intrinsics.checkNotNullParameter(appendPath, "appendPath");

        NavOptions.Builder navOptionsBuilder = new NavOptions.Builder()
                .setEnterAnim(R.anim.anim_slide_in_right)
                .setExitAnim(R.anim.anim_slide_out_left)
                .setPopEnterAnim(R.anim.anim_slide_in_left)
                .setPopExitAnim(R.anim.anim_slide_out_right);

        // -1 means no pop-up-to destination, and it is also the value the $default bridge supplies
        // when this argument is omitted.
        if (popWithHierarchy != -1) {
            navOptionsBuilder.setPopUpTo(popWithHierarchy, true, false);
        }

        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(schema)
                .authority(uriPath);

        for (String path : appendPath) {
            uriBuilder.appendPath(path);
        }

        NavDeepLinkRequest.Builder requestBuilder = NavDeepLinkRequest.Builder.Companion.fromUri(
                uriBuilder.build()
        );
        NavDeepLinkRequest request = requestBuilder.build();

        // Without options, both the animations and pop-up-to are skipped, just as in
        // navigateFromView.
        if (performForwardAnimation) {
            navController.navigate(request,navOptionsBuilder.build());
        }
        else{
            navController.navigate(request);
        }



    }

    // Default-argument bridge: set bits of mask mark the trailing arguments that were omitted.
    public static void navigateFromViewWithDefaults(Context context, View view, String schema, String uriPath,
                                                ArrayList<String> appendPath, boolean performForwardAnimation,
                                                int popWithHierarchy, int mask, Object marker) {
        // Bit 8 covers appendPath, 0x10 covers performForwardAnimation and 0x20 covers
        // popWithHierarchy; omitted values become an empty list, true and -1. For example, mask
        // 0x30 keeps appendPath but animates and skips pop-up-to.
        navigateFromView(context, view, schema, uriPath,
                (mask & 8) != 0 ? new ArrayList<>() : appendPath,
                (mask & 0x10) != 0 ? true : performForwardAnimation,
                (mask & 0x20) != 0 ? -1 : popWithHierarchy);
    }

    // Default-argument bridge: set bits of mask mark the trailing arguments that were omitted.
    public static void navigateWithControllerWithDefaults(AppCompatActivity activity, NavController navController, String schema,
                                                      String uriPath, ArrayList<String> appendPath,
                                                      boolean performForwardAnimation, int popWithHierarchy,
                                                      int mask, Object marker) {
        // The mask bits and their defaults are the same as in navigateFromViewWithDefaults.
        navigateWithController(activity, navController, schema, uriPath,
                (mask & 8) != 0 ? new ArrayList<>() : appendPath,
                (mask & 0x10) != 0 ? true : performForwardAnimation,
                (mask & 0x20) != 0 ? -1 : popWithHierarchy);
    }
}
