/*
 * Carries a single order id for a request, defaulting to -1.
 */
package app.vivo.care.domain.orders

import androidx.annotation.Keep

@Keep
data class OrderIdRequest @JvmOverloads constructor(
    var order_id: Int = -1
)
