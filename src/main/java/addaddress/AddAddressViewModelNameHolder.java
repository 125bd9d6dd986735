package addaddress;

import dagger.internal.Preconditions;

public final class AddAddressViewModelNameHolder
{
  /**
   * Returns Preconditions.checkNotNullFromProvides applied to the view model's fully qualified name.
   */
  public static String getViewModelName()
  {
    return Preconditions.checkNotNullFromProvides(AddAddressViewModelClassName.getClassName());
  }
}
