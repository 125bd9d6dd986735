/*
 * Returns a fixed class-name string, passed through Dagger's non-null provides check, to serve as
 * a map key.
 */
package orderdetails;

import dagger.internal.Preconditions;

/**
 * Key of OrderDetailsViewModel in the view model map: its fully qualified class name.
 */
public final class OrderDetailsViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.orderDetails.viewModel.OrderDetailsViewModel");
    }
}
