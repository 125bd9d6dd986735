/*
 * Stand-in for Google Maps' Marker (play-services-maps, which cannot run here): a marker the map
 * keeps until it is removed or the map is cleared.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final MarkerOptions options;
    private final List<Marker> owner;

    /** Made by GoogleMap.addMarker, which passes the list that holds the map's markers. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void remove() {
        owner.remove(this);
    }
}
