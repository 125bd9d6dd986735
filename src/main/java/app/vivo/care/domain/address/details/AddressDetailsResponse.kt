/*
 * Wraps one AddressDetails that Gson reads from the JSON key "Address", defaulting to an empty
 * AddressDetails.
 */
package app.vivo.care.domain.address.details

import androidx.annotation.Keep

import base.Payload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class AddressDetailsResponse(@Expose @SerializedName("Address") var addressDetails: AddressDetails= AddressDetails()): Payload()
