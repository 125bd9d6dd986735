/*
 * Sets a new quantity for a cart entry; both fields default to -1.
 */
package app.vivo.care.domain.cartDomain

import androidx.annotation.Keep

@Keep
data class CartUpdateRequest(
    var cart_id: Int = -1,
    var qty: Int = -1
)
