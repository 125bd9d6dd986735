package app.vivo.care.presentation.activity;

/**
 * The activity component is cast to this to inject SplashActivity.
 */
public interface SplashActivityInjector {
	void inject(SplashActivity unsafeCast);
}
