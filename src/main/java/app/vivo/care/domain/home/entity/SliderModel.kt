/*
 * Describes one slider item by id, image, title and redirectServiceId, which is read from the JSON
 * key redirect_service_id; numbers default to 0 and strings to empty.
 */
package app.vivo.care.domain.home.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SliderModel(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("image")
    var image: String = "",
    @Expose
    @SerializedName("title")
    var title: String = "",
    @Expose
    @SerializedName("redirect_service_id")
    var redirectServiceId: Int = 0
)
