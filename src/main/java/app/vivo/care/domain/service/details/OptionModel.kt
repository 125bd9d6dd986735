/*
 * Holds one option entry. Six properties are tied to JSON keys through Gson's @SerializedName and
 * @Expose, and the rest is UI state marked @Transient so that Gson skips it. The ObservableField
 * members carry display strings for data binding. The defaults for LW and total are built from
 * string resources through MyApplication.companion.appContext, so that context must be set up
 * before any instance is created.
 */
package app.vivo.care.domain.service.details

import androidx.annotation.Keep
import androidx.databinding.ObservableField

import app.vivo.care.R
import app.vivo.care.core.MyApplication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class OptionModel(
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("cart_id")
    @Expose
    var cartId: Int = 0,
    @SerializedName("option")
    @Expose
    var option: String = "",
    @SerializedName("price")
    @Expose
    var price: Double = 0.0,
    @SerializedName("qty")
    @Expose
    var qty: Int = 0,
    @SerializedName("m2")
    @Expose
    var m2: String? = null,
    // UI-only state below, excluded from serialization
    @Transient
    var priceM2: ObservableField<String> = ObservableField("0"),
    @Transient
    var area: String = "",
    @Transient
    var LW: ObservableField<String> = ObservableField("0 ${MyApplication.companion.appContext.getString(R.string.m2)}"),
    @Transient
    var total: ObservableField<String> = ObservableField("0 ${MyApplication.companion.appContext.getString(R.string.currency)}"),
    @Transient
    var L: String = "",
    @Transient
    var W: String = "",
    @Transient
    var qtyLW: ObservableField<String> = ObservableField("1"),
    @Transient
    var totalLW: ObservableField<String> = ObservableField("0 ")
)
