/*
 * Callback for the outcome of a server list sync: the synced list, or an error given with or
 * without its cause.
 */
package com.veltara.android.server;

import com.veltara.android.server.model.ServerPro;

import java.util.List;

/**
 * Told by ServerListRepository when a server sync ends.
 */
public interface OnServerListUpdatedListener {
    void onSuccess(List<ServerPro> servers);

    void onError(Throwable throwable);

    void onError();
}
