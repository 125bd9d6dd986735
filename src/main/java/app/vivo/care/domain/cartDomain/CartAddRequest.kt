/*
 * Names a cart option to add; qty and m2 default to null.
 */
package app.vivo.care.domain.cartDomain

import androidx.annotation.Keep

@Keep
data class CartAddRequest(
    var option_id: Int = -1,
    var qty: Int? = null,
    var m2: Double? = null
)
