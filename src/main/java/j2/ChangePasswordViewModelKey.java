package j2;

import aa.NameSupplier;
import z9.StringNames;

/**
 * Provides the key of the change password view model.
 */
public final class ChangePasswordViewModelKey implements NameSupplier {
  public static String getViewModelKey() {
    // The key is the view model's class name, so both classes change together.
    return StringNames.checkNotNull(ChangePasswordViewModelName.getViewModelClassName());
  }
}
