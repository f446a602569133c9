/*
 * Callback through which an adapter reports a clicked view and its position.
 */
package com.velbeno.yangonbusroutes;

import android.view.View;

public interface ItemClickListener {

    public void onItemClick(View v, int pos);
}
