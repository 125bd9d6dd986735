package app.vivo.care.presentation.myAccount.language;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.v0_2;

import ba.h_2;

import ma.a_2;

import na.m_2;
import na.n_2;

/**
 * Chooses the view model factory. The owner's own default wins when it offers one; otherwise the
 * fragment's p() is used.
 */
public final class DefaultFactoryProvider extends n_2<r0_2.b_2> implements a_2<r0_2.b_2> {
    final Fragment fragment;
    final h_2 ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, h_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final r0_2.b_2 b() {
        r0_2.b_2 factory;
        v0_2 owner = m0_2.a(this.ownerLazy);
        k_2 factoryOwner = owner instanceof k_2 ? (k_2) owner : null;
        // Also falls back when the owner has the factory type but its p() returns null.
        if (factoryOwner == null || (factory = factoryOwner.p()) == null) {
            factory = this.fragment.p();
        }
        m_2.d(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
