/*
 * Each subclass must implement one hook that receives the previous and the new tunnel, either
 * possibly null, and returns a Boolean.
 */
package com.veltara.android.activity

import androidx.appcompat.app.AppCompatActivity
import com.veltara.android.model.ObservableTunnel

/**
 * Base of the two main screens, which react when the selected tunnel changes.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun onSelectedTunnelChanged(oldTunnel: ObservableTunnel?, newTunnel: ObservableTunnel?): Boolean
}
