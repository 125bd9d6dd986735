/*
 * Gives many fragments one shared Hilt base. The component is cast to HiltFragmentComponent, whose
 * injectFragment picks the injector method by the fragment's runtime class. Because of that, this
 * base needs no per-fragment cast, unlike the per-fragment bases.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base shared by the fragments that have no per-fragment base (same wiring as
 * register.HiltRegisterFragment): wraps the context, builds the fragment component lazily, injects
 * once on the first attach and answers view model requests with Hilt's factory.
 */
public abstract class HiltFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created by the first ensureContextWrapper call and returned by getContext from then on.
     */
    private ContextWrapper contextWrapper;
    /**
     * False until the wrapper exists, so getContext returns null before the first attach.
     */
    private boolean isGetContextFixDisabled;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Raised before the injector runs, so a later attach never injects again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so only a wrapper from an earlier attach is compared
        // with the new activity; a different activity fails checkState.
        ContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public Context getContext() {
        // Example: before attach the base context is null and the flag false, which gives null.
        // After attach the wrapper is returned. After detach the wrapper is returned only if the
        // flag was true.
        return !isGetContextFixDisabled && super.getContext() == null ? null : this.ensureContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created inline under the lock; unlike the per-fragment bases, there is no
        // overridable factory method.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((HiltFragmentComponent) this.generatedComponent()).injectFragment(this);
        }
    }

    private ContextWrapper ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }
}
