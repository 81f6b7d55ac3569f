/*
 * A single enum constant holds one SharedPreferences for the whole process. The default file is
 * found through the application context, so init accepts any context. Writes use apply and reach
 * disk in the background.
 */
package ru.zalvotor.baseutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Process-wide access to the app's default shared preferences. init must run before any other
 * method. A missing string reads as "", a missing boolean as false and a missing int as 0.
 */
public enum SPWrapper {
    INSTANCE;

    /**
     * Null until init; any getter, putter or clean before it throws NullPointerException.
     */
    private SharedPreferences mPreferences;

    public void init(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        // If the key holds another type, e.g. an int, this throws ClassCastException rather than
        // returning defValue.
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void deleteString(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void clean() {
        // Removes every key in the default preferences file, including keys other code wrote
        // there.
        mPreferences.edit().clear().apply();
    }
}
