package app.vivo.care.domain.about

import androidx.annotation.Keep

import u8.a_2
import u8.c_2

@Keep
data class Team(
    @a_2
    @c_2("id")
    var id: Int = 0,
    @a_2
    @c_2("image")
    var image: String = "",
    @a_2
    @c_2("job")
    var job: String = "",
    @a_2
    @c_2("name")
    var name: String = ""
)
