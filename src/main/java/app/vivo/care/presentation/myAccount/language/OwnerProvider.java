/*
 * Turns the fragment supplier into a view model store owner by invoking it and casting the result.
 * A value that is not a ViewModelStoreOwner throws ClassCastException.
 */
package app.vivo.care.presentation.myAccount.language;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 fragmentProvider;

    public OwnerProvider(Function0 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
