/*
 * Holds the service record read from JSON. Each property is mapped to its key by @SerializedName,
 * and empty or zero defaults remain when a key is missing.
 */
package app.vivo.care.domain.service.details

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceDetailsModel(
    @SerializedName("category_id")
    @Expose
    var categoryId: Int = 0,
    @SerializedName("description")
    @Expose
    var description: String = "",
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("inner_image")
    @Expose
    var innerImage: String = "",
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("service_type")
    @Expose
    var serviceType: String = "",
    @SerializedName("short_title")
    @Expose
    var shortTitle: String = ""
)
