/*
 * Gson model for a JSON object with a "buses" array of BusRoute objects and a "points" array of
 * strings, read through getters only.
 */
package com.velbeno.yangonbusroutes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailJson {

    /**
     * Both lists stay null when the JSON lacks the key, so callers must handle null as well as
     * empty lists.
     */
    @SerializedName("buses")
    @Expose
    private List<BusRoute> buses = null;
    @SerializedName("points")
    @Expose
    private List<String> points = null;

    public List<String> getPoints() {
        return points;
    }

    public List<BusRoute> getBuses() {
        return buses;
    }

    @Override
    public String toString() {
        return "DetailJson{" +
                "buses=" + buses +
                ", points=" + points +
                '}';
    }
}
