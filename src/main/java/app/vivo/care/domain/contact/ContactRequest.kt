/*
 * Carries name, phone, email and message text, each defaulting to an empty string.
 */
package app.vivo.care.domain.contact

import androidx.annotation.Keep

@Keep
data class ContactRequest(
    var name: String = "",
    var phone: String = "",
    var email: String = "",
    var message: String = ""
)
