package app.vivo.care.domain.address.list

import androidx.annotation.Keep

import app.vivo.care.domain.checkout.TimeSlot

import java.io.Serializable

import u8.a_2
import u8.c_2

/**
 * Serializable needs each TimeSlot to be Serializable too, or writing a non-empty timeSlots throws
 * NotSerializableException.
 */
@Keep
data class AddressModel(@c_2("address") @a_2 var address:String="",
                        @c_2("address_name")  @a_2 var addressName:String="",
                        @c_2("id") @a_2 var id: Int=0,
                        @c_2("district_id") @a_2 var districtId: Int = 0,
                        @c_2("timeSlots") @a_2 var timeSlots: ArrayList<TimeSlot> = ArrayList()): Serializable
