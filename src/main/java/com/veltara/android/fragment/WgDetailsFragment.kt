/*
 * Shows a bottom sheet of WireGuard key details, bound to the injected ProtocolViewModel, where
 * the public key and local IP can be copied and the keys regenerated. Dependencies are injected in
 * onCreate before the view is created, because the view code reads viewModel. A Realm is opened in
 * onCreate and closed in onDestroy. Regeneration is refused while offline and while the first
 * known tunnel is up. Whenever the view model's loading flag turns true, the server flagged as
 * selected in Realm has its proxy config applied through MainActivity.
 */
package com.veltara.android.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentWgDetailsBinding
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.model.ProtocolViewModel
import com.veltara.android.prefs.EncryptedSettingsPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.ConnectivityUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wireguard.android.backend.Tunnel

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.launch

class WgDetailsFragment : BottomSheetDialogFragment()   {
    /**
     * Data For lists and configurations
     */
    lateinit var veltaRaDB: Realm

    /**
     * View Related
     */
    lateinit var wgDetailsBinding: FragmentWgDetailsBinding

    /**
     * WireGuard Related
     */
    private var tunnel: ObservableTunnel? = null

    /**
     * Injections
     */
    @Inject
    lateinit var viewModel: ProtocolViewModel

    @Inject
    lateinit
    var settings: Settings

    @Inject
    lateinit
    var encryptedSettingsPreference: EncryptedSettingsPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, since onCreateView and initView read viewModel
        // immediately.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
        veltaRaDB = Realm.getDefaultInstance()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the view's observer used it, and that ended with the view.
        veltaRaDB.close()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        wgDetailsBinding= FragmentWgDetailsBinding.inflate(inflater,container,false)
        // The click handlers are attached before initView sets the binding's view model.
        onClickEvent()
        initView()
        // When loading reports true, the proxy config is applied for the server flagged
        // IsSelected; with no row selected there is no config to rebuild.
        viewModel.dataLoadingLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                val veltaRa= veltaRaDB.where(ServerPro::class.java).equalTo("IsSelected",true).findFirst()
               if (veltaRa != null) (context as MainActivity).setConfigProxy(veltaRa)
            }
        }


        return wgDetailsBinding.root
    }

    private fun onClickEvent() {
        wgDetailsBinding.ivCopyKey.setOnClickListener { copyPublicKeyToClipboard() }
        wgDetailsBinding.ivCopyIP.setOnClickListener { copyIpAddressToClipboard() }
        wgDetailsBinding.btnRegenerate.setOnClickListener {
            // The offline check runs first, so a device with no connection only sees a toast and
            // nothing else is evaluated.
            if (!ConnectivityUtil.isOnline(context)) {
                Toast.makeText(context, R.string.dialogs_no_internet, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The mutable property is copied into a local val so Kotlin can smart-cast it after
            // the null check.
            val tunnel = tunnel
            // A tunnel in the UP state blocks regeneration with a message. A null tunnel, or one
            // in any other state, lets the keys be regenerated.
            if (tunnel != null && tunnel.state === Tunnel.State.UP) {
                Toast.makeText(
                    context,
                    R.string.snackbar_to_regenerate_key,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                viewModel.GenerateKeys()
            }
        }
    }

    private fun initView() {
        // Binding the view model lets the layout read the key and IP values itself.
        wgDetailsBinding.viewmodel=viewModel
        // The tunnel lookup runs on the main thread, before any tap on Regenerate can read tunnel.
        lifecycleScope.launch {
            // Only the first tunnel of the manager's collection is considered. With no tunnels,
            // tunnel stays null and Regenerate is always allowed.
            if (Application.tunnelManager.getTunnels().size > 0) {
                tunnel = Application.tunnelManager.getTunnels().toList()[0]
            }
        }
    }

    private fun copyPublicKeyToClipboard() {
        // This copies whatever the key view currently displays, so an empty view yields an empty
        // clip but still shows the toast.
        val textToCopy = wgDetailsBinding.tvPublicKey.text
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", textToCopy)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
    }
    private fun copyIpAddressToClipboard() {
        // This works like the key copy, but takes the text from the local IP view.
        val textToCopy = wgDetailsBinding.tvLocalIp.text
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", textToCopy)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()
    }
}
