/*
 * Thin typed layer over one private SharedPreferences file, opened on first use from
 * GWVPNApplication.instance. Getters supply fixed defaults, such as the empty string, false, 0L or
 * the caller's set. Every write goes through apply.
 */
package com.veltara.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltara.android.GWVPNApplication;

import java.util.Set;

import javax.inject.Inject;

/**
 * The application's SharedPreferences, which the user, settings, packages and servers preferences
 * read and write. Values persist across restarts.
 */
public class Preference {
    private static final String PREFERENCES_NAME = "veltara_preferences";

    private SharedPreferences sharedPreferences;

    @Inject
    Preference() {
    }

    private SharedPreferences get() {
        // Opened on first access and then reused, so every getter and setter shares one instance.
        if (sharedPreferences == null) {
            sharedPreferences = GWVPNApplication.instance.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public String getString(String key) {
        return get().getString(key, "");
    }

    public void putString(String key, String value) {
        get().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return get().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        get().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key) {
        return get().getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        get().edit().putLong(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // Returns the stored set itself; PackagesPreference copies it before use.
        return get().getStringSet(key, defaultValue);
    }

    public void putStringSet(String key, Set<String> value) {
        get().edit().putStringSet(key, value).apply();
    }

    /**
     * Batches all removals into one editor so they are applied together; with no keys it applies
     * an empty edit.
     */
    public void remove(String... keys) {
        SharedPreferences.Editor editor = get().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
