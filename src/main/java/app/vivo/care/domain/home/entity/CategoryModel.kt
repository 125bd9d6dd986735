/*
 * Holds one category's id, name and icon string, each bound to a same-named JSON key and
 * defaulting to zero or an empty string.
 */
package app.vivo.care.domain.home.entity

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryModel(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("icon")
    var icon: String = ""
)
