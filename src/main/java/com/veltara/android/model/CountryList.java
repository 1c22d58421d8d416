/*
 * Realm-stored country entry keyed by its code, with a display name.
 */
package com.veltara.android.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CountryList extends RealmObject {

    /**
     * Primary key, so each code identifies at most one stored country.
     */
    @PrimaryKey
    String code;
    String name;

    public CountryList(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Realm needs this no-argument constructor to create objects.
     */
    public CountryList() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
