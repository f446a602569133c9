package com.velbeno.yangonbusroutes;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.a.c_2;
import com.google.gson.b.a.i;
import com.google.gson.b.d_2;
import com.google.gson.c.a_2;
import com.google.gson.e_2;
import com.google.gson.f;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.t;
import com.google.gson.v;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The shrunk reflective adapter, joined to Gson through the stand-ins of its shrunk names. */
public class GsonAdapterTest {

    static class Named {
        @c_2(a = "name", b = {"title"})
        String name;
        int count;
    }

    static class Twice {
        @c_2(a = "n")
        String first;
        @c_2(a = "n")
        String second;
    }

    @SuppressWarnings("unchecked")
    private static <T> v<T> adapter(Class<T> type) {
        i factory = new i(new com.google.gson.b.c_2(new ConstructorConstructor(Collections.emptyMap())),
                new e_2(FieldNamingPolicy.IDENTITY), new d_2(Excluder.DEFAULT), new com.google.gson.b.a.d_2());
        return factory.a(new f(new Gson()), (a_2<T>) a_2.a(type));
    }

    @Test
    public void readsAndWritesDetailJson() throws Exception {
        String json = "{\"buses\":[{\"from\":\"Sule\",\"to\":\"Hledan\",\"buses\":[{\"number\":21,\"color\":\"#C62828\"}]}],"
                + "\"points\":[\"Sule\",\"Hledan\"]}";
        DetailJson journey = adapter(DetailJson.class).fromJson(json);
        assertEquals(21, journey.getBuses().get(0).getBuses().get(0).getNumber());
        assertEquals("Hledan", journey.getPoints().get(1));
        assertEquals(json, adapter(DetailJson.class).toJson(journey));

        try {
            adapter(DetailJson.class).fromJson("{\"points\":\"Sule\"}");
            fail();
        } catch (t expected) {
            // a string where a list belongs
        }
    }

    @Test
    public void readsAnAlternateNameWritesThePrimaryAndLeavesPrimitivesOnNull() throws Exception {
        Named named = adapter(Named.class).fromJson("{\"title\":\"Sule\",\"count\":null,\"other\":1}");
        assertEquals("Sule", named.name);
        assertEquals(0, named.count);
        assertEquals("{\"name\":\"Sule\",\"count\":0}", adapter(Named.class).toJson(named));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesTwoFieldsWithOneJsonName() {
        adapter(Twice.class);
    }
}
