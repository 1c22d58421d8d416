/*
 * Passes a single show-or-hide flag to whoever implements navMenuToggle.
 */
package com.veltara.android.tvnavigation.interfaces;

/**
 * Lets a TV content screen open or close the navigation menu.
 */
public interface NavigationMenuCallback {
    void navMenuToggle(boolean toShow);
}
