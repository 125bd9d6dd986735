/*
 * Pairs an id and a name with an optional Android Drawable icon, null by default, unlike the
 * string icons of the home entities.
 */
package app.vivo.care.domain.home.use_case

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class MyAccountModel(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("icon")
    var icon: Drawable? = null
)
