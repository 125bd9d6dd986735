package app.vivo.care.domain.address.details

import androidx.annotation.Keep

import u8.a_2
import u8.c_2

/**
 * Missing fields stay 0 or "", so id 0 or coordinates 0.0, 0.0 look the same as absent data.
 */
@Keep
data class AddressDetails(
    @a_2 @c_2("address") var address: String="",
    @a_2 @c_2("address_name") var addressName: String="",
    @a_2 @c_2("apartment") var apartment: String="",
    @a_2 @c_2("building") var building: String="",
    @a_2 @c_2("city_id") var cityId: Int = 0,
    @a_2 @c_2("district_id") var districtId: Int = 0,
    @a_2 @c_2("id") var id: Int=0,
    @a_2 @c_2("map_lat") var mapLat: Double = 0.0,
    @a_2 @c_2("map_long") var mapLong: Double = 0.0,
    @a_2 @c_2("street") var street: String=""
)
