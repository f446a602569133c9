/*
 * Lets the user pick a stop from the stops string array. The full list is loaded once into stops.
 * Each text change filters it into a new list that is given to the adapter, and the clear button
 * empties the text, which runs the same filter and brings back every stop. A tap saves the tapped
 * stop as from or to, chosen by a boolean extra, then finishes.
 */
package com.velbeno.yangonbusroutes;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import velbeno.com.yangonbusroutes.databinding.ActivitySearchBinding;

/**
 * Lists the stops, filtered by what is typed; a tap saves the stop as "from" or "to", as the intent
 * says, and closes the screen.
 */
public class SearchActivity extends AppCompatActivity {

    /**
     * Boolean extra: true saves the pick as the to stop; absent or false saves it as the from
     * stop.
     */
    private static final String EXTRA_TO = "to";

    private ActivitySearchBinding binding;
    private final SearchAdapter adapter = new SearchAdapter();
    /**
     * The full stop list. It is not changed after onCreate, and each filter starts again from it.
     */
    private List<String> stops;

    public static Intent createFromIntent(Context context) {
        return new Intent(context, SearchActivity.class).putExtra(EXTRA_TO, false);
    }

    public static Intent createToIntent(Context context) {
        return new Intent(context, SearchActivity.class).putExtra(EXTRA_TO, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        stops = Arrays.asList(getResources().getStringArray(R.array.stops));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.fastScroll.setRecyclerView(binding.recyclerView);
        // The adapter gets a separate ArrayList rather than the fixed-size list Arrays.asList
        // returns, so stops is not shared with it.
        adapter.setItems(new ArrayList<>(stops));

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // NO_POSITION is ignored, so nothing is saved and the screen stays open.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (getIntent().getBooleanExtra(EXTRA_TO, false)) {
                    PreferenceStore.saveTo(SearchActivity.this, adapter.getItem(pos));
                } else {
                    PreferenceStore.saveFrom(SearchActivity.this, adapter.getItem(pos));
                }
                finish();
            }
        });

        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit, including the one made by the clear button.
                filter(s.toString());
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchView.setText("");
            }
        });
    }

    private void filter(String query) {
        // Both sides are lowercased with Locale.ROOT, so the match ignores case without depending
        // on the device locale. An empty query matches every stop, and "le", for example, keeps
        // Sule and Hledan.
        String lower = query.toLowerCase(Locale.ROOT);
        List<String> found = new ArrayList<>();
        for (String stop : stops) {
            if (stop.toLowerCase(Locale.ROOT).contains(lower)) {
                found.add(stop);
            }
        }
        adapter.setItems(found);
    }
}
