/*
 * Supplies CreationExtras lazily for a view model lookup. invoke does its work only when called,
 * so the owner in ownerLazy is resolved only then, and only when the producer gives nothing.
 */
package app.vivo.care.presentation.myAccount.language;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Chooses creation extras in this order: a non-null producer result, then the owner's own
 * defaults, then CreationExtras.Empty.INSTANCE. The result is never null.
 */
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        // Lambda's 0 is the function's arity, matching Function0.
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 producer = this.extrasProducer;
        // A producer that returns null does not stop the lookup; it falls through to the owner.
        // LanguageFragment passes no producer, so it always takes the owner path.
        if (producer != null && (defaultViewModelCreationExtras = (CreationExtras) producer.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        // getValue resolves the lazy owner here, on a call that falls through past the producer.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // An owner without a default factory contributes no extras, so the result becomes
        // CreationExtras.Empty.INSTANCE.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
