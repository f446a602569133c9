package com.futuremind.recyclerviewfastscroll.indicator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

/**
 * Part of the replacement for the fast-scroll library, which is not served: makes a FastScroller's
 * handle and bubble, and shows and hides them through their animators (either may be null).
 */
public abstract class Indicator {

    private FastScroller scroller;
    private IndicatorAnimator[] animators;

    public void setFastScroller(FastScroller scroller) {
        this.scroller = scroller;
    }

    protected Context getContext() {
        return scroller.getContext();
    }

    protected FastScroller getScroller() {
        return scroller;
    }

    public abstract View createHandle(ViewGroup root);

    public abstract View createBubble(ViewGroup root);

    public abstract TextView getBubble();

    public abstract int getBubbleOffset();

    protected abstract IndicatorAnimator getHandleAnimator();

    protected abstract IndicatorAnimator getBubbleAnimator();

    public void setVisible(boolean visible) {
        if (animators == null) {
            animators = new IndicatorAnimator[]{getHandleAnimator(), getBubbleAnimator()};
        }
        for (IndicatorAnimator animator : animators) {
            if (animator != null && visible) {
                animator.show();
            } else if (animator != null) {
                animator.hide();
            }
        }
    }
}
