/*
 * Maps the JSON key "Cities" to a list of City objects, defaulting to empty, as a Payload.
 */
package app.vivo.care.domain.city

import androidx.annotation.Keep
import base.Payload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CitiesResponse(
    @Expose
    @SerializedName("Cities")
    var cities: List<City> = emptyList()
) : Payload()
