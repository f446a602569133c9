/*
 * Holds one bus as Gson reads it. The JSON number and color keys fill the two private fields,
 * which are read back through getters only.
 */
package com.velbeno.yangonbusroutes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a bus line: its number and its colour as "#RRGGBB".
 */
public class Bus {

    @SerializedName("number")
    @Expose
    private int number;
    @SerializedName("color")
    @Expose
    private String color;

    public int getNumber() {
        return number;
    }

    public String getColor() {
        return color;
    }
}
