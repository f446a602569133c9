package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.futuremind.recyclerviewfastscroll.indicator.DefaultIndicator;
import com.futuremind.recyclerviewfastscroll.indicator.Indicator;

/**
 * Replacement for the fast-scroll library's FastScroller, which is not served: a bar beside a
 * RecyclerView whose handle scrolls the list when dragged and follows the list when it scrolls.
 * While the handle is held, the indicator's bubble shows the section title of the row at the
 * handle; the list's adapter must be a SectionTitleProvider.
 */
public class FastScroller extends LinearLayout {

    private final Indicator indicator = new DefaultIndicator();
    private final boolean vertical;
    private final View bubble;
    private final View handle;
    private RecyclerView recyclerView;
    private boolean dragging;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        // android:orientation is the scroll axis; the bubble and the handle lie across it.
        vertical = getOrientation() == VERTICAL;
        setOrientation(vertical ? HORIZONTAL : VERTICAL);
        indicator.setFastScroller(this);
        bubble = indicator.createBubble(this);
        bubble.setVisibility(INVISIBLE);
        handle = indicator.createHandle(this);
        addView(bubble);
        addView(handle);
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!dragging) {
                    int offset = vertical ? rv.computeVerticalScrollOffset() : rv.computeHorizontalScrollOffset();
                    int range = vertical ? rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
                            : rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent();
                    setHandlePosition(range > 0 ? (float) offset / range : 0);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the handle's strip of the bar takes a drag; the rest passes to the list.
                if (vertical ? event.getX() < handle.getX() : event.getY() < handle.getY()) {
                    return false;
                }
                dragging = true;
                indicator.setVisible(true);
                scrollTo(vertical ? event.getY() : event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(vertical ? event.getY() : event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                indicator.setVisible(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private float track() {
        return vertical ? getHeight() - handle.getHeight() : getWidth() - handle.getWidth();
    }

    private void scrollTo(float touch) {
        int count = recyclerView.getAdapter().getItemCount();
        float handleSize = vertical ? handle.getHeight() : handle.getWidth();
        float proportion = Math.min(1f, Math.max(0f, (touch - handleSize / 2) / track()));
        setHandlePosition(proportion);
        if (count > 0) {
            int target = Math.min(count - 1, (int) (proportion * count));
            recyclerView.scrollToPosition(target);
            indicator.getBubble().setText(((SectionTitleProvider) recyclerView.getAdapter()).getSectionTitle(target));
        }
    }

    private void setHandlePosition(float proportion) {
        float position = proportion * track();
        float bubblePosition = Math.max(0, position + indicator.getBubbleOffset());
        if (vertical) {
            handle.setY(position);
            bubble.setY(bubblePosition);
        } else {
            handle.setX(position);
            bubble.setX(bubblePosition);
        }
    }
}
