/*
 * Loads a drawable resource through AppCompat's drawable manager and, before API 21, prepares it
 * for compat tinting.
 */
package com.velbeno.yangonbusroutes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatDrawableManager;

public class DrawableUtils {

    @SuppressWarnings("deprecation")
    public static Drawable getCompatDrawable(Context context, @DrawableRes int drawable) {
        Drawable d = AppCompatDrawableManager.get().getDrawable(context, drawable);
        // Below API 21 the drawable is wrapped so DrawableCompat tint calls take effect. It is
        // also mutated so changes to it do not spread to other drawables sharing the same resource
        // state. On API 21 and later the drawable is returned unchanged.
        if (Build.VERSION.SDK_INT < 21) {
            return DrawableCompat.wrap(d).mutate();
        }
        return d;
    }

}
