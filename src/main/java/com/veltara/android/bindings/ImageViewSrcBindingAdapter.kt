/*
 * Puts the item's icon drawable on the view; a null item, or a null icon, clears the image.
 */
package com.veltara.android.bindings

import android.widget.ImageView

import com.veltara.android.splittunneling.items.ApplicationItem

/**
 * Shows the app's icon in application_item.
 */
fun setImageResource(imageView: ImageView, application: ApplicationItem?) {
    imageView.setImageDrawable(application?.icon)
}
