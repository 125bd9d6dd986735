/*
 * Supplies the register view model's fully qualified class name as a string, rejecting null
 * through Dagger's Preconditions.
 */
package register;

import dagger.internal.Preconditions;

public final class RegisterViewModelNameProvider {
   public static String provideRegisterViewModelName() {
      return Preconditions.checkNotNullFromProvides(RegisterViewModelNames.getRegisterViewModelClassName());
   }
}
