/*
 * Lets the user pick a location on a Google map and hands the chosen coordinates back to the
 * previous screen. A delayed coroutine finds the child SupportMapFragment and asks it for the map,
 * and onMapReady then sets up the view model's MapConfig. The camera starts at a saved location,
 * or else at the first device fix, and the locationInitialized flag keeps later fixes from moving
 * it again. Each time the camera stops, its center is stored in latitude and longitude and the
 * address is looked up. A "submit" event saves that point, posts it as a fragment result under
 * "bundle" and navigates up.
 */
package app.vivo.care.presentation.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.vivo.care.R
import solvitec.HiltMapFragment
import solvitec.MapConfig
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.ui.binding.MapBinding as FragmentMapBinding
import extensions.show
import kotlinx.coroutines.delay

class MapFragment: HiltMapFragment<FragmentMapBinding>(), OnMapReadyCallback {

    private val TAG = "MapFragment"
    /**
     * Camera center in degrees, set by a saved location, the first device fix or camera idle; it
     * stays 0.0, 0.0 if none of these happens, and that is what gets returned then.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Once true, no later device fix moves the camera, so the user's panning is not overridden by
     * later fixes.
     */
    var locationInitialized = false
    /**
     * Set only at the end of a full setup in onMapReady, so a run that stops early for lack of
     * permission can be repeated.
     */
    private var mapReady = false

    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Stays null until the delayed lookup in onViewCreated, so the lifecycle forwards before then
     * do nothing.
     */
    var mapFragment: SupportMapFragment? = null



    val viewModel: MapViewModel by viewModels()

    private fun initMap() {
        // The map is delivered to onMapReady on this fragment.
        mapFragment?.getMapAsync(this)
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        Log.d(TAG, "getCurrentLocation: ")
        // lastLocation may succeed with a null Location, which moveToLocation turns into opening
        // the location settings.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            showLocationOnMap(it)
        }
    }

    @SuppressLint("MissingPermission")
    private fun showLocationOnMap(location: Location?) {

        // Gets the map from the layout's map view rather than from the mapFragment field.
        binding.mapView.getFragment<SupportMapFragment>().getMapAsync { map ->
            moveToLocation(location, map)
        }
    }

    private fun moveToLocation(location: Location?, map: GoogleMap) {
        // A known location moves the camera there, unless a location was shown already.
        location?.let { processedLocation ->
            Log.d(
                TAG,
                "getCurrentLocation: ${processedLocation.latitude} , ${processedLocation.longitude}"
            )
            if (!locationInitialized) {
                locationInitialized = true
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(processedLocation.latitude, processedLocation.longitude), 15f))
            }
        } ?: kotlin.run {

            // no last known location: send the user to the location settings
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

        }

    }

    private fun onCameraIdle() {
        // Reads the camera target from the map held in MapConfig; the !! throws if that map or its
        // camera position is null.
        latitude = viewModel.mapConfig.map?.cameraPosition?.target?.latitude!!
        longitude = viewModel.mapConfig.map?.cameraPosition?.target?.longitude!!
        // Presumably fills viewModel.address, which onSubmitEvent then passes to saveLocation.
        viewModel.fetchAddress()

    }


    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onPermissionResult(result)
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Both fine and coarse location must be granted; a partial grant leaves the map unset.
        if (result[android.Manifest.permission.ACCESS_FINE_LOCATION] == true && result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
            Log.d(TAG, "starting here: permission ")
            // the map setup stopped for want of the permission: run it again
            initMap()
            viewModel.mapConfig.requestLocationUpdates(requireActivity()) { lat, lng ->
                Log.d(TAG, "location: $lat , $lng")
                if (!locationInitialized) {
                    locationInitialized = true
                    latitude = lat
                    longitude = lng
                    viewModel.mapConfig.moveCamera(LatLng(lat, lng))
                }
            }
        }
    }


    private fun onSubmitEvent(event: String) {
        // Only "submit" is handled; any other string is ignored.
        when (event) {
            "submit" -> {
                viewModel.saveLocation(
                   latitude,longitude,viewModel.address
                )
                val bundle = Bundle()
                bundle.putDouble("lat", latitude)
                bundle.putDouble("lng", longitude)
                // Callers read the point under request key "bundle" with keys "lat" and "lng".
                setFragmentResult("bundle", bundle)
                findNavController().navigateUp()
            }

        }
    }

    fun requestLocationPermission() {
        Log.d(TAG, "permissionsRequest: premissionRequest")
        permissionLauncher.launch(
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }


    override fun onDestroy() {
        // hand the last picked coordinates back to the caller
        val bundle = Bundle()
        // Runs on every destroy, not only after submit, so a caller listening on "bundle" also
        // gets the current center when the user just leaves.
        bundle.putDouble("lat", latitude)
        bundle.putDouble("lng", longitude)
        setFragmentResult("bundle", bundle)
        super.onDestroy()
        mapFragment?.onDestroy()
    }


    override fun getLayoutId() = R.layout.fragment_map
    override fun initListeners() {
        binding.viewModel = viewModel

        // Observes with the fragment itself as lifecycle owner.
        viewModel.stringEvent.observe(this) {
            onSubmitEvent(it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mapFragment?.onPause()
    }

    override fun onResume() {
        // The child map is resumed before this fragment's own resume.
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

    override fun setupAdapter() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        lifecycleScope.launchWhenCreated {
            // The one-second wait comes before the child map fragment is looked up; the cast
            // throws if R.id.mapView does not hold a SupportMapFragment.
            delay(1000)
            mapFragment =
                childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
            initMap()

        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Log.d(TAG, "onMapReady")
        // A repeated callback after a full setup is ignored.
        if (!mapReady) {
            viewModel.mapConfig = MapConfig(requireContext(), googleMap)
            viewModel.mapConfig.setInteractive(true)
            viewModel.mapConfig.applySettings()
            binding.mapView.show()

            // Saved coordinates are kept as strings; an empty string means none is saved.
            val lat = viewModel.userLocalUseCase.getString("lat")
            val lng = viewModel.userLocalUseCase.getString("lng")


            // a saved location takes precedence over the device location
            var hasSavedLocation = false
            if (!(lat.isEmpty() || lng.isEmpty())) {
                hasSavedLocation = true
                locationInitialized = true
                latitude = lat.toDouble()
                longitude = lng.toDouble()
                viewModel.selectAddress(viewModel.userLocalUseCase.getString("address"))
                viewModel.mapConfig.moveCamera(LatLng(
                    latitude,
                    longitude
                ))

            }

            if (viewModel.mapConfig.hasLocationPermission(requireActivity())) {

                Log.d(TAG, "onMapReady: location permission")
                viewModel.mapConfig.requestLocationUpdates(requireActivity()) { deviceLat, deviceLng ->
                    Log.d(TAG, "moveCamera: $deviceLat , $deviceLng")
                    // A fix only moves the camera when no saved location exists and none was shown
                    // yet.
                    if (!locationInitialized && !hasSavedLocation ) {
                        latitude = deviceLat
                        longitude = deviceLng
                        locationInitialized = true
                        viewModel.mapConfig.moveCamera(LatLng(deviceLat, deviceLng))
                    }
                }

            } else {

                Log.d(TAG, "onMapReady: starting permission request")
                // The result comes back through onPermissionResult, which calls initMap again.
                requestLocationPermission()
            }
            // Setup stops only when neither permission is granted; either one is enough to
            // continue.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Leaves mapReady false, so the next onMapReady repeats the setup.
                return
            }
            Log.d(TAG, "starting here: get current Location ")
            requestCurrentLocation()
            // Turning on the my-location layer relies on the permission check just above.
            viewModel.mapConfig.map?.isMyLocationEnabled = true

            viewModel.mapConfig.map?.isTrafficEnabled = true
            viewModel.mapConfig.map?.isBuildingsEnabled = true

            // mapFragment is set before initMap in onViewCreated, so it is non-null whenever that
            // path delivers the map.
            viewModel.mapConfig.attachMapFragment(mapFragment!!)
            mapReady = true
            // From here on each camera stop updates the stored coordinates and the address.
            viewModel.mapConfig.map?.setOnCameraIdleListener {
                onCameraIdle()
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment?.onLowMemory()
    }

}
