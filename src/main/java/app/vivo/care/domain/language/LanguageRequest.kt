/*
 * Carries one string, sent under the JSON key update_lang even though the property is named
 * changeLang.
 */
package app.vivo.care.domain.language

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class LanguageRequest(
    @Expose
    @SerializedName("update_lang")
    var changeLang: String = ""
)
