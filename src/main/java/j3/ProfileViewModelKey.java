package j3;

import aa.NameSupplier;
import z9.StringNames;

/**
 * Provides the key of the profile view model.
 */
public final class ProfileViewModelKey implements NameSupplier {
  public static String getViewModelKey() {
    // The key is the view model's class name, so both classes change together.
    return StringNames.checkNotNull(ProfileViewModelName.getViewModelClassName());
  }
}
