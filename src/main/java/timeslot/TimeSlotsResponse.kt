/*
 * Gson fills timeSlots from the "timeSlots" key; @Keep keeps the names that reflection needs.
 */
package timeslot

import androidx.annotation.Keep
import app.vivo.care.domain.checkout.TimeSlot
import base.Payload
import com.google.gson.annotations.SerializedName

@Keep
data class TimeSlotsResponse(
    @SerializedName("timeSlots") var timeSlots: ArrayList<TimeSlot> = ArrayList()
) : Payload()
