package com.futuremind.recyclerviewfastscroll.indicator;

/**
 * Part of the replacement for the fast-scroll library, which is not served: shows and hides one
 * part of an indicator.
 */
public interface IndicatorAnimator {

    void show();

    void hide();
}
