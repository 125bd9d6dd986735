package app.vivo.care.presentation.myAccount.language;

import androidx.lifecycle.v0_2;

import ma.a_2;

import na.n_2;

/**
 * Casts whatever the supplier returns to the owner type. A supplier returning anything else fails
 * here with ClassCastException.
 */
public final class OwnerProvider extends n_2<v0_2> implements a_2<v0_2> {
    final a_2 fragmentProvider;

    public OwnerProvider(a_2 fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final v0_2 b() {
        return (v0_2) this.fragmentProvider.b();
    }
}
