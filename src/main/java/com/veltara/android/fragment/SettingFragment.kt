/*
 * Builds the settings screen and routes each row tap to another fragment or to an external view
 * intent. The Dagger injection in onCreate must finish before onCreateView reads the stored port
 * into the protocol label. The view then wires all click listeners and starts a background
 * coroutine that records the first tunnel known to the tunnel manager. The kill-switch and
 * split-tunneling rows read that tunnel's state when tapped and refuse to open while it is UP.
 */
package com.veltara.android.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentSettingBinding
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew
import com.wireguard.android.backend.Tunnel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingFragment : Fragment() {

    @Inject
    lateinit var encryptedUserPreference: EncryptedUserPreference

    /**
     * Only assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingBinding: FragmentSettingBinding

   /**
    * Stays null when the manager has no tunnels or the coroutine has not finished yet, and in that
    * case both guarded rows open their screens.
    */
   private var tunnel: ObservableTunnel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills encryptedUserPreference, which onCreateView reads, so it must run here rather than
        // later.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        settingBinding = FragmentSettingBinding.inflate(inflater, container, false)
        // The port is appended to a fixed prefix, so a stored port of 51820 shows as "WireGuard,
        // 51820".
        settingBinding.tvProtocol.text = "WireGuard, ".plus(encryptedUserPreference.selectedPort)
        // Listeners are attached only after the binding exists, because each one is registered on
        // a binding view.
        onClickEvent()
        // Remember the first tunnel so the click handlers can check whether it is connected
        requireActivity().lifecycleScope.launch(Dispatchers.Default) {
            // The size check keeps the index-0 read below from failing on an empty tunnel list.
            if (Application.tunnelManager.getTunnels().size > 0) {
                tunnel = Application.tunnelManager.getTunnels()[0]
            }

        }
        return settingBinding.root
    }

    private fun onClickEvent() {
        settingBinding.viewKillSwitch.setOnClickListener {
            // The state is read at tap time from the remembered tunnel object, so a later connect
            // or disconnect of that tunnel is reflected.
            if (tunnel != null && tunnel!!.state == Tunnel.State.UP) {
                Toast.makeText(
                    context,
                    R.string.snackbar_to_use_kill_switch_disconnect,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                (requireActivity() as MainActivity).openFragment(KillSwitchFragment())
            }
        }

        settingBinding.ivBackSetting.setOnClickListener {
            (requireActivity() as MainActivity).backStack()
        }
        settingBinding.viewSuggestLocation.setOnClickListener {
            (requireActivity() as MainActivity).openFragment(SuggestLocFragment())
        }

        // ACTION_VIEW passes the page to whichever installed app handles web links.
        settingBinding.viewPrivacyPolicy.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://vpn-provider.example/privacy-policy")
                )
            )
        }

        settingBinding.viewTos.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://vpn-provider.example/terms_of_use")
                )
            )
        }

        // The market scheme opens the store listing for this app's package so the user can leave
        // feedback there.
        settingBinding.viewFeedBack.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.veltara.android")
                )
            )
        }

        settingBinding.viewProtocol.setOnClickListener {
            (requireActivity() as MainActivity).openFragment(
                ProtocolFragment()
            )
        }

        settingBinding.viewSplitTunneling.setOnClickListener {
            // This uses the same rule as the kill-switch row, so split tunneling can only be
            // changed while the tunnel is not UP.
            if (tunnel != null && tunnel!!.state == Tunnel.State.UP) {
                Toast.makeText(
                    context,
                    R.string.snackbar_to_use_split_tunneling_disconnect,
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                (requireActivity() as MainActivity).openFragment(
                    SplitTunnelingFragmentNew()
                )
            }
        }
    }
}
