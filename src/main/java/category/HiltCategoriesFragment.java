/*
 * Sets up dependency injection for CategoriesFragment. On attach, the fragment's context is
 * wrapped so that Hilt components can be found from it, and the fragment is then injected once
 * through the CategoriesInjector of its component. The same wrapper is returned by getContext, a
 * fresh wrapper backs each layout inflater, and the default view model factory is routed through
 * Hilt's fragment factory. The component manager is built lazily and shared by every call that
 * needs the component.
 */
package category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import app.vivo.care.presentation.category.CategoriesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCategoriesFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Reused across calls; when the fragment attaches to an Activity, this wrapper's activity is
     * checked against the new one.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read by getContext; it stays false until initContext has run.
     */
    private boolean isGetContextFixDisabled;
    /**
     * It is never cleared, so attaching again after a detach skips injection and keeps the fields
     * injected the first time.
     */
    private boolean injected = false;
    /**
     * This dedicated monitor is used instead of this, so outside code that locks on the fragment
     * cannot block creation of the manager.
     */
    private final Object componentLock = new Object();

    private void initContext() {
        // The wrapper is made only once; later calls keep the first one.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // initContext reads super.getContext(), so it runs after the superclass attach.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attaching, null is returned unless the get-context fix was found disabled.
        if (super.getContext() == null && !this.isGetContextFixDisabled) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the superclass inflater together with this fragment anew instead of
        // reusing contextWrapper, so views inflated from it can also reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        // On first use this creates the component manager through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory to wrap, rather than replacing
        // it outright.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager
        // without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * A subclass can override this to supply another manager; it runs at most once, under
     * componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both attach paths call this, and the flag keeps injection to a single run.
        if (!this.injected) {
            // The flag is set before the injector runs, so an injection that throws is not
            // attempted again.
            this.injected = true;
            ((CategoriesInjector) generatedComponent()).injectCategoriesFragment((CategoriesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A saved wrapper must belong to the same activity; attaching again to another one fails
        // this check.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
