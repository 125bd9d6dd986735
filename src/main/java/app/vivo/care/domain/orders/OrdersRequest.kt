/*
 * Carries the order-list case string, "current" unless another is given.
 */
package app.vivo.care.domain.orders

import androidx.annotation.Keep

@Keep
data class OrdersRequest @JvmOverloads constructor(
    var case: String = "current"
)
