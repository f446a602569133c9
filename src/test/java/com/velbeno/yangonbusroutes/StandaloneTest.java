package com.velbeno.yangonbusroutes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velbeno.com.yangonbusroutes.databinding.ItemListBinding;
import velbeno.com.yangonbusroutes.databinding.ItemRouteDetailBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class StandaloneTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferenceStoreDefaultsAndSaves() {
        String placeHolder = context.getString(R.string.place_holder);
        assertEquals(placeHolder, PreferenceStore.getFrom(context));
        assertEquals(placeHolder, PreferenceStore.getTo(context));
        assertTrue(PreferenceStore.getFlag(context));

        PreferenceStore.saveFrom(context, "Sule");
        PreferenceStore.saveTo(context, "Insein");
        PreferenceStore.saveFlag(context, false);
        assertEquals("Sule", PreferenceStore.getFrom(context));
        assertEquals("Insein", PreferenceStore.getTo(context));
        assertFalse(PreferenceStore.getFlag(context));
    }

    @Test
    public void unicodeDetectorTellsUnicodeFromZawgyi() {
        UnicodeDetector detector = new UnicodeDetector();
        assertTrue(detector.isUnicode("\u1019\u103c\u1014\u103a\u1019\u102c"));
        assertFalse(detector.isUnicode("\u103b\u1019\u1014\u1039\u1019\u102c"));
        assertFalse(detector.isUnicode(""));
    }

    @Test
    public void bindingRefusesAViewOfAnotherLayout() {
        View row = LayoutInflater.from(context).inflate(R.layout.item_list, null);
        try {
            ItemRouteDetailBinding.bind(row);
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("layout/item_list_0"));
        }
        View stops = row.findViewById(R.id.bus_stops);
        assertEquals(stops, ItemListBinding.bind(row).busStops);
    }
}
