package app.vivo.care.domain.language

import androidx.annotation.Keep
import u8.a_2
import u8.c_2

/**
 * The property name differs from its key "update_lang", so renaming it leaves that key unchanged.
 */
@Keep
data class LanguageRequest(
    @a_2
    @c_2("update_lang")
    var changeLang: String = ""
)
