/*
 * Returns the string the view model map uses to find ServicesViewModel; the constant passes the
 * null check unchanged.
 */
package services;

import dagger.internal.Preconditions;

/**
 * Key of ServicesViewModel in the view model map: its fully qualified class name.
 */
public final class ServicesViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.service.viewModel.ServicesViewModel");
    }
}
