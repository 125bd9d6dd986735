/*
 * Puts the UserSession contract in front of AppPreferences, passing each call straight through.
 * This class keeps no copy of the user or of strings, so every read reflects what AppPreferences
 * stores at that moment. Keys and values are checked for null before they are passed on.
 */
package session;

import app.vivo.care.domain.auth.entity.UserResponse;

import usersession.UserSession;

import kotlin.jvm.internal.Intrinsics;

import preferences.AppPreferences;

public final class UserSessionImpl implements UserSession {
    private final AppPreferences appPreferences;

    /**
     * The session takes AppPreferences as a dependency, and that object owns all storage.
     */
    public UserSessionImpl(AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        this.appPreferences = appPreferences;
    }


    @Override
    public String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return appPreferences.getString(key);
    }

    @Override
    public boolean isLoggedIn() {
        return appPreferences.isLoggedIn();
    }

    @Override
    public void saveUser(UserResponse user) {
        Intrinsics.checkNotNullParameter(user, "user");
        appPreferences.saveUser(user);
    }

    @Override
    public void clear() {
        appPreferences.clear();
    }

    @Override
    public UserResponse getUser() {
        return appPreferences.getUser();
    }

    @Override
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        appPreferences.putString(key, value);
    }
}
