/*
 * Declares one method that receives an AddressListFragment for injection.
 */
package addresslist;

import app.vivo.care.presentation.address.list.AddressListFragment;

public interface AddressListInjector {

    // 注入AddressListFragment
    void injectAddressListFragment(AddressListFragment addressListFragment);
}
