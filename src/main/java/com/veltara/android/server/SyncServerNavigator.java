/*
 * Callbacks a server sync sends to its screen, covering errors, a finished fetch and device
 * actions by position.
 */
package com.veltara.android.server;

/**
 * The screen that a server sync reports to.
 */
public interface SyncServerNavigator {
    void openErrorDialogue();

    void onGetDevices();

    void onMethodRemoveDevice(int position);

    void onMethodGetCurrentDevice(int tokenID, int position);
}
