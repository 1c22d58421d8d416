/*
 * A SwitchMaterial that adds no behavior; its only constructor takes an attribute set, which is
 * what XML inflation uses.
 */
package com.veltara.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The tunnel's on/off switch; data binding checks it while the tunnel is up.
 */
public class ToggleSwitch extends SwitchMaterial {

    public ToggleSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
