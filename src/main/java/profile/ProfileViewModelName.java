package profile;

/**
 * The class name of the profile view model, used as its view model key.
 *
 * @see ProfileViewModelKey
 */
public final class ProfileViewModelName {
  public static String getViewModelClassName() {
    // A string literal, not a class reference, so renaming the view model class leaves it
    // unchanged.
    return "app.vivo.care.presentation.profile.ProfileViewModel";
  }
}
