/*
 * One callback carrying the expanded flag and the last selected position as a string, not an int.
 */
package com.veltara.android.tvnavigation.interfaces;

/**
 * Told when the TV navigation menu opens or closes. The name is left unannotated so Kotlin
 * callers may pass a nullable one and Kotlin implementers may take a non-null one.
 */
public interface NavigationStateListener {
    void onStateChanged(boolean isExpanded, String lastSelectedPosition);
}
