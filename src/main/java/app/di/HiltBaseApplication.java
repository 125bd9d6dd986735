package app.di;

import android.app.Application;

import app.vivo.care.core.MyApplication;

/**
 * Base application that owns the root component through componentManager.
 */
public abstract class HiltBaseApplication extends Application implements y9.b_2 {
    private final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
                @Override
                public Object get() {
                    // Each run of this callback builds a new DaggerHiltAppComponent with this
                    // application as the context module.
                    return DaggerHiltAppComponent.builder()
                            .setContextModule(new x9.a_2(HiltBaseApplication.this))
                            .build();
                }
            });

    public final dagger.hilt.android.internal.managers.d_2 componentManager() {
        return componentManager;
    }

    @Override
    public final Object h() {
        return componentManager().h();
    }

    // The application is injected before the rest of onCreate runs.
    @Override
    public void onCreate() {
        // h() must return an ApplicationInjector, or this cast throws ClassCastException.
        ApplicationInjector component = ((ApplicationInjector) h());
        component.injectApplication(((MyApplication) y9.d_2.a(this)));
        super.onCreate();
    }
}
