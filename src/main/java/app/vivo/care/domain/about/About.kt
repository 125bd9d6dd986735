/*
 * Gson model of the about data: a description, a list of strings and Team entries, each left empty
 * when the JSON omits it.
 */
package app.vivo.care.domain.about

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class About(
    @Expose
    @SerializedName("about_description")
    var aboutDescription: String = "",
    @Expose
    @SerializedName("list")
    var list: ArrayList<String> = ArrayList(),
    @Expose
    @SerializedName("team")
    var team: ArrayList<Team> = ArrayList()
)
