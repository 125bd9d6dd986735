/*
 * Supplies the add-address view model's fully qualified class name as a string.
 */
package addaddress;

public final class AddAddressViewModelClassName
{
  public static String getClassName()
  {
    return "app.vivo.care.presentation.address.add.AddAddressViewModel";
  }
}
