/*
 * Checks, through a plain Gson, how the reflective adapter reads and writes. It covers a full
 * DetailJson round trip, a type mismatch, alternate names, null for a primitive, unknown keys and
 * a name clash.
 */
package com.velbeno.yangonbusroutes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The app's ReflectiveTypeAdapterFactory, which Gson takes from the class path for every model. */
public class GsonAdapterTest {

    static class Named {
        @SerializedName(value = "name", alternate = {"title"})
        String name;
        int count;
    }

    static class Twice {
        @SerializedName("n")
        String first;
        @SerializedName("n")
        String second;
    }

    private final Gson gson = new Gson();

    @Test
    public void readsAndWritesDetailJson() {
        String json = "{\"buses\":[{\"from\":\"Sule\",\"to\":\"Hledan\",\"buses\":[{\"number\":21,\"color\":\"#C62828\"}]}],"
                + "\"points\":[\"Sule\",\"Hledan\"]}";
        DetailJson journey = gson.fromJson(json, DetailJson.class);
        assertEquals(21, journey.getBuses().get(0).getBuses().get(0).getNumber());
        assertEquals("Hledan", journey.getPoints().get(1));
        // The equality holds only if the fields are written back in the order the input lists
        // them, with the same number format.
        assertEquals(json, gson.toJson(journey));

        try {
            gson.fromJson("{\"points\":\"Sule\"}", DetailJson.class);
            fail();
        } catch (JsonSyntaxException expected) {
            // a string where a list belongs
        }
    }

    @Test
    public void readsAnAlternateNameWritesThePrimaryAndLeavesPrimitivesOnNull() {
        Named named = gson.fromJson("{\"title\":\"Sule\",\"count\":null,\"other\":1}", Named.class);
        assertEquals("Sule", named.name);
        // count stays 0 because the null that was read is not assigned to an int field; "other" is
        // skipped as unknown.
        assertEquals(0, named.count);
        assertEquals("{\"name\":\"Sule\",\"count\":0}", gson.toJson(named));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesTwoFieldsWithOneJsonName() {
        // Building the adapter is enough: both fields bind to "n", and getBoundFields throws.
        gson.getAdapter(Twice.class);
    }
}
