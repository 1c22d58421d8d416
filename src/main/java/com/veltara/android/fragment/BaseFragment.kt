/*
 * Base of tunnel screens; subclasses react to the old and new tunnel, either of which may be null.
 */
package com.veltara.android.fragment

import androidx.fragment.app.Fragment
import com.veltara.android.model.ObservableTunnel

/**
 * Base of the screens that react when the selected tunnel changes.
 */
abstract class BaseFragment : Fragment() {
    abstract fun onSelectedTunnelChanged(oldTunnel: ObservableTunnel?, newTunnel: ObservableTunnel?)
}
