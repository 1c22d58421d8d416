/*
 * Holds an app's icon, label and package name, fixed at construction, plus one mutable selection
 * flag. The adapter and the view model share the same instances, so a setSelected call from either
 * is seen by the other.
 */
package com.veltara.android.splittunneling.items;

import android.graphics.drawable.Drawable;

/**
 * One installed app on the split tunneling screen; selected means its traffic goes through the
 * VPN.
 */
public class ApplicationItem {
    private final Drawable icon;
    private final String applicationName;
    private final String packageName;
    /**
     * The only mutable field; it starts as the constructor's value.
     */
    private boolean selected;

    public ApplicationItem(Drawable icon, String applicationName, String packageName, boolean selected) {
        this.icon = icon;
        this.applicationName = applicationName;
        this.packageName = packageName;
        this.selected = selected;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
