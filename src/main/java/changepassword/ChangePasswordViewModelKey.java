package changepassword;

import dagger.internal.Preconditions;

/**
 * Provides the key of the change password view model.
 */
public final class ChangePasswordViewModelKey {
  public static String getViewModelKey() {
    // The key is the view model's class name, so both classes change together.
    return Preconditions.checkNotNullFromProvides(ChangePasswordViewModelName.getViewModelClassName());
  }
}
