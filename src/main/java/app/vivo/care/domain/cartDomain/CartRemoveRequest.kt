/*
 * Identifies the cart entry to remove; cart_id defaults to -1 when unset.
 */
package app.vivo.care.domain.cartDomain

import androidx.annotation.Keep

@Keep
data class CartRemoveRequest(var cart_id: Int = -1)
