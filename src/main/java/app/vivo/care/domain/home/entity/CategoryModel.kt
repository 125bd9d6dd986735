package app.vivo.care.domain.home.entity

import androidx.annotation.Keep
import u8.a_2
import u8.c_2

/**
 * Every field has a default, so Kotlin generates a no-argument constructor.
 */
@Keep
data class CategoryModel(
    @a_2
    @c_2("id")
    var id: Int = 0,
    @a_2
    @c_2("name")
    var name: String = "",
    @a_2
    @c_2("icon")
    var icon: String = ""
)
