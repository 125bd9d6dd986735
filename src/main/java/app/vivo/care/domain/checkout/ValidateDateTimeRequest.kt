/*
 * Selected date and timeSlot_id pair for a date-time validation request.
 */
package app.vivo.care.domain.checkout

import androidx.annotation.Keep

@Keep
data class ValidateDateTimeRequest(
    var selected_date: String = "",
    var timeSlot_id: String = ""
)
