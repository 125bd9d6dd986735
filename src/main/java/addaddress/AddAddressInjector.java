package addaddress;

import app.vivo.care.presentation.address.add.AddAddressFragment;

/**
 * Implemented by the component that h() returns, which is cast to this type.
 */
public abstract interface AddAddressInjector
{
  public abstract void inject(AddAddressFragment paramAddAddressFragment);
}
