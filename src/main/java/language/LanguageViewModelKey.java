/*
 * Returns one fixed class-name string, run through Dagger's provides null check, as a view model
 * map key.
 */
package language;

import dagger.internal.Preconditions;

/**
 * Key of LanguageViewModel in the view model map: its fully qualified class name.
 */
public final class LanguageViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.settings.language.LanguageViewModel");
    }
}
