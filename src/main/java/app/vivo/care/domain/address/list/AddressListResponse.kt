package app.vivo.care.domain.address.list

import androidx.annotation.Keep

import base.Payload

import u8.a_2
import u8.c_2

/**
 * Starts as an empty mutable list; the key "Address_list" keeps its capital A.
 */
@Keep
data class AddressListResponse(@a_2 @c_2("Address_list") var addressModelList:ArrayList<AddressModel> = arrayListOf()): Payload()
