package app.vivo.care.domain.privacy

import androidx.annotation.Keep
import u8.Expose
import u8.SerializedName

@Keep
data class Privacy(
    @Expose @SerializedName("id")
    var id: Int = 0,
    @Expose @SerializedName("text")
    var text: String = "",
    @Expose @SerializedName("title")
    var title: String = ""
)
