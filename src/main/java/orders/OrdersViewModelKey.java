/*
 * Supplies one constant class-name string, checked non-null as Dagger checks provided values, as a
 * map key.
 */
package orders;

import dagger.internal.Preconditions;

/**
 * Key of OrdersViewModel in the view model map: its fully qualified class name.
 */
public final class OrdersViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.orders.viewModel.OrdersViewModel");
    }
}
