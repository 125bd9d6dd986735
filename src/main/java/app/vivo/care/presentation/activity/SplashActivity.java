package app.vivo.care.presentation.activity;

import android.os.Bundle;

import app.vivo.care.R;

import locale.LocaleUtil;

import java.util.Locale;

public final class SplashActivity extends SplashActivityBase {

    private final String tag3 = "HomeActivity";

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
        super.onCreate(bundle);
        Locale.setDefault(new Locale(LocaleUtil.getLanguage()));
        LocaleUtil.setLocale(this, LocaleUtil.getLanguage());
    }

    private void navigateToNext() {
    }

}
