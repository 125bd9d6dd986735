/*
 * Wraps an order-details reply as a Payload, pairing the order header with its cart line items;
 * each defaults to an empty value when absent.
 */
package app.vivo.care.domain.orderDetails

import androidx.annotation.Keep
import app.vivo.care.domain.cartDomain.list.ShoppingCart
import app.vivo.care.domain.orders.Order
import base.Payload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class OrderDetailsResponse(
    @Expose @SerializedName("items_list")
    var itemsList: ArrayList<ShoppingCart> = arrayListOf(),
    @Expose @SerializedName("order")
    var order: Order = Order()
) : Payload()
