package app.vivo.care.presentation.activity;

/**
 * The activity component is cast to this to inject AuthActivity.
 */
public interface AuthActivityInjector {
	void inject(AuthActivity unsafeCast);
}
