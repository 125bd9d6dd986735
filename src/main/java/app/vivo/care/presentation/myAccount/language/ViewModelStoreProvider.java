package app.vivo.care.presentation.myAccount.language;

import androidx.fragment.app.m0_2;
import androidx.lifecycle.u0_2;

import ba.h_2;

import ma.a_2;

import na.m_2;
import na.n_2;

/**
 * Returns the store of the lazily resolved owner. View models created through it live exactly as
 * long as that owner.
 */
public final class ViewModelStoreProvider extends n_2<u0_2> implements a_2<u0_2> {
    final h_2 ownerLazy;

    public ViewModelStoreProvider(h_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final u0_2 b() {
        // The first call here forces ownerLazy to resolve.
        u0_2 store = m0_2.a(this.ownerLazy).y();
        m_2.d(store, "owner.viewModelStore");
        return store;
    }
}
