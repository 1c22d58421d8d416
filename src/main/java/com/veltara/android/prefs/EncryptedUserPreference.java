/*
 * Typed getters and setters over Preference, each pair tied to one key constant. Missing values
 * come back as Preference's defaults: false for flags, 0 for the PIN time stamp and the empty
 * string for text. Every put writes with apply, so a later get sees the value at once.
 */
package com.veltara.android.prefs;

import javax.inject.Inject;

/**
 * The user's session and app state: login, PIN session, selected port, location and social links.
 */
public class EncryptedUserPreference {
    /**
     * These are the stored key names; renaming one orphans any value already saved under the old
     * name.
     */
    private static final String IS_LOGIN = "is_login";
    private static final String IS_NOTIFICATION = "is_notification";
    private static final String IS_SERVICE_START = "is_service_start";
    private static final String IS_INSTALL = "is_install";
    private static final String IS_RESET_CONFIG = "is_reset_config";
    private static final String PIN_TIME_STAMP = "pin_time_stamp";
    private static final String SELECTED_PORT = "selected_port";
    private static final String SESSION_TOKEN = "session_token";
    private static final String SESSION_PASSWORD = "session_password";
    private static final String SESSION_USERNAME = "session_username";
    private static final String CURRENT_LOCATION = "current_location";
    private static final String OLD_LOCATION_IP = "old_location_ip";
    private static final String FACEBOOK_LINK = "facebook_link";
    private static final String TWITTER_LINK = "twitter_link";
    private static final String YOUTUBE_LINK = "youtube_link";

    private final Preference preference;

    @Inject
    public EncryptedUserPreference(Preference preference) {
        this.preference = preference;
    }

    public boolean getIsLogin() {
        return preference.getBoolean(IS_LOGIN);
    }

    /**
     * Writes asynchronously, but later reads on this store see the new value immediately.
     */
    public void putIsLogin(boolean isLogin) {
        preference.putBoolean(IS_LOGIN, isLogin);
    }

    /**
     * False when the key was never written.
     */
    public boolean getIsNotification() {
        return preference.getBoolean(IS_NOTIFICATION);
    }

    public void putIsNotification(boolean isNotification) {
        preference.putBoolean(IS_NOTIFICATION, isNotification);
    }

    public boolean getIsServiceStart() {
        return preference.getBoolean(IS_SERVICE_START);
    }

    public void putIsServiceStart(boolean isServiceStart) {
        preference.putBoolean(IS_SERVICE_START, isServiceStart);
    }

    public boolean getIsInstall() {
        return preference.getBoolean(IS_INSTALL);
    }

    public void putIsInstall(boolean isInstall) {
        preference.putBoolean(IS_INSTALL, isInstall);
    }

    /**
     * A stored false reads the same as no value at all.
     */
    public boolean getIsResetConfig() {
        return preference.getBoolean(IS_RESET_CONFIG);
    }

    public void putIsResetConfig(boolean isResetConfig) {
        preference.putBoolean(IS_RESET_CONFIG, isResetConfig);
    }

    /** The PIN's expiry, in seconds since the epoch; 0 when no PIN is stored. */
    public long getPinTimeStamp() {
        return preference.getLong(PIN_TIME_STAMP);
    }

    public void putPinTimeStamp(long pinTimeStamp) {
        // Stored as a long. Reading back 0 cannot tell a stored 0 from no value.
        preference.putLong(PIN_TIME_STAMP, pinTimeStamp);
    }

    /**
     * The empty string when no port has been stored.
     */
    public String getSelectedPort() {
        return preference.getString(SELECTED_PORT);
    }

    public void putSelectedPort(String selectedPort) {
        preference.putString(SELECTED_PORT, selectedPort);
    }

    /**
     * The empty string when no token is stored.
     */
    public String getSessionToken() {
        return preference.getString(SESSION_TOKEN);
    }

    public void putSessionToken(String sessionToken) {
        preference.putString(SESSION_TOKEN, sessionToken);
    }

    /**
     * Kept in the same preferences file as every other value here.
     */
    public String getSessionPassword() {
        return preference.getString(SESSION_PASSWORD);
    }

    public void putSessionPassword(String sessionPassword) {
        preference.putString(SESSION_PASSWORD, sessionPassword);
    }

    public String getSessionUsername() {
        return preference.getString(SESSION_USERNAME);
    }

    /**
     * The empty string until putCurrentLocation stores a value.
     */
    public String getCurrentLocation() {
        return preference.getString(CURRENT_LOCATION);
    }

    public void putCurrentLocation(String currentLocation) {
        preference.putString(CURRENT_LOCATION, currentLocation);
    }

    /** The IP shown when the current location was stored; putOldLocationIP writes it. */
    public String getOlLocationIP() {
        return preference.getString(OLD_LOCATION_IP);
    }

    public void putOldLocationIP(String oldLocationIP) {
        preference.putString(OLD_LOCATION_IP, oldLocationIP);
    }

    /**
     * The three social links share this pattern: the empty string until their put method runs.
     */
    public String getFaceBookLink() {
        return preference.getString(FACEBOOK_LINK);
    }

    public void putFaceBookLink(String faceBookLink) {
        preference.putString(FACEBOOK_LINK, faceBookLink);
    }

    public String getTwitterLink() {
        return preference.getString(TWITTER_LINK);
    }

    public void putTwitterLink(String twitterLink) {
        preference.putString(TWITTER_LINK, twitterLink);
    }

    public String getYouTubeLink() {
        return preference.getString(YOUTUBE_LINK);
    }

    public void putYouTubeLink(String youTubeLink) {
        preference.putString(YOUTUBE_LINK, youTubeLink);
    }
}
