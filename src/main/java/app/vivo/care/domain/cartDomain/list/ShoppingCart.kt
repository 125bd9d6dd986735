/*
 * Holds one service's group in the cart: its OptionModel items plus the service id, name and type,
 * read from snake_case JSON keys.
 */
package app.vivo.care.domain.cartDomain.list

import androidx.annotation.Keep
import app.vivo.care.domain.service.details.OptionModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * A missing key leaves an empty list, 0 or an empty string.
 */
@Keep
data class ShoppingCart(
    @SerializedName("items")
    @Expose
    var items: ArrayList<OptionModel> = arrayListOf(),

    @SerializedName("service_id")
    @Expose
    var serviceId: Int = 0,

    @SerializedName("service_name")
    @Expose
    var serviceName: String = "",

    @SerializedName("service_type")
    @Expose
    var serviceType: String = ""
)
