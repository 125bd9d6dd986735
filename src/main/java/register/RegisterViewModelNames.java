/*
 * Returns the register view model's fully qualified class name as a fixed string.
 */
package register;

public final class RegisterViewModelNames {
   public static String getRegisterViewModelClassName() {
      return "app.vivo.care.presentation.auth.register.RegisterViewModel";
   }
}
