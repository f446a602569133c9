/*
 * Builds the default fast-scroll handle and bubble views and supplies their animators to the
 * Indicator base class. createHandle and createBubble fill the handle and bubble fields, which
 * getBubble, getBubbleOffset and getBubbleAnimator later read, so both create methods must run
 * before the others. Sizes and insets come from dimension resources and swap with the scroller's
 * orientation. Only the bubble is animated; the handle animator is null.
 */
package com.futuremind.recyclerviewfastscroll.indicator;

import android.graphics.drawable.InsetDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.FastScrollUtils;
import com.futuremind.recyclerviewfastscroll.R;

public class DefaultIndicator extends Indicator {

    private View handle;
    private View bubble;

    @Override
    public View createHandle(ViewGroup root) {
        handle = new View(getContext());

        // Insets apply only across the scroll axis. A vertical scroller gets left and right
        // insets, and a horizontal one gets top and bottom insets, each from the same dimension.
        // Top and bottom always share one value, so their order in the InsetDrawable arguments
        // does not change the result.
        int bottomPadding = getScroller().isVertical() ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        int topPadding = getScroller().isVertical() ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        int leftPadding = !getScroller().isVertical() ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        int rightPadding = !getScroller().isVertical() ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);

        InsetDrawable handleDrawable = new InsetDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.fastscroll__default_handle),
                leftPadding, bottomPadding, rightPadding, topPadding
        );
        FastScrollUtils.setBackground(handle, handleDrawable);

        // Width and height swap with orientation, so the clickable width always lies across the
        // scroll axis and the handle height lies along it.
        int handleWidth = getContext().getResources().getDimensionPixelSize(getScroller().isVertical() ? R.dimen.fastscroll__handle_clickable_width : R.dimen.fastscroll__handle_height);
        int handleHeight = getContext().getResources().getDimensionPixelSize(getScroller().isVertical() ? R.dimen.fastscroll__handle_height : R.dimen.fastscroll__handle_clickable_width);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(handleWidth, handleHeight);
        handle.setLayoutParams(layoutParams);

        return handle;
    }

    @Override
    public TextView getBubble() {
        return (TextView) bubble;
    }

    @Override
    public int getBubbleOffset() {
        //need to offset a bit to fit the bubble view next to the handle
        return (int) (getScroller().isVertical() ? handle.getHeight()/2f - bubble.getHeight() : handle.getWidth()/2f - bubble.getWidth());
    }

    @Override
    public View createBubble(ViewGroup root) {
        bubble = LayoutInflater.from(getContext()).inflate(R.layout.fastscroll__default_bubble, root, false);
        return bubble;
    }

    @Override
    protected IndicatorAnimator getHandleAnimator() {
        return null; //no animations for the handle
    }

    @Override
    protected IndicatorAnimator getBubbleAnimator() {
        // Each call builds a new animator. Pivot fractions of 1 put the pivot at the bubble's
        // bottom-right corner.
        return new VisibilityIndicatorAnimator(
                new VisibilityAnimator.Builder(bubble)
                        .setPivotX(1f)
                        .setPivotY(1f)
                        .build());
    }
}
