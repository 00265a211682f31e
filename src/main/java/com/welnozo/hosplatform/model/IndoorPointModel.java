/*
 * Holds one point record that Gson parses from JSON. It has int ids for floor, division and
 * location type, two location-name fields, coordinates, and descriptive and display text. Each
 * field is bound to its JSON key by @SerializedName, so Java names can differ from the keys, as
 * lat, lng and poi_desc do. Accessors read and write the fields directly, except getP_status,
 * which supplies a default when the status is absent.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class IndoorPointModel {
    /**
     * Gson fills fields directly, not through setters; an int key that is missing or sent as null
     * leaves its field at 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("floor_id")
    private int floor_id;

    @SerializedName("division_id")
    private int division_id;

    @SerializedName("loc_type_id")
    private int loc_type_id;

    /**
     * Gson leaves this null when the key is absent; read it through getP_status, which substitutes
     * a default.
     */
    @SerializedName("p_status")
    private String p_status;

    @SerializedName("room_no")
    private String room_no;

    @SerializedName("loc_code")
    private String loc_code;

    @SerializedName("loc_name_en")
    private String loc_name_en;

    @SerializedName("loc_name_th")
    private String loc_name_th;

    /**
     * A float keeps about seven significant decimal digits, so 100.523123 is held as roughly
     * 100.52312.
     */
    @SerializedName("latitude")
    private float lat;

    @SerializedName("longitude")
    private float lng;

    /**
     * Bound to the JSON key description; the Java name poi_desc is used only by the accessors.
     */
    @SerializedName("description")
    private String poi_desc;

    @SerializedName("building_name")
    private String building_name;

    @SerializedName("division_name")
    private String division_name;

    @SerializedName("floor_name")
    private String floor_name;

    @SerializedName("image_url")
    private String image_url;

    @SerializedName("loc_type_name")
    private String loc_type_name;

    @SerializedName("poi_name")
    private String poi_name;

    @SerializedName("wayfinding")
    private String wayfinding;

    /**
     * Unlike the other id fields this one is a String, so Gson stores a JSON number sent here as
     * its text form.
     */
    @SerializedName("building_id")
    private String building_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(int floor_id) {
        this.floor_id = floor_id;
    }

    public int getDivision_id() {
        return division_id;
    }

    public void setDivision_id(int division_id) {
        this.division_id = division_id;
    }

    public int getLoc_type_id() {
        return loc_type_id;
    }

    public void setLoc_type_id(int loc_type_id) {
        this.loc_type_id = loc_type_id;
    }

    /**
     * Returns "y" when the status was never set or arrived as null, so callers never get null; any
     * non-null value is returned as received.
     */
    public String getP_status() {
        if (p_status == null) {
            return "y";
        }
        return p_status;
    }

    public void setP_status(String p_status) {
        this.p_status = p_status;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public String getLoc_code() {
        return loc_code;
    }

    public void setLoc_code(String loc_code) {
        this.loc_code = loc_code;
    }

    public String getLoc_name_en() {
        return loc_name_en;
    }

    public void setLoc_name_en(String loc_name_en) {
        this.loc_name_en = loc_name_en;
    }

    public String getLoc_name_th() {
        return loc_name_th;
    }

    public void setLoc_name_th(String loc_name_th) {
        this.loc_name_th = loc_name_th;
    }

    /**
     * Returns 0 when the latitude key was absent, and callers cannot tell that apart from a real
     * zero coordinate.
     */
    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public String getPoi_desc() {
        return poi_desc;
    }

    public void setPoi_desc(String poi_desc) {
        this.poi_desc = poi_desc;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getDivision_name() {
        return division_name;
    }

    public void setDivision_name(String division_name) {
        this.division_name = division_name;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getLoc_type_name() {
        return loc_type_name;
    }

    public void setLoc_type_name(String loc_type_name) {
        this.loc_type_name = loc_type_name;
    }

    public String getPoi_name() {
        return poi_name;
    }

    public void setPoi_name(String poi_name) {
        this.poi_name = poi_name;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    /**
     * Raw text from the wayfinding key, passed through without parsing.
     */
    public String getWayfinding() {
        return wayfinding;
    }

    public void setWayfinding(String wayfinding) {
        this.wayfinding = wayfinding;
    }

}
