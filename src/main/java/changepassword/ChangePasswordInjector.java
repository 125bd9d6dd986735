package changepassword;

import app.vivo.care.presentation.auth.changePassword.ChangePasswordFragment;

/**
 * Injects the dependencies of a {@link ChangePasswordFragment}.
 */
public interface ChangePasswordInjector {
  /**
   * Called from BaseChangePasswordFragment.injectOnce, on the fragment's first attach.
   */
  void injectChangePasswordFragment(ChangePasswordFragment fragment);
}
