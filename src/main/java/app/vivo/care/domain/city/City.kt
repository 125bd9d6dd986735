/*
 * Describes one city by id and name with its nested districts, each read from the JSON key of the
 * same name.
 */
package app.vivo.care.domain.city

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class City(
    @Expose
    @SerializedName("districts")
    var districts: List<District> = emptyList(),
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("name")
    var name: String = ""
)
