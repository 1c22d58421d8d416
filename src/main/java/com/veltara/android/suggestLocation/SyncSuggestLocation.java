/*
 * Accepts a context, settings, user preference and repository but keeps none of them; its
 * constructor does nothing.
 */
package com.veltara.android.suggestLocation;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;

/**
 * Named only by SyncSuggestLocation_Factory, which nothing calls.
 */
public class SyncSuggestLocation {
    public SyncSuggestLocation(Context context, Settings settings, EncryptedUserPreference userPreference,
            SuggestLocRepository suggestLocRepository) {
    }
}
