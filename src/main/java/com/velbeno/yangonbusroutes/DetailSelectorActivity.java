/*
 * Loads the journeys between the stops saved in PreferenceStore and lists them. onCreate shows the
 * progress bar and starts the request on an io thread. The answer, or the error, is delivered on
 * the main thread to showJourneys, which hides the bar, builds a JourneyAdapter and opens
 * DetailActivity for a tapped row. The subscription is kept so onDestroy can end it.
 */
package com.velbeno.yangonbusroutes;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import velbeno.com.yangonbusroutes.databinding.ActivityDetailSelectorBinding;

/**
 * Asks the server for the journeys between the saved "from" and "to" stops and lists them; a tap
 * shows a journey's legs. A failed call shows the same error as an empty answer.
 */
public class DetailSelectorActivity extends AppCompatActivity {

    private ActivityDetailSelectorBinding binding;
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_selector);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.progressBar.setVisibility(View.VISIBLE);

        // Both stop names are read once, when the screen is created; a stop changed later is
        // picked up only by a new screen.
        request = ApiClient.getRetrofit().create(ApiInterface.class)
                .getRoutes(PreferenceStore.getFrom(this), PreferenceStore.getTo(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DetailJson>>() {
                    @Override
                    public void accept(List<DetailJson> journeys) {
                        showJourneys(journeys);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // Any failure, such as an unreachable server, becomes an empty list, so
                        // showJourneys shows the error container just as it does when the server
                        // answers with no journeys.
                        showJourneys(Collections.<DetailJson>emptyList());
                    }
                });
    }

    private void showJourneys(final List<DetailJson> journeys) {
        binding.progressBar.setVisibility(View.GONE);
        // An empty list shows the error and still sets an adapter with no rows, so the list is
        // cleared.
        binding.errorContainer.setVisibility(journeys.isEmpty() ? View.VISIBLE : View.GONE);
        JourneyAdapter adapter = new JourneyAdapter(journeys);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // journeys is the same list the adapter shows, so pos indexes the tapped journey.
                startActivity(DetailActivity.createIntent(DetailSelectorActivity.this, journeys.get(pos)));
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Disposing drops a result that arrives after the screen is gone, so showJourneys does not
        // run against a destroyed screen.
        request.dispose();
        super.onDestroy();
    }
}
