/*
 * A RelativeLayout that adds no behavior; the two-argument constructor is the one layout inflation
 * calls for views declared in XML.
 */
package com.veltara.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Named only by tunnel_list_item's binding, which no screen inflates.
 */
public class MultiselectableRelativeLayout extends RelativeLayout {
    public MultiselectableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
