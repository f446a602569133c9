/*
 * Thin aliases over SearchActivity's intent factories: createSearchIntent returns its
 * createToIntent result and createNavigationIntent its createFromIntent result.
 */
package com.velbeno.yangonbusroutes;

import android.content.Context;
import android.content.Intent;

public class SearchActivityIntents {

    public static Intent createSearchIntent(Context context) {
        return SearchActivity.createToIntent(context);
    }

    public static Intent createNavigationIntent(Context context) {
        return SearchActivity.createFromIntent(context);
    }

}
