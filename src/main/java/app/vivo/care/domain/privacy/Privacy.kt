/*
 * Holds one privacy entry's id, title and text, defaulting to zero and empty strings.
 */
package app.vivo.care.domain.privacy

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Privacy(
    @Expose @SerializedName("id")
    var id: Int = 0,
    @Expose @SerializedName("text")
    var text: String = "",
    @Expose @SerializedName("title")
    var title: String = ""
)
