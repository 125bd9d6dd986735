package app.vivo.care.domain.splash

import androidx.annotation.Keep
import base.Payload
import u8.a_2
import u8.c_2

@Keep
data class SplashResponse(
    @a_2
    @c_2("case")
    var case : String = "",
    @a_2
    @c_2("is_cart_empty")
    var isCartEmpty : Boolean = false,
    @a_2
    @c_2("member_name")
    var memberName : String = "",
) : Payload()
