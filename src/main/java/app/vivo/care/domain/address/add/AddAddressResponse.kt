/*
 * Wraps the address returned after one is added: Gson maps the JSON key "Address" into an
 * AddressModel, which is empty by default.
 */
package app.vivo.care.domain.address.add

import androidx.annotation.Keep

import app.vivo.care.domain.address.list.AddressModel

import base.Payload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class AddAddressResponse(@Expose @SerializedName("Address")var address: AddressModel= AddressModel()): Payload()
