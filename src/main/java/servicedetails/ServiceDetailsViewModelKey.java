/*
 * Returns the string the view model map uses to find ServiceDetailsViewModel;
 * checkNotNullFromProvides hands back the constant unchanged, since it can never be null.
 */
package servicedetails;

import dagger.internal.Preconditions;

/**
 * Key of ServiceDetailsViewModel in the view model map: its fully qualified class name.
 */
public final class ServiceDetailsViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.serviceDetails.viewModel.ServiceDetailsViewModel");
    }
}
