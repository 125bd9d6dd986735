package app.vivo.care.presentation.activity;

/**
 * The activity component is cast to this to inject HomeActivity.
 */
public interface HomeActivityInjector {
	void inject(HomeActivity unsafeCast);
}
