/*
 * Runs the journey screens under Robolectric against a local RouteServer. Each test starts a fresh
 * server and points the api.url property at it. journeys saves a stop pair, builds
 * DetailSelectorActivity and idles the main looper until the progress bar goes away. The tests
 * then read the rows the adapters built.
 */
package com.velbeno.yangonbusroutes;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouteServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    private RouteServer server;

    @Before
    public void startServer() throws Exception {
        server = RouteServer.start(0);
        System.setProperty("api.url", server.url());
        // ApiClient.retrofit is cleared after the property is set, and the error test clears it
        // again after stopping the server.
        ApiClient.retrofit = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Asks for the journeys between two stops and waits for the answer. */
    private static DetailSelectorActivity journeys(String from, String to) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.saveFrom(context, from);
        PreferenceStore.saveTo(context, to);
        DetailSelectorActivity activity = Robolectric.buildActivity(DetailSelectorActivity.class).setup().get();
        View progress = activity.findViewById(R.id.progressBar);
        // Polls at most 1000 times, 10 ms apart, so for about ten seconds. Each idle runs what the
        // main-thread scheduler posted, which is where showJourneys hides the bar.
        for (int i = 0; i < 1000 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs whatever the last delivery posted. The assertion fails the test if
        // the bar is still showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int pos) {
        // Only laid-out rows have a holder; for any other position
        // findViewHolderForAdapterPosition returns null.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void directPairGivesOneRowNamingItsBuses() throws Exception {
        DetailSelectorActivity activity = journeys("Sule", "Hledan");
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Both buses of the single leg, joined with a comma.
        assertEquals("21, 65", text(row(activity, 0), R.id.textView2));
        assertEquals("Sule > Hledan", text(row(activity, 0), R.id.bus_stops));
        assertEquals(View.GONE, activity.findViewById(R.id.error_container).getVisibility());
    }

    @Test
    public void pairWithAChangeGoesThroughTheChangeStopAndOpensItsLegs() throws Exception {
        DetailSelectorActivity activity = journeys("Kyauktada", "Tamwe");
        // Two legs of one bus each, joined with " > ". The stops line includes the change at Sule.
        assertEquals("21 > 43", text(row(activity, 0), R.id.textView2));
        assertEquals("Kyauktada > Sule > Tamwe", text(row(activity, 0), R.id.bus_stops));

        // The click reaches DetailSelectorActivity, which starts DetailActivity. The test builds
        // that activity from the recorded intent, whose journey extra is the tapped journey's
        // JSON.
        row(activity, 0).performClick();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the second leg, which starts at the change stop.
        assertEquals("Sule", text(row(detail, 1), R.id.from_text));
    }

    @Test
    public void unconnectedPairAndMissingServerShowTheError() throws Exception {
        // Neither pair yields a journey, so the error shows.
        assertEquals(View.VISIBLE, journeys("Sule", "Dala").findViewById(R.id.error_container).getVisibility());
        assertEquals(View.VISIBLE, journeys("Mingaladon", "Tamwe").findViewById(R.id.error_container).getVisibility());

        // With the server gone the request fails, and the error callback shows the same error
        // container.
        server.stop();
        ApiClient.retrofit = null;
        assertEquals(View.VISIBLE, journeys("Sule", "Hledan").findViewById(R.id.error_container).getVisibility());
    }

    @Test
    public void detailShowsEachLegWithExtraBadgesAndEndConnectorsHidden() {
        // Two legs: the first with buses 21 and 65, the second with 36.
        String json = "{\"buses\":[{\"from\":\"Sule\",\"to\":\"Hledan\",\"buses\":[{\"number\":21,\"color\":\"#C62828\"},"
                + "{\"number\":65,\"color\":\"#EF6C00\"}]},{\"from\":\"Hledan\",\"to\":\"Insein\",\"buses\":"
                + "[{\"number\":36,\"color\":\"#1565C0\"}]}],\"points\":[\"Sule\",\"Hledan\",\"Insein\"]}";
        Context context = RuntimeEnvironment.getApplication();
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(context, new Gson().fromJson(json, DetailJson.class))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View first = row(activity, 0);
        View last = row(activity, 1);
        assertEquals("Hledan", text(first, R.id.to_text));
        assertEquals("Insein", text(last, R.id.to_text));
        ViewGroup extra = first.findViewById(R.id.container);
        assertEquals(View.VISIBLE, extra.getVisibility());
        // Three children are expected in the first row's container, whose leg has two buses.
        assertEquals(3, extra.getChildCount());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.container).getVisibility());
        // view1 is hidden on the first row and view2 on the last, so the connectors stop at the
        // journey's ends.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.view1).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.view2).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.view1).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.view2).getVisibility());

        DetailActivity empty = Robolectric.buildActivity(DetailActivity.class,
                DetailActivity.createIntent(context, new DetailJson())).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.error_container).getVisibility());
    }
}
