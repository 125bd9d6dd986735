package app.vivo.care.presentation.map;

import solvitec.MapConfig;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import z1.UserLocalUseCase;

public final class MapViewModel extends BaseViewModel {

    @NotNull
    private final UserLocalUseCase userLocalUseCase;

    @NotNull
    private String address = "";
    private boolean locked;
    private boolean empty;
    private boolean addressLocked;

    /**
     * This field has no initial value, so set it through setMapConfig before getMapConfig reads
     * it.
     */
    @NotNull
    public MapConfig mapConfig;

    public MapViewModel(@NotNull UserLocalUseCase userLocalUseCase) {
        Intrinsics.checkNotNullParameter(userLocalUseCase, "userLocalUseCase");

        this.userLocalUseCase = userLocalUseCase;
    }

    // Default-argument bridge for setAddress: an unset value becomes ""
    public static void setAddress$default(MapViewModel model, String value, int mask, Object marker) {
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
     * Stores the three values as separate string entries. For example, a latitude of 12.5 is saved
     * as "12.5".
     */
    public final void saveLocation(
            double lat, double lng, @NotNull String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        userLocalUseCase.saveValue("lat", String.valueOf(lat));
        userLocalUseCase.saveValue("lng", String.valueOf(lng));
        userLocalUseCase.saveValue("address", address);
    }

    /**
     * Unlike setAddress, this accepts an empty string, also clears addressLocked, and raises two
     * change notifications.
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

        // An empty value only sets the empty flag. The previous address is kept and no change is
        // notified.
        if (value.length() > 0){
            empty = false;
            address = value;
            notifyPropertyChanged(1);
        }else{
            empty = true;
        }

    }

    public final void setMapConfig(@NotNull MapConfig mapConfig) {
        Intrinsics.checkNotNullParameter(mapConfig, "<set-?>");
        this.mapConfig = mapConfig;
    }
}
