/*
 * Gson model of one team entry with id, image, job and name; absent keys leave 0 or empty strings.
 */
package app.vivo.care.domain.about

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Team(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("image")
    var image: String = "",
    @Expose
    @SerializedName("job")
    var job: String = "",
    @Expose
    @SerializedName("name")
    var name: String = ""
)
