/*
 * Gson models for a service category response. The response holds a category name and a list of
 * services, each with an id, name and image.
 */
package app.vivo.care.domain.service

import androidx.annotation.Keep
import base.Payload
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("image") var image: String = ""
)

@Keep
data class ServicesResponse(
    @SerializedName("category_name") var categoryName: String = "",
    @SerializedName("services") var services: ArrayList<ServiceModel> = ArrayList()
) : Payload()
