/*
 * Realm-stored record for one server, keyed by CFID. It holds name, ip, country, flag, PublicKey,
 * AllowedIPs, port, two DNS strings, credentials, flags for favourite, selected, active,
 * connection failure and reachability, and a Letancy number. The fragment queries these fields by
 * their names as strings (CFID, IsSelected, countryName, Letancy), so renaming one of them breaks
 * those queries without a compile error. Each constructor fills a different subset of fields, and
 * the rest keep Java defaults until a setter runs.
 */
package com.veltara.android.server.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ServerPro extends RealmObject {

    int id;

    String name;

    /**
     * As the primary key, CFID is what insertOrUpdate matches on to update an existing row instead
     * of adding a new one, and the fragment finds a tapped server by it.
     */
    @PrimaryKey
    String CFID;

    String ip;

    int priority;

    String country;

    String countryName;
    private boolean IsFavourite;


    String flag;


    // Keeps track of the selected server.
    private boolean IsSelected;

    private boolean IsActive;

    private boolean IsConnectionfail;

    /**
     * Never computed in this class; it stays 0 until setLetancy runs, and the fragment sorts on it
     * by this exact field name.
     */
    private long Letancy;

    private boolean Reachable;

    private String PublicKey;


    private String AllowedIPs;

    private int port;

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    String dns1;


    String dns2;

    String userName;

    String password;


    /**
     * Leaves priority, country, the credentials and all boolean flags at their defaults.
     */
    public ServerPro(int id, String CFID, String name, String ip, String countryName, String flag, String publicKey, String allowedIPs, int port, String dns1, String dns2) {
        super();
        this.id = id;
        this.CFID = CFID;
        this.name = name;
        this.ip = ip;
        this.countryName = countryName;
        this.flag = flag;
        this.PublicKey = publicKey;
        this.AllowedIPs = allowedIPs;
        this.port = port;
        this.dns1 = dns1;
        this.dns2 = dns2;
    }

    public String getPublicKey() {
        return PublicKey;
    }

    public void setPublicKey(String publicKey) {
        PublicKey = publicKey;
    }

    public String getAllowedIPs() {
        return AllowedIPs;
    }

    public void setAllowedIPs(String allowedIPs) {
        AllowedIPs = allowedIPs;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isFavourite() {
        return IsFavourite;
    }

    public void setFavourite(boolean favourite) {
        IsFavourite = favourite;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows back.
     */
    public ServerPro() {
        super();
    }

    /**
     * Leaves CFID, countryName and the key, port and DNS fields unset.
     */
    public ServerPro(int id, String name, String ip, int prioriy, String flag) {
        super();
        this.id = id;
        this.name = name;
        this.ip = ip;
        this.priority = prioriy;
        this.flag = flag;
    }

    /**
     * Unlike the constructor above, this one also sets the credentials and CFID.
     */
    public ServerPro(int id, String name, String ip, int prioriy, String flag, String username, String
            password, String CFID) {
        super();
        this.id = id;
        this.name = name;
        this.ip = ip;
        this.priority = prioriy;
        this.flag = flag;
        this.userName = username;
        this.password = password;
        this.CFID = CFID;

    }

    public String getCFID() {
        return CFID;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCFID(String CFID) {
        this.CFID = CFID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int prioriy) {
        this.priority = prioriy;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * The getter and setter names differ (getIsSelected, setSelected), but both read and write
     * IsSelected.
     */
    public boolean getIsSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    /**
     * isActive and getIsActive both return the same IsActive field.
     */
    public boolean isActive() {
        return IsActive;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public boolean isConnectionfail() {
        return IsConnectionfail;
    }

    public void setConnectionfail(boolean connectionfail) {
        IsConnectionfail = connectionfail;
    }

    public long getLetancy() {
        return Letancy;
    }

    public void setLetancy(long letancy) {
        Letancy = letancy;
    }

    public boolean isReachable() {
        return Reachable;
    }

    public void setReachable(boolean reachable) {
        Reachable = reachable;
    }
}
