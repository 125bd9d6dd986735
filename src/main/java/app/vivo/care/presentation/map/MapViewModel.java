/*
 * Holds the address text for a map screen and fills it by reverse-geocoding the camera target of
 * the map held in mapConfig. It also stores a chosen location through UserLocalUseCase under the
 * keys "lat", "lng" and "address". setAddress keeps the last non-empty address and only raises the
 * empty flag on blank input, while selectAddress always assigns. mapConfig must be set through
 * setMapConfig before fetchAddress runs.
 */
package app.vivo.care.presentation.map;

import android.location.Address;
import android.location.Geocoder;

import app.vivo.care.core.MyApplication;
import com.google.android.gms.maps.model.LatLng;
import solvitec.MapConfig;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import usecase.UserLocalUseCase;

public final class MapViewModel extends BaseViewModel {

    @NotNull
    private final UserLocalUseCase userLocalUseCase;

    @NotNull
    private String address = "";
    private boolean locked;
    /**
     * True after setAddress receives an empty string; a non-empty setAddress or any selectAddress
     * clears it.
     */
    private boolean empty;
    private boolean addressLocked;

    @NotNull
    public MapConfig mapConfig;

    public MapViewModel(@NotNull UserLocalUseCase userLocalUseCase) {
        Intrinsics.checkNotNullParameter(userLocalUseCase, "userLocalUseCase");

        this.userLocalUseCase = userLocalUseCase;
    }

    // Default-argument bridge for setAddress: an unset value becomes ""
    public static void setAddressOrDefault(MapViewModel model, String value, int mask, Object marker) {
        // Only bit 0 of mask is tested, and marker is ignored. Example: mask 1 with value "x"
        // calls setAddress(""), which marks the model empty and keeps the previous address.
        model.setAddress((mask & 1) != 0 ? "" : value);
    }

    @NotNull
    public final String getAddress() {
        return address;
    }

    @NotNull
    public final MapConfig getMapConfig() {
        return mapConfig;
    }

    public final boolean getLocked() {
        return locked;
    }

    @NotNull
    public final UserLocalUseCase getUserLocalUseCase() {
        return userLocalUseCase;
    }

    /**
     * Coordinates are stored as decimal text, for example 30.5 becomes "30.5", so readers must
     * parse them back; the stored address is the parameter, not the address field.
     */
    public final void saveLocation(
            double lat, double lng, @NotNull String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        userLocalUseCase.saveValue("lat", String.valueOf(lat));
        userLocalUseCase.saveValue("lng", String.valueOf(lng));
        userLocalUseCase.saveValue("address", address);
    }

    /**
     * Unlike setAddress, this accepts an empty string and always assigns it, clearing both empty
     * and addressLocked before notifying ids 1 and 8.
     */
    public final void selectAddress(@NotNull String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.addressLocked = false;
        this.address = address;
        empty = false;
        notifyPropertyChanged(1);
        notifyPropertyChanged(8);
    }

    public final void setAddress(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // Empty input leaves the previous address in place and sends no change notification; only
        // the empty flag changes.
        if (value.length() > 0){
            empty = false;
            address = value;
            notifyPropertyChanged(1);
        }else{
            empty = true;
        }

    }

    /**
     * Reverse-geocodes the map's camera target into the address. Without a result the address
     * stays as it is.
     */
    public final void fetchAddress() {
        // Reads the public mapConfig field, which is unassigned until setMapConfig is called.
        LatLng target = mapConfig.getMap().getCameraPosition().target;
        try {
            // Asks for at most one synchronous result in the device's default locale, using the
            // application context rather than an activity.
            List<Address> addresses = new Geocoder(MyApplication.companion.getAppContext(), Locale.getDefault())
                    .getFromLocation(target.latitude, target.longitude, 1);
            // Only the first address line of the first match is used; a null list, an empty list
            // or a null line leaves the address untouched.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                setAddress(addresses.get(0).getAddressLine(0));
            }
        } catch (IOException e) {
            // The I/O failure is printed and swallowed, so callers see no error.
            e.printStackTrace();
        }
    }

    public final void setMapConfig(@NotNull MapConfig mapConfig) {
        Intrinsics.checkNotNullParameter(mapConfig, "<set-?>");
        this.mapConfig = mapConfig;
    }
}
