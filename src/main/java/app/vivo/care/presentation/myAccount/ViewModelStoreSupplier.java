package app.vivo.care.presentation.myAccount;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0<ViewModelStore> {
    final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    /**
     * Returns the owner's store, where the created view model is kept. If the store is null, this
     * throws rather than passing null on.
     */
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = FragmentViewModelLazyKt.a(ownerLazy).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
