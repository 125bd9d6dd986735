package app.vivo.care.domain.privacy

import androidx.annotation.Keep
import f2.Payload
import u8.Expose
import u8.SerializedName

/**
 * data starts as an empty list, not null, when built without arguments.
 */
@Keep
data class PrivacyResponse (
    @Expose @SerializedName("data")
    var data: ArrayList<Privacy> = arrayListOf()
): Payload()
