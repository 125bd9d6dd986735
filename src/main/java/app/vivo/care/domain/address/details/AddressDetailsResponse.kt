package app.vivo.care.domain.address.details

import androidx.annotation.Keep

import base.Payload

import u8.a_2
import u8.c_2

/**
 * The key "Address" is capitalised, unlike the lowercase keys inside AddressDetails.
 */
@Keep
data class AddressDetailsResponse(@a_2 @c_2("Address") var addressDetails: AddressDetails= AddressDetails()): Payload()
