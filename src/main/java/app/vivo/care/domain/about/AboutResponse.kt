package app.vivo.care.domain.about

import androidx.annotation.Keep

import base.Payload

import u8.a_2
import u8.c_2

/**
 * data defaults to an empty About, so an instance needs no arguments.
 */
@Keep
data class AboutResponse(
    @a_2
    @c_2("data")
    var data: About = About()
) : Payload()
