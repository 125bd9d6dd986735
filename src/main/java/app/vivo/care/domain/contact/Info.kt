/*
 * Holds a contact email, a phone number and social-media links, each read from its own snake_case
 * JSON key.
 */
package app.vivo.care.domain.contact

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin generates a no-argument constructor; when a key is absent,
 * the field keeps its empty string.
 */
@Keep
data class Info(
    @Expose
    @SerializedName("facebook_link")
    var facebookLink: String = "",
    @Expose
    @SerializedName("instagram_link")
    var instagramLink: String = "",
    @Expose
    @SerializedName("our_email")
    var ourEmail: String = "",
    @Expose
    @SerializedName("our_phone")
    var ourPhone: String = "",
    @Expose
    @SerializedName("twitter_link")
    var twitterLink: String = "",
    @Expose
    @SerializedName("tiktok_link")
    var tiktokLink: String = ""
)
