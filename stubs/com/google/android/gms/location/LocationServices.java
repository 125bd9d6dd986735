/*
 * Stand-in for Google Play services' LocationServices (play-services-location), which cannot run
 * here: it hands out a FusedLocationProviderClient that asks android.location.LocationManager.
 */
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
