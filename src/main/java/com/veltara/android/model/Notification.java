/*
 * Immutable entry holding an id, a title and a description; only the title and description have
 * getters.
 */
package com.veltara.android.model;

/**
 * One entry of the server's notification list.
 */
public class Notification {
    private final int id;
    private final String title;
    private final String description;

    /**
     * Stores the values as given, nulls included.
     */
    public Notification(int id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
