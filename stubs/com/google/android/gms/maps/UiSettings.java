/*
 * Stand-in for Google Maps' UiSettings (play-services-maps, which cannot run here): the flags only.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;
    private boolean gesturesEnabled = true;

    UiSettings() {
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return gesturesEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        // One flag covers every gesture, where Google Maps keeps each gesture apart.
        gesturesEnabled = enabled;
    }
}
