/*
 * A plain Fragment whose selectFirstItem does nothing when called.
 */
package com.veltara.android.tvnavigation

import androidx.fragment.app.Fragment

/**
 * The content screen MainActivityTV asks to focus its first item once the menu closes.
 */
class MusicFragment : Fragment() {
    fun selectFirstItem() {
    }
}
