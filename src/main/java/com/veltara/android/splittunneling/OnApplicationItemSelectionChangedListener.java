/*
 * Declares two callbacks: one reports a single ApplicationItem together with a selected flag, and
 * the other reports a selection flag alone.
 */
package com.veltara.android.splittunneling;

import com.veltara.android.splittunneling.items.ApplicationItem;

public interface  OnApplicationItemSelectionChangedListener {
     void onApplicationItemSelectionChanged(ApplicationItem item, boolean selected);
     void onItemsSelectionStateChanged(boolean selected);
}
