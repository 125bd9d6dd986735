package profile;

import app.vivo.care.presentation.profile.ProfileFragment;

/**
 * Injects the dependencies of a {@link ProfileFragment}.
 */
public interface ProfileInjector {
  /**
   * Called from BaseProfileFragment.injectOnce, on the fragment's first attach.
   */
  void injectProfileFragment(ProfileFragment fragment);
}
