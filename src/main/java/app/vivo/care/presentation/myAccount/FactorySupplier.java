/*
 * Picks the ViewModelProvider.Factory for a view model. It uses the shared owner's default factory
 * when the owner implements HasDefaultViewModelProviderFactory, and otherwise falls back to the
 * fragment's own default factory.
 */
package app.vivo.care.presentation.myAccount;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy ownerLazy;

    public FactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultFactory;

        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();

        defaultFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultFactory = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelProviderFactory();
        }

        // Also covers an owner that implements the interface but returns a null factory.
        if (defaultFactory == null) {
            defaultFactory = fragment.getDefaultViewModelProviderFactory();
        }

        // Throws if the fragment's factory is null too, so the returned factory is never null.
        Intrinsics.checkNotNullExpressionValue(defaultFactory,
                "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultFactory;
    }
}
