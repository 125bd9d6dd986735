/*
 * A single static method supplies this key; no instance is ever needed.
 */
package cart;

import dagger.internal.Preconditions;

/**
 * Key of CartViewModel in the view model map: its fully qualified class name.
 */
public final class CartViewModelKey {
    public static String getViewModelKey() {
        // A literal is never null, so the check always passes and returns it unchanged.
        return Preconditions.checkNotNullFromProvides("app.vivo.care.presentation.cart.CartViewModel");
    }
}
