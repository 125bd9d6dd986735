/*
 * Hilt base fragment for MyAccountFragment. Either onAttach overload calls ensureComponentContext,
 * which wraps the base context once, and then injectIfNeeded, which gets the component from
 * getComponentManager and hands the fragment to its MyAccountFragmentInjector. getContext,
 * onGetLayoutInflater and the default view model factory all go through Hilt, so views and view
 * models resolve from this fragment's component.
 */
package myaccount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.vivo.care.presentation.myAccount.MyAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the component on first need and injects the fragment exactly once, on whichever attach
 * call comes first.
 */
public abstract class HiltMyAccountFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Only getComponentManager uses it, to serialize creation of componentManager.
     */
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Null until the first ensureComponentContext call; onAttach(Activity) compares it with the
     * new activity.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    /**
     * Stays false until the wrapper is built, so before the first attach getContext returns null
     * whenever the base context is null.
     */
    private boolean isGetContextFixDisabled;

    private void ensureComponentContext() {
        if (this.contextWrapper == null) {
            // Runs only once; later calls keep the first wrapper and the first get-context fix check.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext() is set when ensureComponentContext
        // builds the wrapper from it.
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while there is no base context and the get-context fix is not disabled.
        // Otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.isGetContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Builds a new wrapper around the superclass inflater on every call, separate from
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets a thread that sees it non-null also see
        // it fully built, and the lock keeps creation to one instance.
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
     * Called at most once per fragment, inside the lock in getComponentManager; overriding it
     * changes which manager is used.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The component is cast to MyAccountFragmentInjector and this fragment to MyAccountFragment,
     * so any other subclass fails here with a ClassCastException.
     */
    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so a second attach never injects again, even if this injection
            // throws.
            this.injected = true;
            ((MyAccountFragmentInjector) generatedComponent()).injectMyAccountFragment((MyAccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext runs, so on a first attach it is null and the check
        // passes; only a wrapper from an earlier attach is compared.
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
