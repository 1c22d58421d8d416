/*
 * Screen about the always-on VPN kill switch. Its back icon returns through MainActivity, and its
 * button opens the system VPN settings.
 */
package com.veltara.android.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentKillSwitchBinding

/**
 * Tells how to turn on Android's always-on VPN with blocking, and opens the system VPN settings.
 */
class KillSwitchFragment : Fragment() {

    lateinit var killSwitchBinding: FragmentKillSwitchBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Attach false, because the fragment manager adds the returned root to the container.
        killSwitchBinding = FragmentKillSwitchBinding.inflate(inflater, container, false)
        // The cast needs a MainActivity host; any other host throws ClassCastException on click.
        killSwitchBinding.ivBackKillSwitch.setOnClickListener {
            (requireActivity() as MainActivity).backStack()
        }
        killSwitchBinding.contentLayout.buttonOpenVpnSettings.setOnClickListener {
            startActivity(Intent(Settings.ACTION_VPN_SETTINGS))
        }
        return killSwitchBinding.root
    }
}
