/*
 * Wraps a single contact Info object read from the JSON key "info", defaulting to an empty Info.
 */
package app.vivo.care.domain.contact

import androidx.annotation.Keep
import base.Payload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ContactResponse(
    @Expose
    @SerializedName("info")
    var info: Info = Info()
) : Payload()
