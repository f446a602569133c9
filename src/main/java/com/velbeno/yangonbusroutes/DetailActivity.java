/*
 * Receives one journey as a JSON string extra and shows its legs in a list. createIntent writes
 * the journey with Gson and onCreate reads it back into DetailJson, so both sides must use the
 * same extra key. A missing journey, or a null or empty leg list, shows the error container
 * instead of the list.
 */
package com.velbeno.yangonbusroutes;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import velbeno.com.yangonbusroutes.databinding.ActivityDetailBinding;

/**
 * Shows the legs of one journey, given as Gson JSON, or an error when it has none.
 */
public class DetailActivity extends AppCompatActivity {

    private static final String EXTRA_JOURNEY = "journey";

    public static Intent createIntent(Context context, DetailJson journey) {
        return new Intent(context, DetailActivity.class).putExtra(EXTRA_JOURNEY, new Gson().toJson(journey));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        DetailJson journey = new Gson().fromJson(getIntent().getStringExtra(EXTRA_JOURNEY), DetailJson.class);
        // A missing extra makes fromJson return null, which the first check catches.
        if (journey == null || journey.getBuses() == null || journey.getBuses().isEmpty()) {
            binding.errorContainer.setVisibility(View.VISIBLE);
            return;
        }
        RouteDetailAdapter adapter = new RouteDetailAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter and layout manager are attached before the routes are handed over.
        adapter.setRoutes(journey.getBuses());
    }
}
