package app.vivo.care.domain.home.use_case

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import u8.a_2
import u8.c_2

/**
 * icon is a nullable Drawable defaulting to null, so readers must handle its absence.
 */
@Keep
data class MyAccountModel(
    @a_2
    @c_2("id")
    var id: Int = 0,
    @a_2
    @c_2("name")
    var name: String = "",
    @a_2
    @c_2("icon")
    var icon: Drawable? = null
)
