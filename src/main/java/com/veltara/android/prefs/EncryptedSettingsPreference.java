/*
 * Injectable wrapper that hands out the Preference it was built with, so settings share that
 * store.
 */
package com.veltara.android.prefs;

import javax.inject.Inject;

/**
 * The preference store behind Settings.
 */
public class EncryptedSettingsPreference {
    private final Preference preference;

    @Inject
    public EncryptedSettingsPreference(Preference preference) {
        this.preference = preference;
    }

    public Preference getPreference() {
        return preference;
    }
}
