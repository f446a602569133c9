/*
 * Shows and hides a view with two inflated animator sets, moving it between VISIBLE and INVISIBLE.
 * Both sets target the same view. The hide set starts after a delay, and a listener marks the view
 * INVISIBLE only when a hide run finishes without being cancelled. show cancels any pending or
 * running hide first, so a show during the hide delay keeps the view on screen. Pivot fractions
 * are turned into pixels from the view's measured size each time an animation starts.
 */
package com.futuremind.recyclerviewfastscroll.indicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.support.annotation.AnimatorRes;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.R;

public class VisibilityAnimator {

    protected final View view;

    protected AnimatorSet showAnimator;
    protected AnimatorSet hideAnimator;

    private float pivotXFraction;
    private float pivotYFraction;

    /**
     * Both animator resources must have an AnimatorSet at their root, or the casts throw
     * ClassCastException. hideDelay is in milliseconds.
     */
    protected VisibilityAnimator(final View view, @AnimatorRes int showAnimatorRes, @AnimatorRes int hideAnimatorRes, float pivotXFraction, float pivotYFraction, int hideDelay) {
        this.view = view;
        this.pivotXFraction = pivotXFraction;
        this.pivotYFraction = pivotYFraction;

        hideAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), hideAnimatorRes);
        hideAnimator.setStartDelay(hideDelay);
        hideAnimator.setTarget(view);

        showAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), showAnimatorRes);
        showAnimator.setTarget(view);

        hideAnimator.addListener(new AnimatorListenerAdapter() {

            // The Animator contract calls onAnimationEnd after onAnimationCancel, so this flag
            // lets the end step skip hiding a cancelled run. It is reset at every end so the next
            // hide starts clean.
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!cancelled) {
                    view.setVisibility(View.INVISIBLE);
                }

                cancelled = false;
            }
        });

        // The measured size may still be zero here if the view has not been laid out, which leaves
        // the pivot at 0,0 until the next show or hide recomputes it.
        updatePivot();
    }

    public void show() {
        hideAnimator.cancel();
        // Only an INVISIBLE view gets the show animation; a view that is already VISIBLE just has
        // its hide cancelled.
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
            updatePivot();
            showAnimator.start();
        }
    }

    public void hide() {
        updatePivot();
        hideAnimator.start();
    }

    protected void updatePivot() {
        // The pivot is the measured size times the fraction. For example, a width of 120px with
        // fraction 0.5 gives pivotX 60.
        view.setPivotX(view.getMeasuredWidth() * pivotXFraction);
        view.setPivotY(view.getMeasuredHeight() * pivotYFraction);
    }

    public static class Builder extends AbstractBuilder<VisibilityAnimator> {

        public Builder(View view) {
            super(view);
        }

        @Override
        public VisibilityAnimator build() {
            return new VisibilityAnimator(view, showAnimatorRes, hideAnimatorRes, pivotX, pivotY, hideDelay);
        }
    }

    /**
     * The defaults are the library's show and hide animators, a 1000 ms hide delay and a centred
     * pivot of 0.5, 0.5. Subclasses implement build to return their own VisibilityAnimator type.
     */
    public static abstract class AbstractBuilder<T extends VisibilityAnimator> {

        @AnimatorRes
        protected int showAnimatorRes = R.animator.fastscroll__default_show;

        @AnimatorRes
        protected int hideAnimatorRes = R.animator.fastscroll__default_hide;

        protected final View view;
        protected int hideDelay = 1000;

        protected float pivotX = .5f;
        protected float pivotY = .5f;

        public AbstractBuilder(View view) {
            this.view = view;
        }

        public AbstractBuilder<T> setPivotX(float pivotX) {
            this.pivotX = pivotX;
            return this;
        }

        public AbstractBuilder<T> setPivotY(float pivotY) {
            this.pivotY = pivotY;
            return this;
        }

        public abstract T build();

    }

}
