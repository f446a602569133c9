package com.futuremind.recyclerviewfastscroll.indicator;

/**
 * Part of the replacement for the fast-scroll library, which is not served: shows and hides
 * through a VisibilityAnimator.
 */
public class VisibilityIndicatorAnimator implements IndicatorAnimator {

    private final VisibilityAnimator animator;

    public VisibilityIndicatorAnimator(VisibilityAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void show() {
        animator.show();
    }

    @Override
    public void hide() {
        animator.hide();
    }
}
