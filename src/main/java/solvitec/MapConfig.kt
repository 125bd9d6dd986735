/*
 * Drives a GoogleMap that may be null or not yet ready. Every map call goes through map?, so all
 * of them do nothing until the callback in attachMapFragment sets map. Callers call setInteractive
 * before applySettings, which turns all gestures on or off to match. addMarker keeps at most one
 * marker by removing the previous one first. Location fixes come from every enabled provider, but
 * only once either location permission is granted.
 */
package solvitec

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Sets up the GoogleMap of the address screens: its look and controls, one marker, the camera and
 * the device location.
 */
class MapConfig(private val context: Context, var map: GoogleMap?) {

    private var marker: Marker? = null
    /**
     * Read only by applySettings. It stays false until setInteractive(true), so gestures are off
     * by default.
     */
    private var interactive = false

    /** Forgets the marker placed before. */
    fun reset() {
        marker?.remove()
        marker = null
    }

    fun initMap() {
        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    fun enableControls(enabled: Boolean) {
        map?.uiSettings?.isZoomControlsEnabled = enabled
    }

    fun setInteractive(enabled: Boolean) {
        interactive = enabled
    }

    /** Applies the map's look, and lets the user move the map when it was set interactive. */
    fun applySettings() {
        initMap()
        map?.uiSettings?.setAllGesturesEnabled(interactive)
    }

    /** Marks the position, replacing the marker placed before. */
    fun addMarker(position: LatLng, title: String) {
        reset()
        // If map is null, marker stays null after the reset.
        marker = map?.addMarker(MarkerOptions().position(position).title(title))
    }

    fun moveCamera(position: LatLng) {
        // Zoom level 15 is fixed, and the camera jumps there without animation.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
    }

    /** True when either location permission is granted. */
    fun hasLocationPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Hands every fix of the enabled location providers to onLocation(latitude, longitude). */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(activity: Activity, onLocation: (Double, Double) -> Unit) {
        // Without permission nothing is registered and onLocation is never called.
        if (!hasLocationPermission(activity)) return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = LocationListener { onLocation(it.latitude, it.longitude) }
        // getProviders(true) lists only the enabled providers, and the same listener is registered
        // with each one. Fixes come at most once every 1000 ms with no minimum distance and arrive
        // on the main thread, so two providers can both call onLocation for the same moment.
        locationManager.getProviders(true).forEach {
            locationManager.requestLocationUpdates(it, 1000L, 0f, listener, Looper.getMainLooper())
        }
    }

    /** Binds this config to the map of the given fragment. */
    fun attachMapFragment(fragment: SupportMapFragment) {
        // The map arrives later on the main thread; calls made before then act on whatever map
        // held before.
        fragment.getMapAsync { map = it }
    }
}
