/*
 * Wraps the service details reply: category icon and name, a list of OptionModel entries, a nested
 * ServiceDetailsModel and the service type, all extending Payload.
 */
package app.vivo.care.domain.service.details

import androidx.annotation.Keep

import base.Payload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The key "Service" is capitalised, unlike the others, and must match exactly. Options and the
 * nested model default to empty instances, not null.
 */
@Keep
data class ServiceDetailsResponse(
    @SerializedName("category_icon")
    @Expose
    var categoryIcon: String = "",
    @SerializedName("category_name")
    @Expose
    var categoryName: String = "",
    @SerializedName("options")
    @Expose
    var options: ArrayList<OptionModel> = ArrayList(),
    @SerializedName("Service")
    @Expose
    var serviceDetailsModel: ServiceDetailsModel = ServiceDetailsModel(),
    @SerializedName("service_type")
    @Expose
    var serviceType: String = ""
): Payload()
