/*
 * Time slot parsed by Gson from the id, name and from_time fields; Serializable so Java
 * serialization can copy it.
 */
package app.vivo.care.domain.checkout

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class TimeSlot(

    @Expose @SerializedName("from_time")
    var fromTime: String = "",

    @Expose @SerializedName("id")
    var id: Int = 0,

    @Expose @SerializedName("name")
    var name: String = ""

) : Serializable
