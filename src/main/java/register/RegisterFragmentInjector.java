/*
 * Declares a single method that takes a RegisterFragment so an implementation can set its
 * dependencies.
 */
package register;

import app.vivo.care.presentation.auth.register.RegisterFragment;

public interface RegisterFragmentInjector {
    void injectRegisterFragment(RegisterFragment registerFragment);
}
