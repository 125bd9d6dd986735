package addaddress;

import aa.a_2;

public final class AddAddressViewModelNameHolder
  implements a_2
{
  /**
   * Returns z9.d_2.d applied to the view model's fully qualified name.
   */
  public static String getViewModelName()
  {
    String str = AddAddressViewModelClassName.getClassName();
    return z9.d_2.d(str);
  }
}
