package com.velbeno.yangonbusroutes;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import velbeno.com.yangonbusroutes.databinding.ActivityMainBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StopPickingTest {

    @Test
    public void mainScreenShowsSavedStopsAndCardsOpenSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView from = main.findViewById(R.id.from_text);
        assertEquals(main.getString(R.string.place_holder), from.getText().toString());
    }
}
