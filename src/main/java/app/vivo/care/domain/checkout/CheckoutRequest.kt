/*
 * Checkout request data; address_id defaults to -1 and platform to android unless the caller sets
 * them.
 */
package app.vivo.care.domain.checkout

import androidx.annotation.Keep

@Keep
data class CheckoutRequest(
    var address_id: Int = -1,
    var selected_date: String = "",
    var timeSlot_id: String = "",
    var payment_method: String = "",
    var note: String = "",
    var platform: String = "android"
)
