/*
 * Carries the address list that Gson reads from the JSON key "Address_list"; if that key is
 * absent, the list stays empty.
 */
package app.vivo.care.domain.address.list

import androidx.annotation.Keep

import base.Payload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class AddressListResponse(@Expose @SerializedName("Address_list") var addressModelList:ArrayList<AddressModel> = arrayListOf()): Payload()
