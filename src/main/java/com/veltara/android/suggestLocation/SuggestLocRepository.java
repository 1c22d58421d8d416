package com.veltara.android.suggestLocation;

/**
 * Named only by SyncSuggestLocation_Factory, which nothing calls.
 */
public class SuggestLocRepository {
}
