/*
 * Holds one leg as Gson reads it from the from, to and buses keys. buses stays null when its key
 * is absent, since the field starts null and Gson sets only the keys that are present.
 */
package com.velbeno.yangonbusroutes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one leg of a journey: the buses that run from one stop to another.
 */
public class BusRoute {

    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("buses")
    @Expose
    private List<Bus> buses = null;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public List<Bus> getBuses() {
        return buses;
    }
}
