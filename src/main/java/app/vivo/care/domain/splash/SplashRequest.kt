package app.vivo.care.domain.splash

import androidx.annotation.Keep
import u8.a_2
import u8.c_2

@Keep
data class SplashRequest(
    @a_2
    @c_2("firebase_token")
    var firebase_token : String = "",
    @a_2
    @c_2("os")
    var os : String = "android",
    @a_2
    @c_2("app_version")
    var app_version : String = "1.0.0",
) {

}
