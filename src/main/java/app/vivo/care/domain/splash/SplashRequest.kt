/*
 * Gson request body carrying a push token, the OS and the app version, which default to "android"
 * and "1.0.0" when callers leave them unset.
 */
package app.vivo.care.domain.splash

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SplashRequest(
    @Expose
    @SerializedName("firebase_token")
    var firebase_token : String = "",
    @Expose
    @SerializedName("os")
    var os : String = "android",
    @Expose
    @SerializedName("app_version")
    var app_version : String = "1.0.0",
) {

}
