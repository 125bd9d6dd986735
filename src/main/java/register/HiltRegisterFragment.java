/*
 * Hilt base fragment for RegisterFragment. Each onAttach overload calls ensureContextWrapper,
 * which builds the wrapper and reads the isGetContextFixDisabled flag once. It then calls
 * injectOnce, which fetches the component through getComponentManager and passes the fragment to
 * RegisterFragmentInjector. componentManager is created under componentLock, while contextWrapper,
 * isGetContextFixDisabled and injected are plain fields. getContext, the inflater and the default
 * view model factory all hand out Hilt-aware objects tied to this component.
 */
package register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.vivo.care.presentation.auth.register.RegisterFragment;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base fragment that wires Hilt injection. It wraps the context, builds the component lazily,
 * and injects once on the first attach.
 */
public abstract class HiltRegisterFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Null until the first ensureContextWrapper call; onAttach(Activity) reads it to catch an
     * attach to another activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper and false before that, so getContext returns null while the
     * base context is absent and no wrapper has been built.
     */
    private boolean isGetContextFixDisabled;
    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Null until getComponentManager first runs.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
     * call.
     */
    private boolean injected = false;

    public HiltRegisterFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attaches first, so super.getContext() is available when the wrapper is
        // built from it.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null and this returns null. When the get-context fix
        // is disabled, the kept wrapper is returned instead.
        return !isGetContextFixDisabled && super.getContext() == null ? null : this.ensureContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a Hilt wrapper tied to this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first call here builds the component manager.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are resolved first, and the superclass factory is the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // This is double-checked locking. componentManager is volatile, so other threads only see
        // a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Called at most once, under componentLock in getComponentManager; a subclass can override
        // it to supply another manager.
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant attach cannot inject twice. This
            // instance must be a RegisterFragment or the call below fails.
            this.injected = true;
            ((RegisterFragmentInjector)this.generatedComponent()).injectRegisterFragment(UnsafeCasts.<RegisterFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied before ensureContextWrapper runs, so on a first attach it is null and the check
        // passes.
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails here, because its wrapper still
        // points at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    /**
     * Returns the wrapper as well as creating it, so getContext can hand it back in one
     * expression.
     */
    private ContextWrapper ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created once and kept for the fragment's lifetime.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context at the same moment and is never read
            // again.
            this.isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        return this.contextWrapper;
    }
}
