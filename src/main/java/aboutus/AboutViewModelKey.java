/*
 * The key is a fixed string literal, so the provides-method null check always passes and the value
 * never changes.
 */
package aboutus;

import dagger.internal.Preconditions;

/**
 * Key of AboutViewModel in the view model map: its fully qualified class name.
 */
public final class AboutViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.settings.aboutUs.AboutViewModel");
    }
}
