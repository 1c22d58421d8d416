/*
 * Connects ServerListRepository to a screen. The constructor registers this as the repository's
 * listener, and updateDeviceInBackground calls updateServerList(true). The result callbacks are
 * posted to the main thread, where they reach whichever navigator is set at that moment.
 */
package com.veltara.android.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;
import com.veltara.android.server.OnServerListUpdatedListener;
import com.veltara.android.server.ServerListRepository;
import com.veltara.android.server.SyncServerNavigator;
import com.veltara.android.server.model.ServerPro;

import java.util.List;

import javax.inject.Inject;

/**
 * Runs the server sync and tells the current navigator, on the main thread, how it ended.
 */
public class SyncServerViewModel implements OnServerListUpdatedListener {
    private final ServerListRepository serverListRepository;
    private final ObservableBoolean dataLoading = new ObservableBoolean();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SyncServerNavigator navigator;

    /**
     * Context, settings and user preference are accepted for injection but not kept.
     */
    @Inject
    public SyncServerViewModel(Context context, Settings settings, EncryptedUserPreference userPreference,
                               ServerListRepository serverListRepository) {
        this.serverListRepository = serverListRepository;
        serverListRepository.addOnDeviceListUpdatedListener(this);
    }

    public ObservableBoolean getDataLoading() {
        return dataLoading;
    }

    public SyncServerNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(SyncServerNavigator navigator) {
        this.navigator = navigator;
    }

    public void updateDeviceInBackground() {
        serverListRepository.updateServerList(true);
    }

    @Override
    public void onSuccess(List<ServerPro> servers) {
        // Posted so the navigator runs on the main thread, whatever thread the repository reports
        // from.
        mainHandler.post(() -> {
            dataLoading.set(false);
            // Checked when the post runs, so a result that arrives after the navigator is cleared
            // is dropped.
            if (navigator != null) {
                navigator.onGetDevices();
            }
        });
    }

    @Override
    public void onError(Throwable throwable) {
        // The cause is discarded, and both error forms open the same dialogue.
        onError();
    }

    @Override
    public void onError() {
        // Unlike onSuccess, this leaves the loading flag as it is.
        mainHandler.post(() -> {
            if (navigator != null) {
                navigator.openErrorDialogue();
            }
        });
    }
}
