/*
 * Calls the wrapped Function0 and casts its result to ViewModelStoreOwner; a result of any other
 * type raises ClassCastException when invoke runs.
 */
package app.vivo.care.presentation.myAccount;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 supplier;

    public StoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)supplier.invoke();
    }
}
