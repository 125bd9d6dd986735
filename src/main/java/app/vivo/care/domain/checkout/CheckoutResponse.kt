/*
 * Gson-parsed checkout reply carrying an address list from the Address_list field and a tax value
 * kept as text.
 */
package app.vivo.care.domain.checkout

import androidx.annotation.Keep

import app.vivo.care.domain.address.list.AddressModel

import base.Payload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CheckoutResponse(

    @Expose @SerializedName("Address_list")
    var address: ArrayList<AddressModel> = ArrayList(),

    @Expose @SerializedName("tax")
    var tax: String = ""

) : Payload()
