/*
 * A single static method supplies this key; no instance is ever needed.
 */
package checkout;

import dagger.internal.Preconditions;

/**
 * Key of CheckoutViewModel in the view model map: its fully qualified class name.
 */
public final class CheckoutViewModelKey {
    public static String getViewModelKey() {
        // A literal is never null, so the check always passes and hands it back unchanged.
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.checkout.CheckoutViewModel");
    }
}
