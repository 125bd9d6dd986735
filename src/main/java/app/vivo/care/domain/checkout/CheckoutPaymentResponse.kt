/*
 * Holds the payment key that Gson reads from the paymentKey_token field of a checkout payment
 * reply.
 */
package app.vivo.care.domain.checkout

import androidx.annotation.Keep

import base.Payload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CheckoutPaymentResponse(

    @Expose @SerializedName("paymentKey_token")
    var paymentKey: String = ""

) : Payload()
