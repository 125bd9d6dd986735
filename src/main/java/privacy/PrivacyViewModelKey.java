/*
 * Returns one constant class-name string, through Dagger's provides null check, for use as a view
 * model map key.
 */
package privacy;

import dagger.internal.Preconditions;

/**
 * Key of PrivacyViewModel in the view model map: its fully qualified class name.
 */
public final class PrivacyViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.settings.privacy.viewModel.PrivacyViewModel");
    }
}
