/*
 * Groups the slider, categories and services lists, each bound to its JSON key and starting as an
 * empty ArrayList when no value is supplied.
 */
package app.vivo.care.domain.home.entity

import androidx.annotation.Keep
import app.vivo.care.domain.service.ServiceModel
import base.Payload
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Extends Payload, passing empty strings for both of its constructor arguments.
 */
@Keep
data class HomeResponse(
    @SerializedName("slider") var slider: ArrayList<SliderModel> = arrayListOf(),
    @SerializedName("categories") var categories: ArrayList<CategoryModel> = arrayListOf(),
    @SerializedName("services") var services: ArrayList<ServiceModel> = arrayListOf(),
) : Payload("", "")
