package changepassword;

/**
 * The class name of the change password view model, used as its view model key.
 *
 * @see ChangePasswordViewModelKey
 */
public final class ChangePasswordViewModelName {
  public static String getViewModelClassName() {
    // A string literal, not a class reference, so renaming the view model class leaves it
    // unchanged.
    return "app.vivo.care.presentation.auth.changePassword.ChangePasswordViewModel";
  }
}
