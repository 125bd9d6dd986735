/*
 * Gives a map fragment its Hilt dependencies. On the first attach it wraps the host context in a
 * component context, then injects the fragment once through a component that is created lazily on
 * first use. Both onAttach overloads run the same two steps in the same order, so whichever the
 * framework calls first does the work and the other finds it done. getContext, the layout inflater
 * and the view model factory all go through the component, so views and view models see the same
 * graph. A subclass must be a MapFragment, because injection casts this to that type.
 */
package solvitec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.vivo.care.presentation.map.MapFragment;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that builds its Hilt component, wraps its context, and injects itself as a
 * MapFragment once.
 */
public abstract class HiltMapFragment<VB extends ViewDataBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {

    /**
     * Built on the first attach and kept for the life of the fragment. While it is still null the
     * fragment has never been attached, which is what the check in onAttach(Activity) relies on.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();
    private boolean isGetContextFixDisabled;
    /**
     * Only injectOnce sets this flag and nothing resets it, so a fragment is injected at most
     * once.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Remembered so getContext keeps returning the wrapper after the host context goes
            // away, if the get-context fix is disabled.
            isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null instead of
        // wrapping a missing context.
        if (super.getContext() == null && !isGetContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated from this inflater get the component context too.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes to the same cached manager, so all callers share one component.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in for Hilt to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists. The
        // second read under the lock stops two threads from each building a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that was already attached must come back to the same activity.
        final ContextWrapper wrapperContext = componentContext;
        // Throws IllegalStateException with this message when a retained fragment is attached to a
        // different activity.
        Preconditions.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    /**
     * Can be overridden to supply another manager. getComponentManager calls it only once, while
     * holding componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting because both onAttach overloads can run for one attach, and the
            // second call must do nothing.
            injected = true;
            ((MapFragmentInjector) generatedComponent())
                    .injectMapFragment((MapFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
