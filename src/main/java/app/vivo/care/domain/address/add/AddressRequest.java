/*
 * Holds the mutable fields of an address form, read and written through plain getters and setters.
 * The String fields start empty, and their setters throw NullPointerException on null. id is a
 * nullable Integer that stays null until it is set. The numeric ids start at -1 and the map
 * coordinates start at fixed defaults, so a caller that never sets them sends those values.
 */
package app.vivo.care.domain.address.add;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AddressRequest {
    /**
     * This is null until setId runs, and setId also accepts null.
     */
    private Integer id;
    private String address_name = "";
    /**
     * Both ids stay -1 until their setters run, and nothing in this class checks that a real id
     * has replaced them.
     */
    private int city_id = -1;
    private int district_id = -1;
    private String address = "";
    private String street = "";
    private String building = "";
    private String apartment = "";
    /**
     * These coordinates are the defaults when setMap_lat and setMap_long are never called.
     */
    private double map_lat = 16.939111d;
    private double map_long = 16.600432d;
    /**
     * Because the field is transient, Java serialization and Gson with default settings leave it
     * out.
     */
    private transient String selected_address = "";

    public final String getAddress() {
        return this.address;
    }

    public final String getAddress_name() {
        return this.address_name;
    }

    public final String getApartment() {
        return this.apartment;
    }

    public final String getBuilding() {
        return this.building;
    }

    public final int getCity_id() {
        return this.city_id;
    }

    public final int getDistrict_id() {
        return this.district_id;
    }

    public final Integer getId() {
        return this.id;
    }

    public final double getMap_lat() {
        return this.map_lat;
    }

    public final double getMap_long() {
        return this.map_long;
    }

    public final String getSelected_address() {
        return this.selected_address;
    }

    public final String getStreet() {
        return this.street;
    }

    public final void setAddress(String address) {
        // checkNotNullParameter throws on null, so every String setter here keeps its field
        // non-null and its getter never returns null.
        Intrinsics.checkNotNullParameter(address,"<set-?>");
        this.address = address;
    }

    public final void setAddress_name(String address_name) {
        Intrinsics.checkNotNullParameter(address_name,"<set-?>");
        this.address_name = address_name;
    }

    public final void setApartment(String apartment) {
        Intrinsics.checkNotNullParameter(apartment,"<set-?>");
        this.apartment = apartment;
    }

    public final void setBuilding(String building) {
        Intrinsics.checkNotNullParameter(building,"<set-?>");
        this.building = building;
    }

    public final void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public final void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    /**
     * Unlike the String setters, this one accepts null, which clears the id.
     */
    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMap_lat(double map_lat) {
        this.map_lat = map_lat;
    }

    public final void setMap_long(double map_long) {
        this.map_long = map_long;
    }

    public final void setSelected_address(String selected_address) {
        Intrinsics.checkNotNullParameter(selected_address, "<set-?>");
        this.selected_address = selected_address;
    }

    public final void setStreet(String street) {
        Intrinsics.checkNotNullParameter(street, "<set-?>");
        this.street = street;
    }
}
