/*
 * Start screen showing the saved from and to stops. The from card, the to card and the bus button
 * each start another activity.
 */
package com.velbeno.yangonbusroutes;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import velbeno.com.yangonbusroutes.databinding.ActivityMainBinding;

/**
 * The start screen: the chosen "from" and "to" stops, each card opening the stop search, and the
 * bus button opening the journeys between them.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.bus.setImageDrawable(DrawableUtils.getCompatDrawable(this, R.drawable.ic_bus));

        binding.fromCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivityIntents.createNavigationIntent(MainActivity.this));
            }
        });
        binding.toCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivityIntents.createSearchIntent(MainActivity.this));
            }
        });
        binding.bus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The journey screen reads both stops itself from PreferenceStore, so this intent
                // carries no extras.
                startActivity(new Intent(MainActivity.this, DetailSelectorActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the text here rather than in onCreate means a stop picked on the search screen
        // shows when this screen returns to the front.
        binding.fromText.setText(PreferenceStore.getFrom(this));
        binding.toText.setText(PreferenceStore.getTo(this));
    }
}
