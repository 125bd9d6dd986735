/*
 * Gives a fixed class-name string, checked non-null the way Dagger checks provided values, as a
 * map key.
 */
package login;

import dagger.internal.Preconditions;

/**
 * Key of LoginViewModel in the view model map: its fully qualified class name.
 */
public final class LoginViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.auth.login.LoginViewModel");
    }
}
