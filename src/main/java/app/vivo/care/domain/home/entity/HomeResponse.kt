package app.vivo.care.domain.home.entity

import androidx.annotation.Keep
import app.vivo.care.domain.service.ServiceModel
import base.Payload
import java.util.ArrayList
import u8.c_2

/**
 * All lists default to empty and are non-null types, so readers need no null checks.
 */
@Keep
data class HomeResponse(
    @c_2("slider") var slider: ArrayList<SliderModel> = arrayListOf(),
    @c_2("categories") var categories: ArrayList<CategoryModel> = arrayListOf(),
    @c_2("services") var services: ArrayList<ServiceModel> = arrayListOf(),
) : Payload("", "")
