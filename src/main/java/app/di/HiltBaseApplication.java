/*
 * Base Application that creates the root DaggerHiltAppComponent on demand and hands itself to that
 * component's injectApplication during onCreate, before Application's own onCreate runs.
 */
package app.di;

import android.app.Application;

import app.vivo.care.core.MyApplication;

public abstract class HiltBaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    // Runs only when the manager first needs the component, and the manager keeps
                    // the result, so later generatedComponent() calls return the same root.
                    return DaggerHiltAppComponent.builder()
                            .setContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltBaseApplication.this))
                            .build();
                }
            });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // The application is injected before the rest of onCreate runs.
    @Override
    public void onCreate() {
        // generatedComponent() must return an ApplicationInjector, or this cast throws ClassCastException.
        ApplicationInjector component = ((ApplicationInjector) generatedComponent());
        // The explicit MyApplication cast throws ClassCastException if the running subclass is not
        // a MyApplication.
        component.injectApplication(((MyApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        super.onCreate();
    }
}
