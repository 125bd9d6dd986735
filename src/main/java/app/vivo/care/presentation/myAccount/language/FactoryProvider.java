package app.vivo.care.presentation.myAccount.language;

import androidx.fragment.app.m0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.v0_2;

import ba.h_2;

import na.n_2;

import viewmodel.a_2;

/**
 * Chooses creation extras in this order: a non-null producer result, then the owner's own
 * defaults, then a_2.a_3.b. The result is never null.
 */
public final class FactoryProvider extends n_2<a_2> implements ma.a_2<a_2> {
    final ma.a_2 extrasProducer;
    final h_2 ownerLazy;

    public FactoryProvider(ma.a_2 extrasProducer, h_2 ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final a_2 b() {
        a_2 defaultViewModelCreationExtras;
        ma.a_2 producer = this.extrasProducer;
        // A producer that returns null does not stop the lookup; it falls through to the owner.
        // LanguageFragment passes no producer, so it always takes the owner path.
        if (producer != null && (defaultViewModelCreationExtras = (a_2) producer.b()) != null) {
            return defaultViewModelCreationExtras;
        }
        v0_2 owner = m0_2.a(this.ownerLazy);
        k_2 factoryOwner = owner instanceof k_2 ? (k_2) owner : null;
        a_2 extras = factoryOwner != null ? factoryOwner.q() : null;
        return extras == null ? a_2.a_3.b : extras;
    }
}
