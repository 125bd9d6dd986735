/*
 * Declares what a session store offers. Because getString returns a non-null String, an
 * implementation has to return some value even for unknown keys.
 */
package usersession

import app.vivo.care.domain.auth.entity.UserResponse

/**
 * The signed-in user and the app's stored settings.
 */
interface UserSession {
    fun getString(key: String): String
    fun isLoggedIn(): Boolean
    fun saveUser(user: UserResponse)
    fun clear()
    fun getUser(): UserResponse
    fun putString(key: String, value: String)
}
