/*
 * Passes every call straight to the UserSession it is given. The aliases in each group make the
 * same session call, so a value written under one name reads back under any other. getToken reads
 * the jwt of the stored user. clear and clearSession both wipe the whole session.
 */
package usecase

import app.vivo.care.domain.auth.entity.UserResponse
import usersession.UserSession

/**
 * The local side of the session: the signed-in user and the stored settings. Screens call the
 * same operations under several names.
 */
class UserLocalUseCase(private val session: UserSession) {

    fun save(user: UserResponse) = session.saveUser(user)
    fun saveUser(user: UserResponse) = save(user)
    fun getUser(): UserResponse = session.getUser()
    fun isLoggedIn(): Boolean = session.isLoggedIn()
    fun getToken(): String = getUser().jwt

    fun putString(key: String, value: String) = session.putString(key, value)
    fun put(key: String, value: String) = putString(key, value)
    fun saveValue(key: String, value: String) = putString(key, value)
    fun saveString(key: String, value: String) = putString(key, value)
    fun setPreference(key: String, value: String) = putString(key, value)

    fun getString(key: String): String = session.getString(key)
    fun get(key: String): String = getString(key)
    fun getPreference(key: String): String = getString(key)

    fun clear() = session.clear()
    fun clearSession() = clear()

    /** A signed-in user with a chosen language has it sent to the server. */
    fun isLanguageUpdateNeeded(): Boolean = isLoggedIn() && getString("language").isNotEmpty()
}
