package app.di;

import app.vivo.care.presentation.activity.AuthActivityInjector;
import app.vivo.care.presentation.activity.HomeActivityInjector;
import app.vivo.care.presentation.activity.SplashActivityInjector;

/**
 * ActivityComponentImpl extends this class, so it must implement every method of these interfaces,
 * including one inject per activity.
 */
public abstract class HiltActivityComponent implements HomeActivityInjector, AuthActivityInjector, SplashActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent  { }
