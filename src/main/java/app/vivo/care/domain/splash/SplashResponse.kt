/*
 * Gson response model holding a case string, a cart-empty flag and a member name; all fields have
 * defaults, so Kotlin gives it a no-arg constructor.
 */
package app.vivo.care.domain.splash

import androidx.annotation.Keep
import base.Payload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SplashResponse(
    @Expose
    @SerializedName("case")
    var case : String = "",
    @Expose
    @SerializedName("is_cart_empty")
    var isCartEmpty : Boolean = false,
    @Expose
    @SerializedName("member_name")
    var memberName : String = "",
) : Payload()
