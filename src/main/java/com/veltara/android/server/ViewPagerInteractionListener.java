/*
 * Callback carrying a flag that says whether the drawer should close.
 */
package com.veltara.android.server;

public interface ViewPagerInteractionListener {
    public void onDataPassed(boolean closeDrawer);
}
