/*
 * Static save and get pairs for two strings under the FROM and TO keys and one boolean under "ZG".
 * No state is held between calls; each method reopens the preferences itself.
 */
package com.velbeno.yangonbusroutes;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * All values live in the "pref" file in private mode.
 */
public class PreferenceStore {

    /**
     * These keys are public and non-final, so reassigning one moves later saves and reads to a
     * different entry.
     */
    public static String fromKey = "FROM";
    public static String toKey = "TO";

    public static void saveFrom(Context c, String data) {
        SharedPreferences prefs = c.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(fromKey, data);
        // commit blocks until the write to storage finishes, unlike the apply used in saveFlag.
        editor.commit();
    }


    public static String getFrom(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Until saveFrom has run, this returns the place_holder string resource, so an unset value
        // looks the same as one saved with that text.
        String data = prefs.getString(fromKey, c.getString(R.string.place_holder));
        return data;
    }

    public static void saveTo(Context c, String data) {
        SharedPreferences prefs = c.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(toKey, data);
        editor.commit();
    }


    public static String getTo(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String data = prefs.getString(toKey, c.getResources().getString(R.string.place_holder));
        return data;
    }


    public static void saveFlag(Context c, boolean data) {
        SharedPreferences prefs = c.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Log.d("DADA", "SDAS");
        editor.putBoolean("ZG", data);
        // apply updates the in-memory values at once and writes to storage in the background, so
        // getFlag sees the new value immediately.
        editor.apply();
    }

    public static boolean getFlag(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Defaults to true when the flag has never been saved.
        boolean data = prefs.getBoolean("ZG", true);
        return data;
    }

}
