/*
 * Returns the string the view model map uses to find SettingsViewModel; the constant passes the
 * null check unchanged.
 */
package settings;

import dagger.internal.Preconditions;

/**
 * Key of SettingsViewModel in the view model map: its fully qualified class name.
 */
public final class SettingsViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.settings.SettingsViewModel");
    }
}
