/*
 * Wraps one preferences file for string settings and the signed-in user, and decides login state
 * only by whether a token is stored.
 */
package preferences

import android.content.Context
import app.vivo.care.domain.auth.entity.UserResponse

/**
 * The app's stored settings and signed-in user, in the "HASHKSA" shared preferences: the jwt
 * under "token", the user id under "id" and the name under "name".
 */
class AppPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("HASHKSA", Context.MODE_PRIVATE)

    fun isLoggedIn(): Boolean = getString("token").isNotEmpty()

    fun getSession(): UserResponse = getUser()

    /**
     * Missing values come back as id -1 and empty strings, so a signed-out user reads as
     * UserResponse(-1, "", "").
     */
    fun getUser(): UserResponse =
        UserResponse(preferences.getInt("id", -1), getString("name"), getString("token"))

    fun saveUser(user: UserResponse) {
        // One editor writes all three keys in a single apply, so they are stored together.
        preferences.edit().putInt("id", user.id).putString("name", user.name)
            .putString("token", user.jwt).apply()
    }

    fun getString(key: String): String = preferences.getString(key, null) ?: ""

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /** Forgets the signed-in user; the other settings stay. */
    fun clear() {
        preferences.edit().remove("token").remove("id").remove("name").apply()
    }
}
