/*
 * A single static method supplies this key; no instance of the class is ever needed.
 */
package forgetpassword;

import dagger.internal.Preconditions;

/**
 * Key of ForgetPasswordViewModel in the view model map: its fully qualified class name.
 */
public final class ForgetPasswordViewModelKey {
    public static String getViewModelKey() {
        // A literal is never null, so the check always passes and returns the literal unchanged.
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.auth.forgetPassword.ForgetPasswordViewModel");
    }
}
