/*
 * Returns a constant class-name string through Dagger's non-null provides check, for use as a map
 * key.
 */
package intro;

import dagger.internal.Preconditions;

/**
 * Key of IntroViewModel in the view model map: its fully qualified class name.
 */
public final class IntroViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.auth.intro.IntroViewModel");
    }
}
