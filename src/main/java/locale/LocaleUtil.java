/*
 * Reads and stores the chosen language code, and applies a language to the default locale and to a
 * context's resources. Storing and applying are separate calls: saveLanguage leaves the locale
 * alone, and setLocale stores nothing. It reads the same preferences file that AppPreferences
 * opens, through MyApplication's context.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import app.vivo.care.core.MyApplication;

/**
 * The app's language, kept under "language" in the "HASHKSA" preferences; until one is chosen
 * the app shows English and nothing is stored.
 */
public final class LocaleUtil {
    private static final String KEY = "language";

    private LocaleUtil() {
    }

    public static String getLanguage() {
        String language = preferences().getString(KEY, "");
        // A stored empty string counts as no value, so both cases give "en".
        return language.isEmpty() ? "en" : language;
    }

    /** The language sent to the server in the lang header. */
    public static String getCurrentLanguage() {
        return getLanguage();
    }

    public static void saveLanguage(String language) {
        preferences().edit().putString(KEY, language).apply();
    }

    public static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Edits a copy of the current configuration, not the object the resources hold.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static void applyLocale(Context context, String language) {
        setLocale(context, language);
    }

    private static android.content.SharedPreferences preferences() {
        return MyApplication.companion.getAppContext().getSharedPreferences("HASHKSA", Context.MODE_PRIVATE);
    }
}
