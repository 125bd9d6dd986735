/*
 * Shows a form for adding or editing an address, with a map that marks the chosen spot and popup
 * menus for city and district. If the arguments hold a positive "id", the address details load
 * first and are copied into the view model, and then the cities load; otherwise the cities load at
 * once. A "bundle" result that carries "lat" and "lng" places a marker and moves the camera. The
 * map fragment is looked up one second after start, receives the lifecycle calls, and builds
 * MapConfig once per view in onMapReady. When a save succeeds, the returned address is kept, and
 * onDestroy sends it back under "bundle".
 */
package app.vivo.care.presentation.address.add

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.vivo.care.R
import app.vivo.care.domain.address.add.AddAddressResponse
import app.vivo.care.domain.address.details.AddressDetailsResponse
import app.vivo.care.domain.city.CitiesResponse
import addaddress.HiltAddAddressFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.ui.binding.AddAddressBinding
import utils.DialogHelper
import extensions.navigateFromView
import extensions.show
import extensions.showPopupMenu
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import solvitec.MapConfig
import resource.Resource

class AddAddressFragment : HiltAddAddressFragment<AddAddressBinding>(), OnMapReadyCallback {
    /**
     * Stays null until the delayed lookup in onViewCreated, so until then the lifecycle forwarding
     * below does nothing.
     */
    var mapFragment: SupportMapFragment? = null
    /**
     * Makes onMapReady build MapConfig only once per view; onDestroyView clears it so the next
     * view gets a new setup.
     */
    private var mapReady = false

    val viewModel: AddAddressViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_add_address

    override fun onDestroy() {
        // save and send back the address that was added / changed
        if (viewModel.addressModel != null) {
            // Only a successful save sets addressModel. "update" is true when an existing id was
            // edited and false for a new address.
            val bundle = Bundle()
            bundle.putSerializable("address", viewModel.addressModel)
            bundle.putBoolean("update", viewModel.addressRequest.id != null)
            setFragmentResult("bundle", bundle)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map fragment's view goes too, and the map it gives next time is set up anew
        mapReady = false
    }

    override fun onPause() {
        super.onPause()
        mapFragment?.onPause()
    }

    override fun onResume() {
        mapFragment?.onResume()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapFragment?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapFragment?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results under "bundle" without both "lat" and "lng" are ignored here.
        setFragmentResultListener("bundle") { _, bundle ->
            if (bundle.containsKey("lat") && bundle.containsKey("lng")) {
                val mapContainer = binding.mapView
                mapContainer.show()
                viewModel.mapConfig.reset()
                // GoogleMap.clear drops earlier markers so only the new one shows. All map calls
                // here use ?. and are skipped while the map is not ready.
                viewModel.mapConfig.map?.clear()
                viewModel.onMapLocationSelected(
                    bundle.getDouble("lat"),
                    bundle.getDouble("lng")
                )
                // The position is read back from addressRequest after onMapLocationSelected, not
                // taken straight from the bundle.
                val latLng = LatLng(
                    viewModel.addressRequest.map_lat,
                    viewModel.addressRequest.map_long
                )


                viewModel.mapConfig.addMarker(
                    latLng,
                    getString(R.string.location)
                )
                // The camera jumps to zoom 15 at once, then the animations run, and the last one
                // returns to zoom 15 over 2000 ms.
                viewModel.mapConfig.map
                    ?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                viewModel.mapConfig.map?.animateCamera(CameraUpdateFactory.zoomIn())
                viewModel.mapConfig.map?.animateCamera(CameraUpdateFactory.zoomTo(15f), 2000, null)
            }
        }
        // launchWhenStarted holds the block until the fragment is at least STARTED, and the delay
        // adds one more second before the map fragment is looked up.
        lifecycleScope.launchWhenStarted {
            delay(1000)

            mapFragment =
                childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment //initialise it here

            requestMap()
        }

    }

    /**
     * request the GoogleMap from the map fragment asynchronously
     */
    private fun requestMap() {
        // getMapAsync later calls onMapReady on this fragment with the map.
        mapFragment?.getMapAsync(this@AddAddressFragment)

    }

    override fun onMapReady(googleMap: GoogleMap) {
        // load map once
        if (!mapReady) {
            // Replaces the view model's MapConfig, so the marker and camera calls in the result
            // listener act on this map.
            viewModel.mapConfig = MapConfig(requireContext(), googleMap)
            viewModel.mapConfig.enableControls(true)
            viewModel.mapConfig.initMap()
            mapReady = true
        }

    }

    override fun initListeners() {
        binding.viewModel = viewModel

        val bundle = arguments
        // An id of 0 or below, or no id at all, is treated as a new address, so only the cities
        // are loaded.
        if (bundle != null && bundle.containsKey("id") && (requireArguments().getInt("id") > 0)) {
            viewModel.addressRequest.id = requireArguments().getInt("id")
            viewModel.loadAddressDetails()
        } else
            viewModel.loadCities()


    }

    override fun initObservers() {
        super.initObservers()
        // Each of the three collectors first passes the value to handleAction and acts only on
        // Resource.Success.
        lifecycleScope.launchWhenStarted {
            viewModel.addResultFlow.collect(object :
                FlowCollector<Resource<AddAddressResponse>> {
                override suspend fun emit(value: Resource<AddAddressResponse>) {
                    handleAction(value)
                    when (value) {
                        is Resource.Success -> {
                            hideLoading()
                            DialogHelper.showSuccessMessage(
                                requireActivity(),
                                value.data.statusMessage
                            )
                            // addressModel must be set before navigateUp, so that onDestroy finds
                            // it and returns it.
                            viewModel.addressModel =
                                value.data.address
                            findNavController().navigateUp()


                        }
                        else -> {}
                    }
                }

            })
        }
        lifecycleScope.launchWhenStarted {
            viewModel.addressDetailsFlow.collect(object :
                FlowCollector<Resource<AddressDetailsResponse>> {
                override suspend fun emit(value: Resource<AddressDetailsResponse>) {
                    handleAction(value)
                    if (value is Resource.Success) {
                        hideLoading()
                        // Cities load only after the details, so city_id and district_id are
                        // already set when the city list arrives and can preselect the menus.
                        viewModel.fillFromDetails(value.data.addressDetails)
                        viewModel.loadCities()
                    }
                }
            })
        }
        lifecycleScope.launchWhenStarted {
            viewModel.citiesFlow.collect(object : FlowCollector<Resource<CitiesResponse>> {
                override suspend fun emit(value: Resource<CitiesResponse>) {
                    handleAction(value)
                    if (value is Resource.Success) {
                        hideLoading()
                        // The lists are appended, not replaced. cityNames[i] matches cities[i]
                        // only if both start in step.
                        viewModel.cities.addAll(value.data.cities)
                        viewModel.cities.forEach {
                            viewModel.cityNames.add(it.name)
                        }
                        // Runs only when editing. For example, if city_id is 7 and that city sits
                        // at position 2, selectedIndex becomes 2, its name fills edtCity, its
                        // district names are rebuilt, and the district whose id equals district_id
                        // fills edtDistrict.
                        if (viewModel.addressRequest.id != null) {
                            value.data.cities.forEachIndexed { i, city ->
                                if (viewModel.addressRequest.city_id == city.id) {
                                    viewModel.selectedIndex = i
                                    binding.edtCity.setText(city.name)
                                    viewModel.districtNames.clear()
                                    city.districts.forEach {
                                        viewModel.districtNames.add(it.name)

                                        if (viewModel.addressRequest.district_id == it.id)
                                            binding.edtDistrict.setText(it.name)
                                    }

                                }
                            }

                        }
                    }

                }

            })
        }

        // The event string picks the action. "add_address" navigates to the map, "city" opens the
        // city menu and "distinct" opens the district menu.
        viewModel.stringEvent.observe(this) { str ->
            when (str) {
                "add_address" -> {
                    requireContext().navigateFromView(requireView(), "map", "app.vivo.care.map")
                }
                "city" -> {

                    binding.edtCity.showPopupMenu(
                        items = viewModel.cityNames,
                        context = requireContext()

                    ) { index, item ->
                        binding.edtCity.setText(item)
                        // Picking a city clears the district picked before and rebuilds the district
                        // names from that city, so district menu indexes match
                        // cities[selectedIndex].districts.
                        binding.edtDistrict.setText("")
                        // -1 marks that no district is chosen after the city changes.
                        viewModel.addressRequest.district_id = -1
                        viewModel.districtNames.clear()
                        // selectedIndex is set before it is used to read the city id and, later,
                        // the district ids.
                        viewModel.selectedIndex = index

                        viewModel.addressRequest.city_id =
                            viewModel.cities[viewModel.selectedIndex].id

                        viewModel.cities[index].districts.forEach {
                            viewModel.districtNames.add(it.name)
                        }
                    }
                }
                "distinct" -> {
                    // districtNames stays empty until a city is picked or preselected, so with no
                    // city an error message asks for one.
                    if (viewModel.districtNames.isNotEmpty()) {
                        binding.edtDistrict.showPopupMenu(
                            items = viewModel.districtNames,
                            context = requireContext()
                        ) { index, item ->
                            binding.edtDistrict.setText(item)
                            // The menu index points into the same districts list that
                            // districtNames was built from, in the same order, so index 1 picks
                            // the second district of the selected city.
                            viewModel.addressRequest.district_id =
                                viewModel.cities[viewModel.selectedIndex].districts[index].id
                        }
                    } else
                        DialogHelper.showErrorMessage(
                            requireContext(),
                            getString(R.string.please_select_city)
                        )
                }
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Passes the low-memory call to the map fragment, as the other lifecycle overrides do.
        mapFragment?.onLowMemory()
    }
}
