package app.vivo.care.domain.about

import androidx.annotation.Keep

import u8.a_2
import u8.c_2

@Keep
data class About(
    @a_2
    @c_2("about_description")
    var aboutDescription: String = "",
    @a_2
    @c_2("list")
    var list: ArrayList<String> = ArrayList(),
    @a_2
    @c_2("team")
    var team: ArrayList<Team> = ArrayList()
)
