/*
 * Holds the user record that Gson fills from the JSON keys id, name and jwt, as a Payload
 * subclass.
 */
package app.vivo.care.domain.auth.entity

import androidx.annotation.Keep
import base.Payload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults of -1 and empty strings stay when a key is missing.
 */
@Keep
data class UserResponse (
    @SerializedName("id")
    @Expose
    val id: Int = -1,

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("jwt")
    @Expose
    var jwt: String = ""
): Payload()
