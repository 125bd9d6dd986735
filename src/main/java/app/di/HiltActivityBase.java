package app.di;

import app.vivo.care.presentation.activity.AuthActivityInjector;
import app.vivo.care.presentation.activity.HomeActivityInjector;
import app.vivo.care.presentation.activity.SplashActivityInjector;

/**
 * ActivityComponentImpl extends this class, so it must implement every method of these interfaces,
 * including one inject per activity.
 */
public abstract class HiltActivityBase implements HomeActivityInjector, AuthActivityInjector, SplashActivityInjector, s9.a_2, w9.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, y9.a_2  { }
