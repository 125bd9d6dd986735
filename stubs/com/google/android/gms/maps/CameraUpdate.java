/*
 * Stand-in for Google Maps' CameraUpdate (play-services-maps, which cannot run here): a change of
 * target and/or zoom that GoogleMap applies to its camera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;

    CameraUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition applyTo(CameraPosition position) {
        LatLng newTarget = target != null ? target : position.target;
        // Zoom is not clamped here; Google Maps holds it between the map's minimum and maximum.
        float newZoom = (zoom != null ? zoom : position.zoom) + zoomBy;
        return new CameraPosition(newTarget, newZoom);
    }
}
