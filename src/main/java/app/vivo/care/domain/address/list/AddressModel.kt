package app.vivo.care.domain.address.list

import androidx.annotation.Keep

import app.vivo.care.domain.checkout.TimeSlot

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Serializable, with each TimeSlot Serializable too, so it can pass between screens in a Bundle.
 */
@Keep
data class AddressModel(@SerializedName("address") @Expose var address:String="",
                        @SerializedName("address_name")  @Expose var addressName:String="",
                        @SerializedName("id") @Expose var id: Int=0,
                        @SerializedName("district_id") @Expose var districtId: Int = 0,
                        @SerializedName("timeSlots") @Expose var timeSlots: ArrayList<TimeSlot> = ArrayList()): Serializable
