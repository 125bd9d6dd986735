/*
 * Carries the login email and password, each defaulting to an empty string.
 */
package app.vivo.care.domain.auth.request

import androidx.annotation.Keep

@Keep
data class LogInRequest(
    var email: String = "",
    var password: String = ""
)
