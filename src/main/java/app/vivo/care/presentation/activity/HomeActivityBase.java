/*
 * Provides Hilt field injection for HomeActivity. The constructor registers a listener that calls
 * inject when a context becomes available, and inject hands this activity to HomeActivityInjector,
 * obtained from a lazily built component manager. The same manager answers generatedComponent, and
 * the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.vivo.care.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomeActivityBase<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
	private final Object componentLock = new Object();

	private volatile ActivityComponentManager componentManager;

	private boolean injected = false;

	HomeActivityBase() {
		super();
		this.registerInjector();
	}

	private final void registerInjector() {
		OnContextAvailableListener listener = new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        };
		this.addOnContextAvailableListener(listener);
	}

	public final ActivityComponentManager componentManager() {
		// The volatile read lets calls skip the lock once a manager exists. The check inside the
		// lock stops two threads that both saw null from creating two managers.
		if(componentManager == null) {
			synchronized ( componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void inject() {
		// Setting the flag first means a repeated listener call injects nothing the second time.
		if(!injected) {
			injected = true;
			((HomeActivityInjector) generatedComponent()).inject(UnsafeCasts.<HomeActivity>unsafeCast(this));
		}
	}

	@Override 
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override 
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
