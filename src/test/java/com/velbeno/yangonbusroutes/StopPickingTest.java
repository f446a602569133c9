package com.velbeno.yangonbusroutes;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StopPickingTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the search from a card of the main screen, taps the row at pos and comes back. */
    private static String pick(ActivityController<MainActivity> main, int card, int pos) {
        main.get().findViewById(card).performClick();
        Intent search = shadowOf(main.get()).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        String stop = ((SearchAdapter) list.getAdapter()).getItem(pos);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertTrue(activity.isFinishing());
        main.pause().resume();
        return stop;
    }

    @Test
    public void mainScreenShowsSavedStopsAndEachCardPicksItsOwn() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        String placeHolder = main.get().getString(R.string.place_holder);
        assertEquals(placeHolder, text(main.get(), R.id.from_text));
        assertEquals(placeHolder, text(main.get(), R.id.to_text));

        String from = pick(main, R.id.from_card, 0);
        assertEquals(from, PreferenceStore.getFrom(main.get()));
        assertEquals(from, text(main.get(), R.id.from_text));
        assertEquals(placeHolder, text(main.get(), R.id.to_text));

        String to = pick(main, R.id.to_card, 2);
        assertEquals(to, text(main.get(), R.id.to_text));
        assertEquals(from, text(main.get(), R.id.from_text));
    }

    @Test
    public void searchFiltersCaseInsensitivelyAndClears() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createToIntent(RuntimeEnvironment.getApplication())).setup().get();
        TextView field = activity.findViewById(R.id.search_view);
        SearchAdapter adapter = (SearchAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        int all = adapter.getItemCount();

        field.setText("KA");
        assertEquals(2, adapter.getItemCount());
        assertEquals("Kamayut", adapter.getItem(0));
        assertEquals("Kawhmu", adapter.getItem(1));

        activity.findViewById(R.id.button).performClick();
        assertEquals("", field.getText().toString());
        assertEquals(all, adapter.getItemCount());
    }

    @Test
    public void draggingTheHandleScrollsTheListAndShowsTheSectionTitle() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createFromIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FastScroller scroller = activity.findViewById(R.id.fastscroll);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        SearchAdapter adapter = (SearchAdapter) list.getAdapter();
        TextView bubble = (TextView) scroller.getChildAt(0);
        float x = scroller.getWidth() - 1;

        long now = SystemClock.uptimeMillis();
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 0, 0));
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, scroller.getHeight(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        int last = adapter.getItemCount() - 1;
        assertTrue(list.findViewHolderForAdapterPosition(last) != null);
        assertTrue(list.findViewHolderForAdapterPosition(0) == null);
        assertEquals(adapter.getSectionTitle(last), bubble.getText().toString());
        assertEquals(View.VISIBLE, bubble.getVisibility());

        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, scroller.getHeight(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, bubble.getVisibility());
    }
}
