package app.vivo.care.presentation.activity;

import android.os.Bundle;

import app.vivo.care.R;

import locale.LocaleUtil;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashActivity extends SplashActivityBase {

    private final String homeActivityTag = "HomeActivity";

    private boolean ready = false;

    private Function0<Unit> onReady;

    @Override public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * The view setup does nothing besides moving on to the next screen.
     */
    @Override public void setupViews() {
        this.navigateToNext();
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The JVM default locale is set first, then the activity's own configuration, so both use the
     * same stored language.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        Locale.setDefault(new Locale(LocaleUtil.getLanguage()));
        LocaleUtil.setLocale(this, LocaleUtil.getLanguage());
        super.onCreate(bundle);
    }

    /**
     * Runs the callback once the push token step has finished (at once if it already has).
     */
    public void observeReady(Function0<Unit> callback) {
        onReady = callback;
        if (ready) callback.invoke();
    }

    /**
     * Stores the push token first; the splash call that sends it starts when this step is done,
     * whether or not a token was obtained.
     */
    private void navigateToNext() {
        generateFirebaseToken(stored -> {
            ready = true;
            if (onReady != null) onReady.invoke();
            return Unit.INSTANCE;
        });
    }

}
