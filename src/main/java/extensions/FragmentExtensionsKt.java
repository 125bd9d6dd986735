/*
 * Resolves a drawable resource through a fragment's context and returns it as non-null.
 */
package extensions;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtensionsKt {
    public static final Drawable getDrawable(Fragment fragment, int res){
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(),res);
        // A null result from ContextCompat fails here with an exception, so callers never get null
        // back.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }
}
