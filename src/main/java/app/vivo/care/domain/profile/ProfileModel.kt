/*
 * Gson models for the profile: the user object inside a Payload response, and the body of a
 * change-password request.
 */
package app.vivo.care.domain.profile

import androidx.annotation.Keep
import base.Payload
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileModel(
    @SerializedName("name") var name: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("email") var email: String = ""
)

@Keep
data class ProfileResponse(
    @SerializedName("user") var user: ProfileModel = ProfileModel()
) : Payload()

@Keep
data class ChangePasswordRequest(
    var old_password: String = "",
    var password: String = "",
    var confirm_password: String = ""
)
