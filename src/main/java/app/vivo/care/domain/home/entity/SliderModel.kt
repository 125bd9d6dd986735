package app.vivo.care.domain.home.entity

import androidx.annotation.Keep
import u8.a_2
import u8.c_2

@Keep
data class SliderModel(
    @a_2
    @c_2("id")
    var id: Int = 0,
    @a_2
    @c_2("image")
    var image: String = "",
    @a_2
    @c_2("title")
    var title: String = "",
    @a_2
    @c_2("redirect_service_id")
    var redirectServiceId: Int = 0
)
