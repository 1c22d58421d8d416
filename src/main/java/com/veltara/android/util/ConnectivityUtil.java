/*
 * Static helpers that ask the system ConnectivityManager whether the device has a connected active
 * network or a connected VPN network. Each call reads the current state and keeps nothing between
 * calls.
 */
package com.veltara.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityUtil {

    /**
     * Returns false when there is no active network. Any exception thrown here reaches the caller,
     * unlike the other two checks, which catch it and return false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public static boolean isNetworkAvailableWithMessageNew(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Scans every network the manager reports and stops at the first one that is both of VPN type
     * and connected. An empty array or any exception leaves the result false.
     */
    public static boolean isVpnConnected(Context mContext) {
        boolean answer = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            for (NetworkInfo ni : infos) {
                if (ni.getType() == ConnectivityManager.TYPE_VPN && ni.isConnected()) {
                    answer = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return answer;
    }
}
