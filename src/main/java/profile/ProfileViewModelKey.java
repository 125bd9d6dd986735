package profile;

import dagger.internal.Preconditions;

/**
 * Provides the key of the profile view model.
 */
public final class ProfileViewModelKey {
  public static String getViewModelKey() {
    // The key is the view model's class name, so both classes change together.
    return Preconditions.checkNotNullFromProvides(ProfileViewModelName.getViewModelClassName());
  }
}
