/*
 * Gives AddressListFragment the same Hilt wiring as the other per-fragment bases. Attaching builds
 * a context wrapper tied to the fragment component and injects once through AddressListInjector.
 * getContext and the layout inflater hand out the wrapped context so that views resolve through
 * the component, and the view model factory comes from Hilt. The component manager is built lazily
 * behind a lock, so generatedComponent can be reached from any of these paths.
 */
package addresslist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.vivo.care.presentation.address.list.AddressListFragment;
import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * inject casts this instance to AddressListFragment, so only that class may extend this base; VB
 * is just passed on to BaseFragment.
 */
public abstract class HiltAddressListFragment<VB extends ViewDataBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {
    // 包装了 Hilt 组件的 Context，首次需要时创建
    private ContextWrapper contextWrapper;

    /**
     * Null until getComponentManager first runs; after that it never changes.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Set once, before the injector call, and nothing resets it, so a detached and reattached
     * instance is not injected again.
     */
    private boolean injected = false;

    /**
     * Creates the wrapper only once. Later calls keep the first wrapper even if super.getContext() changes.
     */
    private void ensureComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // 父 Context 的检查结果，决定 getContext() 在没有父 Context 时是否返回 null
    private boolean isGetContextFixDisabled;

    /**
     * 重写 fragment 的生命周期方法
     *
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field is read before ensureComponentContext, so the check compares against a wrapper
        // from an earlier attach, not one built now.
        ContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity fails, since the wrapper is tied to the first
        // one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentContext();
        // Both attach overrides call inject. The injected flag makes only the first call take
        // effect.
        inject();
    }

    /**
     * 重写 fragment 的生命周期方法
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        // Does the same two steps as the Activity overload but without the activity check; the
        // guards make repeat runs do nothing.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no parent context, return null unless the get-context fix was disabled when the
        // wrapper was made. Otherwise, hand out the wrapper.
        if (super.getContext() == null && !isGetContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters handed out are wrapped as well, so inflated views see the component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /**
     * The component comes from the lazily created manager, so whichever caller comes first creates
     * it.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * View models declared to Hilt are created by Hilt's factory; all others go to the default
     * factory it wraps.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the {@link FragmentComponentManager} of this fragment, created lazily.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. componentManager is volatile, so other threads see the instance
        // only after it has been fully assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the {@link FragmentComponentManager} instance. Subclasses may override this. */
    protected FragmentComponentManager createComponentManager() {
        // Called at most once, under componentLock, from getComponentManager.
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Injects only on the first call. The component must implement AddressListInjector, or the
        // cast throws ClassCastException.
        if (!injected) {
            injected = true; // 标记已注入，只注入一次
            ((AddressListInjector) generatedComponent())
                    .injectAddressListFragment((AddressListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
