/*
 * Wraps the shoppingCart list read from JSON as a Payload; a missing key leaves an empty list.
 */
package app.vivo.care.domain.cartDomain.list

import androidx.annotation.Keep
import base.Payload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class CartResponse(
    @SerializedName("shoppingCart")
    @Expose
    var shoppingCart: ArrayList<ShoppingCart> = arrayListOf()
): Payload()
