/*
 * Wraps the Privacy entries under the "data" key as a Payload, defaulting to an empty list.
 */
package app.vivo.care.domain.privacy

import androidx.annotation.Keep
import base.Payload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyResponse (
    @Expose @SerializedName("data")
    var data: ArrayList<Privacy> = arrayListOf()
): Payload()
