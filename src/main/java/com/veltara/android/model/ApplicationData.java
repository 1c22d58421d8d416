package com.veltara.android.model;

/**
 * Named only by fragment_split_tunneling's binding, which no screen inflates.
 */
public class ApplicationData {
}
