package com.veltara.android.server.model;

/**
 * A server entry of the list kept in ServersPreference.
 */
public class Server {
}
