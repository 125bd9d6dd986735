/*
 * Holds one order's summary, mapped from snake_case JSON keys; every field has a default, so a
 * missing key leaves an empty string or zero.
 */
package app.vivo.care.domain.orders

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Order(
    @Expose @SerializedName("date")
    var date: String = "",
    @Expose @SerializedName("delivery_status")
    var deliveryStatus: String = "",
    @Expose @SerializedName("localized_delivery_status")
    var localDeliveryStatus: String = "",
    @Expose @SerializedName("id")
    var id: Int = 0,
    @Expose @SerializedName("sub_total")
    var subTotal: Int = 0,
    @Expose @SerializedName("total")
    var total: Int = 0
)
