/*
 * Returns a fixed class-name literal as the map key; the Dagger non-null check on it always
 * passes.
 */
package addresslist;

import dagger.internal.Preconditions;

/**
 * Key of AddressListViewModel in the view model map: its fully qualified class name.
 */
public final class AddressListViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.address.list.viewModel.AddressListViewModel");
    }
}
