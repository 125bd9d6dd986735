/*
 * Holds one address's full fields as Gson reads them from JSON, with each property bound to its
 * snake_case key, such as "city_id" or "map_lat".
 */
package app.vivo.care.domain.address.details

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor, and a key
 * missing from the JSON leaves 0, 0.0 or "".
 */
@Keep
data class AddressDetails(
    @Expose @SerializedName("address") var address: String="",
    @Expose @SerializedName("address_name") var addressName: String="",
    @Expose @SerializedName("apartment") var apartment: String="",
    @Expose @SerializedName("building") var building: String="",
    @Expose @SerializedName("city_id") var cityId: Int = 0,
    @Expose @SerializedName("district_id") var districtId: Int = 0,
    @Expose @SerializedName("id") var id: Int=0,
    @Expose @SerializedName("map_lat") var mapLat: Double = 0.0,
    @Expose @SerializedName("map_long") var mapLong: Double = 0.0,
    @Expose @SerializedName("street") var street: String=""
)
