package addaddress;

import app.vivo.care.presentation.address.add.AddAddressFragment;

/**
 * Implemented by the component that generatedComponent() returns, which is cast to this type.
 */
public interface AddAddressInjector
{
  void injectAddAddressFragment(AddAddressFragment addAddressFragment);
}
