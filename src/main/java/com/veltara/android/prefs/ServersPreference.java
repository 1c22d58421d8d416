/*
 * Serializes a server list with Gson and writes the JSON text under one preference key; this class
 * only writes the list and never reads it back.
 */
package com.veltara.android.prefs;

import com.google.gson.Gson;
import com.veltara.android.server.model.Server;

import java.util.List;

import javax.inject.Inject;

/**
 * The whole server list, stored as JSON.
 */
public class ServersPreference {
    private static final String ALL_SERVER_LIST = "all_server_list";

    private final Preference preference;

    @Inject
    public ServersPreference(Preference preference) {
        this.preference = preference;
    }

    public void putAllServerList(List<Server> servers) {
        // A new Gson is made on each call; an empty list is stored as the text [].
        preference.putString(ALL_SERVER_LIST, new Gson().toJson(servers));
    }
}
