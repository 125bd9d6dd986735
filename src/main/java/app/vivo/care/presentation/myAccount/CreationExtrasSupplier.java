/*
 * Supplies the CreationExtras for a lazily created view model. An explicit extras producer wins
 * when it is present and returns non-null. Otherwise the default extras of the shared owner are
 * used if that owner offers a default factory. CreationExtras.Empty is the last fallback, so
 * invoke never returns null.
 */
package app.vivo.care.presentation.myAccount;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasSupplier;
    final Lazy ownerLazy;

    public CreationExtrasSupplier(Function0 extrasSupplier, Lazy ownerLazy) {
        super(0);
        this.extrasSupplier = extrasSupplier;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;

        // extrasSupplier may be null, as MyAccountFragment passes it; a null result from it also
        // falls through to the owner.
        if (extrasSupplier != null && (extras = (CreationExtras)extrasSupplier.invoke()) != null) {
            return extras;
        }

        // Reading ownerLazy resolves the same owner that MyAccountFragment hands to the store and
        // factory suppliers, so all three agree.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
