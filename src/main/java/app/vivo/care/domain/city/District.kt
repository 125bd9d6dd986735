/*
 * Describes one district by id and name; cityId is read from the snake_case JSON key "city_id".
 */
package app.vivo.care.domain.city

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class District(
    @Expose
    @SerializedName("city_id")
    var cityId: Int = 0,
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("name")
    var name: String = ""
)
