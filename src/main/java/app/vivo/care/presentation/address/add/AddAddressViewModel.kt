/*
 * Backs an address form used both to add a new address and to edit an existing one. Form input
 * collects in the single mutable addressRequest: fields are set directly or copied in by
 * fillFromDetails, and map picks arrive through onMapLocationSelected. validateAndSubmit sends the
 * request to HomeUseCase, and each network result goes into a MutableStateFlow that starts as
 * Resource.Idle and is collected in viewModelScope. An edit loads its details only after
 * addressRequest.id has been set.
 */
package app.vivo.care.presentation.address.add

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.vivo.care.R
import app.vivo.care.core.MyApplication
import app.vivo.care.domain.address.add.AddAddressResponse
import app.vivo.care.domain.address.add.AddressRequest
import app.vivo.care.domain.address.details.AddressDetails
import app.vivo.care.domain.address.details.AddressDetailsResponse
import app.vivo.care.domain.address.list.AddressModel
import app.vivo.care.domain.city.CitiesResponse
import app.vivo.care.domain.city.City
import app.base.BaseViewModel
import extensions.showWarningToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import solvitec.MapConfig
import resource.Resource
import usecase.HomeUseCase

class AddAddressViewModel(
    private val useCase: HomeUseCase
) : BaseViewModel() {
    private val TAG = "AddAddressViewModel"

    lateinit var mapConfig: MapConfig
    var selectedIndex = -1
    val cityNames = ArrayList<String>()
    val districtNames = ArrayList<String>()
    /**
     * Becomes true the first time a location with two nonzero coordinates is accepted, and nothing
     * in this class sets it back to false.
     */
    private val mapSelected = ObservableBoolean(false)

    val addressRequest = AddressRequest()
    var addressModel: AddressModel? = null

    /**
     * Copies loaded details into the request so that submitting an edit resends every field. The
     * location goes through onMapLocationSelected, so stored coordinates of 0.0 leave the map
     * fields and the selection message unset.
     */
    fun fillFromDetails(details: AddressDetails) {
        addressRequest.city_id = details.cityId
        addressRequest.district_id = details.districtId
        addressRequest.address_name = details.addressName
        addressRequest.address = details.address
        addressRequest.street = details.street
        addressRequest.building = details.building
        addressRequest.apartment = details.apartment
        onMapLocationSelected(details.mapLat, details.mapLong)
    }

    /**
     * Holds the latest add or update state, and each emission from the use case flow replaces it.
     */
    val addResultFlow = MutableStateFlow<Resource<AddAddressResponse>>(Resource.Idle)

    // A location with a zero coordinate is treated as not selected.
    fun onMapLocationSelected(lat: Double, long: Double) {
        if (lat == 0.0 || long == 0.0) return
        addressRequest.map_lat = lat
        addressRequest.map_long = long
        mapSelected.set(true)
        // The selection message is read through the application context rather than a view, so it
        // can be set when no view is at hand.
        addressRequest.selected_address =
            MyApplication.companion.appContext.getString(R.string.your_address_had_been_selected_successfully)
        notifyAllProperties()
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one toast shows. For
     * example, with address_name "Home" and city_id -1 the city warning shows and the district is
     * never checked. For city_id and district_id, -1 means not chosen.
     */
    fun validateAndSubmit(view: View) {
        if (addressRequest.address_name.isEmpty()) {
            showWarningToast(
                view.context, view.context.getString(R.string.please_enter) + " " +
                        view.context.getString(R.string.address_name)
            )
            return
        }
        if (addressRequest.city_id == -1) {
            showWarningToast(
                view.context, view.context.getString(R.string.please_enter) + " " +
                        view.context.getString(R.string.city)
            )
            return
        }
        if (addressRequest.district_id == -1) {
            showWarningToast(
                view.context, view.context.getString(R.string.please_enter) + " " +
                        view.context.getString(R.string.district)
            )
            return
        }
        // Only latitude is tested, because onMapLocationSelected sets both coordinates together
        // and rejects a zero in either one.
        if (addressRequest.map_lat == 0.0) {
            showWarningToast(
                view.context, view.context.getString(R.string.please_enter) + " " +
                        view.context.getString(R.string.location)
            )
            return
        }
        if (addressRequest.address.isEmpty()) {
            showWarningToast(
                view.context, view.context.getString(R.string.please_enter) + " " +
                        view.context.getString(R.string.full_address)
            )
            return
        }
        if (addressRequest.street.isEmpty()) {
            showWarningToast(
                view.context, view.context.getString(R.string.please_enter) + " " +
                        view.context.getString(R.string.street)
            )
            return
        }
        if (addressRequest.building.isEmpty()) {
            showWarningToast(
                view.context, view.context.getString(R.string.please_enter) + " " +
                        view.context.getString(R.string.building)
            )
            return
        }
        if (addressRequest.apartment.isEmpty()) {
            showWarningToast(
                view.context, view.context.getString(R.string.please_enter) + " " +
                        view.context.getString(R.string.apartment)
            )
            return
        }
        // A request without an id is a new address, otherwise an update.
        (if (addressRequest.id == null) useCase.addAddress(
            addressRequest
        )
        else useCase.updateAddress(
            addressRequest
        )).onEach {
            // Each call starts its own collection in viewModelScope, and that collection is
            // cancelled when the view model is cleared.
            addResultFlow.value = it
        }.launchIn(viewModelScope)
    }

    val addressDetailsFlow = MutableStateFlow<Resource<AddressDetailsResponse>>(Resource.Idle)

    /**
     * addressRequest.id must be set before this call, because the non-null assertion throws a
     * NullPointerException when it is null.
     */
    fun loadAddressDetails() {
        useCase.getAddressDetails(
            addressRequest.id!!
        ).onEach {
            addressDetailsFlow.value = it
        }.launchIn(viewModelScope)
    }

    val cities = ArrayList<City>()
    val citiesFlow = MutableStateFlow<Resource<CitiesResponse>>(Resource.Idle)

    /**
     * The raw CitiesResponse states are published to citiesFlow.
     */
    fun loadCities() {
        useCase.cities().onEach {
            citiesFlow.value = it
        }.launchIn(viewModelScope)
    }
}
