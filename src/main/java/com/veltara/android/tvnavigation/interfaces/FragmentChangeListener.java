/*
 * A single callback that takes a menu name as a string; the implementer chooses what to show.
 */
package com.veltara.android.tvnavigation.interfaces;

/**
 * Lets the TV navigation menu ask its host to show the content for a menu name.
 */
public interface FragmentChangeListener {
    void switchFragment(String fragmentName);
}
