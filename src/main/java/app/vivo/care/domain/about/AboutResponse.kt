/*
 * Payload subclass wrapping the About object read from the "data" key, an empty About by default.
 */
package app.vivo.care.domain.about

import androidx.annotation.Keep

import base.Payload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class AboutResponse(
    @Expose
    @SerializedName("data")
    var data: About = About()
) : Payload()
