/*
 * Runs a VPN connect screen that only lets the user connect once a session PIN is stored, then
 * fetches WireGuard peer details for the server marked IsSelected in Realm, builds a config with
 * ConfigProxy and PeerProxy, applies it, and binds the first tunnel from the tunnel manager. A
 * connect tap goes through connectToVPN, then setConfigProxyConnect, which hands the config to
 * applyNewConfig and, 800 ms later, calls setTunnelStat to bind and watch the tunnel. startTunnel
 * and stopTunnel change the tunnel state through setTunnelStateWithPermissionsResult and also
 * start or stop TimeExpiryService. That service's local broadcasts reach the br receiver, which
 * feeds the remaining time into expiryTimerVM or tears the tunnel down. The isServiceStart
 * preference records whether the service and receiver are active and is read and written by
 * several methods. Portrait and landscape use different buttons, location handling and host
 * activities (MainActivity or MainActivityTV).
 */
package com.veltara.android.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.TimeExpiryService
import com.veltara.android.activity.MainActivity
import com.veltara.android.activity.MainActivityTV
import com.veltara.android.activity.NotificationActivity
import com.veltara.android.databinding.FragmentConnectBinding
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.model.ProtocolViewModel
import com.veltara.android.model.TImerViewModel
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.PackagesPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.rest.RequestListener
import com.veltara.android.rest.common.Request
import com.veltara.android.server.fragment.LocationFrag
import com.veltara.android.server.model.ServerPro
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback
import com.veltara.android.util.CommonUtlites
import com.veltara.android.util.ConnectivityUtil
import com.veltara.android.util.ErrorMessages
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.ExpiryTimerVM
import com.veltara.android.viewmodel.PeerProxy
import com.veltara.android.wgKey.WireGuardKeyController
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

import io.realm.Realm

import java.io.File
import java.io.IOException
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Credentials

@Singleton
class ConnectFragment : Fragment(), Backend {
    /**
     * Set by setNavigationMenuCallback; the key listeners from onKeyListener read it on D-pad
     * left, so it must be set before such a key press or the lateinit access throws.
     */
    private lateinit var navigationMenuCallback: NavigationMenuCallback
    /**
     * Holds the latest connect request; each connectToVPN call replaces it.
     */
    private var requestConnectionServer: Request<JsonArray>? = null
    /**
     * Holds the latest PIN verification request; each verifyPin call replaces it.
     */
    private var requestServer: Request<JsonObject>? = null
    /**
     * Holds the latest location lookup; each getCurrentLoc call replaces it.
     */
    private var requestLocation: Request<JsonObject>? = null

    /**
     * Supplies the WireGuard interface address and private key that setConfigProxyConnect writes
     * into the config.
     */
    @Inject
    lateinit var settings: Settings

    /**
     * Bound into the layout as viewmodelTim in onCreateView.
     */
    @Inject
    lateinit var tImerViewModel: TImerViewModel

    var isVisbile = false
    /**
     * Provides the key controller, checkPin, GenerateKeys and the loading flags shown while keys
     * are generated.
     */
    @Inject
    lateinit var viewModelProtocol: ProtocolViewModel

    /**
     * The first tunnel from the tunnel manager, set by updateState and setTunnelStat; while it is
     * null or not UP, a connect tap starts a new connect attempt instead of stopping.
     */
    @JvmField
    internal var tunnel: ObservableTunnel? = null

    internal val TAG = "WireGuard/ConnectFragment"

    /**
     * Created in onCreateView; every request in this class passes it to Request, so no request can
     * be made before the view is created.
     */
    lateinit var httpClientFactory: HttpClientFactory
    private var lastState: Tunnel.State = Tunnel.State.TOGGLE
    /**
     * One instance is reused for every connect; setConfigProxyConnect overwrites allowedIps,
     * publicKey and endpoint each time.
     */
    private val peerProxy = PeerProxy()
    /**
     * Bound as the layout's item; br pushes the remaining time into it.
     */
    var expiryTimerVM: ExpiryTimerVM = ExpiryTimerVM()
    /**
     * Default Realm opened in onCreate and queried for the ServerPro with IsSelected true. Realm
     * instances are confined to the thread that opened them.
     */
    lateinit var veltaRaDB: Realm

    /**
     * Stores the session PIN, the token, the cached location, the IP that location belongs to, and
     * the isServiceStart and isResetConfig flags.
     */
    @Inject
    lateinit var encryptedUserPreference: EncryptedUserPreference

    /**
     * Its disallowedPackages become the interface's excluded applications on each connect.
     */
    @Inject
    lateinit var packagesPreference: PackagesPreference

    /**
     * Its interface section is mutated in place on each connect and then resolved together with
     * peerProxy.
     */
    var configProxy: ConfigProxy = ConfigProxy()
    private var config: Config? = null

    /**
     * Assigned in onCreateView; every method that touches the UI needs it.
     */
    lateinit var binding: FragmentConnectBinding
    /**
     * Has its own Job and is not tied to the fragment lifecycle, so work launched here keeps
     * running after the view goes away. Main.immediate runs launches made on the main thread
     * without re-dispatching until they first suspend.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(Job() + Dispatchers.Main.immediate)

    /**
     * Fragments must register result launchers before they are created, so this is done in the
     * field initializer; the result callback does nothing.
     */
    internal val permissionActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Assigned by showPinDialogue and dismissed by verifyPin after a valid PIN, so verifyPin must
     * only run after the dialog has been shown.
     */
    private lateinit var dialog: Dialog
    /**
     * Assigned by showQrDialogue each time it is called.
     */
    private lateinit var dialogQr: Dialog

    /**
     * Assigned by showPinDialogue; verifyPin sets errors on it.
     */
    lateinit var edtPin: EditText

    /**
     * Assigned by showPinDialogue; shown while a PIN is verified and hidden when the reply
     * arrives.
     */
    lateinit var pinExpiryProgress: ProgressBar

    lateinit var timer: CountDownTimer

    lateinit var textView: TextView

    // Receives the remaining time and disconnect events from TimeExpiryService
    private var br: BroadcastReceiver = object : BroadcastReceiver() {
        // One intent may carry both extras: a non-empty timeLeftFormatted is written to
        // expiryTimerVM first, then DisconnectedService set to true triggers
        // disconnectedByService.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val codePinExpired: String? = intent.getStringExtra("timeLeftFormatted")
                val DisconnectedService = intent.getBooleanExtra("DisconnectedService", false)
                Log.d("ExpiryTimeService", codePinExpired.toString())
                if (!codePinExpired.isNullOrEmpty()) {
                    // Reading binding here needs onCreateView to have run; the receiver is only
                    // registered from methods that run after it.
                    val tvRemainingTime = binding!!.tvRemainingTime
                    Log.d("ExpiryTimeService", "gettext" + tvRemainingTime!!.text)
                    expiryTimerVM.setExpiryTime(codePinExpired)
                } else {
                    Log.d("ExpiryTimeService", "gettext null")
                }
                if (DisconnectedService) {
                    disconnectedByService()
                }
            } else {
                Log.d("ExpiryTimeService", "null")
            }
        }
    }

    /**
     * Injection has to happen here, before onCreateView, because onCreateView reads the injected
     * view models and preferences at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GWVPNApplication.getAppComponent().provideActivityComponent().create().inject(this@ConnectFragment)
        // Each getDefaultInstance call opens a reference-counted Realm instance for the calling
        // thread.
        veltaRaDB = Realm.getDefaultInstance()
    }

    /**
     * Binds the view models, wires the keys and buttons, restarts the timer service if the flag
     * says it runs, reads the current tunnel, and starts the PIN check and location lookup off the
     * main thread.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect, container, false)
        binding.viewmodelProtocol = viewModelProtocol
        binding.viewmodelTim = tImerViewModel
        binding.item = expiryTimerVM
        binding.lifecycleOwner = this

        // The getter builds a new listener object on each access; this is the only place it is
        // read.
        viewModelProtocol!!.keyController.setKeysEventsListener(wireGuardKeysEventsListener)
        onKeyListener()
        // Re-registers br for this fragment instance and restarts the service whenever
        // isServiceStart is true.
        againStopAndStartTimer()
        // updateState is a suspend function, so it runs in a coroutine on the main thread, where
        // it may touch the binding.
        coroutineScope.launch(Dispatchers.Main) {
            updateState()
        }


        httpClientFactory = HttpClientFactory()
        // The stored PIN is re-checked on the IO dispatcher; an invalid result comes back through
        // onPinCheckError in the key listener.
        coroutineScope.launch(Dispatchers.IO) {
            if (encryptedUserPreference!!.sessionPassword.isNullOrEmpty().not()) {
                viewModelProtocol!!.checkPin(encryptedUserPreference!!.sessionPassword)
            }
            // Portrait only: the location is looked up when no VPN is active and the network is
            // available, so the screen shows the user's real location.
            if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                if (!ConnectivityUtil.isVpnConnected(context) && ConnectivityUtil.isNetworkAvailableWithMessageNew(
                        context
                    )
                ) getCurrentLoc()
            }
        }

        onClickEvent()
        setSelectedServer()
        setDefaultFocus()
        Log.d(TAG, "onCreate")

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        reSetConfig()
        Log.d(TAG, "onResume")
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (binding == null) return
        isVisbile = true
    }

    /**
     * Wires the notification, connect and change-server buttons; landscape also gets the second
     * connect button and the focus outlines.
     */
    fun onClickEvent() {
        binding.imgmenu.setOnClickListener {
            val i = Intent(context, NotificationActivity::class.java)
            startActivity(i)
        }
        // Checks run in this order: an UP tunnel is stopped; with no stored PIN the PIN dialog
        // opens; offline shows a toast; with no selected server a toast asks for one; otherwise
        // the connect starts.
        binding.ivConnectDesConnect.setOnClickListener {
            // toggle state
            tunnel.let {

                if (it != null) {
                    if (it.state == Tunnel.State.UP) {
                        stopTunnel(it)
                        return@setOnClickListener
                    }
                }
                // The string template turns a null sessionPassword into the text "null", so only a
                // stored empty string opens the PIN dialog.
                if ("${encryptedUserPreference!!.sessionPassword}".isEmpty()) {
                    tunnel.let {
                        if (it != null) {
                            if (it.state == Tunnel.State.UP) {
                                stopTunnel(it)
                            }
                        }
                    }
                    showPinDialogue()
                    return@setOnClickListener
                }
                if (ConnectivityUtil.isOnline(context)) {
                    // The connection uses the server flagged IsSelected in Realm; with none it asks
                    // for one. The button is swapped for the connecting indicator until startTunnel,
                    // or a failed attempt, restores it.
                    val selectedServer = veltaRaDB.where(ServerPro::class.java)
                        .equalTo("IsSelected", true).findFirst()
                    if (selectedServer == null) {
                        Toast.makeText(context, "Please select a server", LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    Log.d("connectToVPN", selectedServer.countryName)
                    Log.d("connectToVPN", selectedServer.name)
                    // The phone layout swaps the idle button and status for the connecting
                    // indicator; startTunnel or connectFailed swaps them back.
                    binding.ivConnectDesConnect.visibility = View.INVISIBLE
                    binding.ivConnecting.visibility = View.VISIBLE
                    binding.tvStatus.visibility = View.INVISIBLE
                    binding.ivConnectionStatus.visibility = View.INVISIBLE
                    binding.tvStatusConnecting.visibility = View.VISIBLE

                    val countryName = selectedServer.countryName
                    val name = selectedServer.name

                    connectToVPN(countryName, name);

                } else {
                    Toast.makeText(
                        context, R.string.dialogs_no_internet,
                        LENGTH_LONG
                    ).show()
                }
            }
        }
        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            setFocusForAmazon()
            // The landscape button has the same PIN and server checks but no online check; it
            // keeps the button visible and tints the status icon instead of swapping views.
            binding.ivConnectDesConnectNew.setOnClickListener {
                binding.tvLocation.text = "Loading....";
                tunnel.let {

                    if (it != null) {
                        if (it.state == Tunnel.State.UP) {
                            stopTunnel(it)
                            return@setOnClickListener
                        }
                    }
                    if ("${encryptedUserPreference!!.sessionPassword}".isEmpty()) {
                        tunnel.let {
                            if (it != null) {
                                if (it.state == Tunnel.State.UP) {
                                    stopTunnel(it)
                                }
                            }
                        }
                        showPinDialogue()
                        return@setOnClickListener
                    }

                    val selectServer = veltaRaDB.where(ServerPro::class.java)
                        .equalTo("IsSelected", true).findFirst()
                    if (selectServer == null) {
                        Toast.makeText(context, "Please select a server", LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    Log.d("connectToVPN", selectServer.countryName)
                    Log.d("connectToVPN", selectServer.name)
                    binding.ivConnecting.visibility = View.VISIBLE
                    // MULTIPLY tints the existing icon with the connecting color rather than
                    // replacing it.
                    binding.ivConnectionStatus.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.connectingColor
                        ), android.graphics.PorterDuff.Mode.MULTIPLY
                    )
                    binding.tvStatus.text = "Connecting..."
                    val countryName = selectServer.countryName
                    val name = selectServer.name
                    connectToVPN(countryName, name);
                }

            }
        }
        // Opens the server list by casting the host to MainActivity.
        binding.btnChangeServer.setOnClickListener {
            (requireActivity() as MainActivity).openFragment(LocationFrag())
        }
    }

    /**
     * From API 23 any View accepts a foreground drawable, so the focus outline is drawn on the
     * buttons themselves. Below that, separate overlay views are toggled, and focusing one button
     * hides the other's overlay so only one outline shows.
     */
    private fun setFocusForAmazon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.ivConnectDesConnectNew.foreground = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.connection_btn_outline_tv
            )
            binding.ivConnectDesConnect.foreground = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.connection_btn_outline_tv
            )

        } else {
            binding.ivConnectDesConnectNew.onFocusChangeListener =
                View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        binding.ivConnectDesConnectNewFocus.visibility = View.VISIBLE
                        binding.ivConnectDesConnectFocus.visibility = View.INVISIBLE
                    } else {
                        binding.ivConnectDesConnectNewFocus.visibility = View.INVISIBLE
                    }
                }
            binding.ivConnectDesConnect.onFocusChangeListener =
                View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        binding.ivConnectDesConnectFocus.visibility = View.VISIBLE
                        binding.ivConnectDesConnectNewFocus.visibility = View.INVISIBLE
                    } else {
                        binding.ivConnectDesConnectFocus.visibility = View.INVISIBLE
                    }
                }
        }
    }

    /**
     * Runs on the IO dispatcher from setConfigProxyConnect, which is why the failure path posts
     * connectFailed to the UI thread. With no tunnels the attempt ends there; otherwise tunnel 0
     * is bound and its status is collected.
     */
    suspend fun setTunnelStat() {
        Log.w("testuingdebug", "setTunnelStat")
        if (!(Application.getTunnelManager().getTunnels().size > 0)) {
            requireActivity().runOnUiThread { connectFailed() }
            return;

        }
        tunnel = Application.getTunnelManager().getTunnels()[0]
        Log.w("testuingdebug", "tunnel size greater then zero")
        Log.w("testuingdebug", tunnel!!.name)
        binding.tunnelConn = tunnel
        // If the fragment has already left its activity, the tunnel is bound but no status
        // collection starts.
        val activity = this@ConnectFragment.activity ?: return
        activity.lifecycleScope.launch {
            this@ConnectFragment.collectTunnelStatus(activity, this@ConnectFragment)
        }
    }

    /**
     * Asks for the tunnel to go UP, restores the idle views after 500 ms, refreshes the location,
     * and starts the expiry service if the flag says it is stopped.
     */
    internal fun startTunnel(tunnel: ObservableTunnel) {
        setTunnelStateWithPermissionsResult(tunnel, true)
        Log.d("ExpiryTimeService", encryptedUserPreference!!.isServiceStart.toString())
        if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            // Clearing the cached IP means a later landscape check cannot match it, so the
            // location is looked up again.
            encryptedUserPreference.putOldLocationIP("")
            coroutineScope.launch(Dispatchers.Main) {
                try {
                    // The 500 ms delay leaves the connecting indicator visible briefly before the
                    // normal views return.
                    delay(500)
                    binding.ivConnectDesConnect.visibility = View.VISIBLE
                    binding.ivConnectionStatus.visibility = View.VISIBLE
                    binding.ivConnecting.visibility = View.GONE
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatusConnecting.visibility = View.GONE
                } catch (t: Throwable) {
                    Log.e(TAG, Log.getStackTraceString(t))
                    Log.d("tunnelrunningCHeck", t.toString())
                }
            }
            Log.d("getResponse", "getCurrentLoc call start")
            getCurrentLoc()
        } else {
            coroutineScope.launch(Dispatchers.Main) {
                try {
                    delay(500)
                    Log.d("tunnelrunningCHeck", "view hide ok")
                    binding.ivConnecting.visibility = View.GONE
                    binding.tvStatusConnecting.visibility = View.GONE
                } catch (t: Throwable) {
                    Log.e(TAG, Log.getStackTraceString(t))
                    Log.d("tunnelrunningCHeck", t.toString())
                }
            }
            Log.d(
                "connectToVPN",
                encryptedUserPreference.olLocationIP + "getOldLocation"
            )
            // Reuses the cached location only when its IP matches the displayed server IP and is
            // non-empty; for example, a cached "" always leads to getCurrentLoc.
            if (encryptedUserPreference.olLocationIP == binding.tvIpAddress.text.toString() && encryptedUserPreference.olLocationIP.isNotEmpty()) {
                binding.tvLocation.text = encryptedUserPreference.currentLocation
            } else getCurrentLoc()
        }

        // The flag is set before the service starts, and br is registered before the start so that
        // broadcasts sent right after the start reach it.
        if (encryptedUserPreference!!.isServiceStart?.not() == true) {
            Log.d("ExpiryTimeService", "connected")
            Log.d("ExpiryTimeService", "connected")
            encryptedUserPreference!!.putIsServiceStart(true)
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(br, IntentFilter("com.wireguard.android.TimeExpiryService"))
            requireContext().startService(Intent(context, TimeExpiryService::class.java))
        }
    }

    /**
     * Asks for the tunnel to go DOWN, shows "Loading..." and refreshes the location in portrait,
     * then stops the service and unregisters br. Any exception in that teardown is logged and
     * ignored.
     */
    internal fun stopTunnel(tunnel: ObservableTunnel) {
        setTunnelStateWithPermissionsResult(tunnel, false)

        if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            binding.tvLocation.setText("Loading...")
            getCurrentLoc()
        }

        try {
            encryptedUserPreference!!.putIsServiceStart(false)
            requireContext().stopService(Intent(context, TimeExpiryService::class.java))
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(br)
        } catch (e: Exception) {
            Log.e("YourTag", "An exception occurred: " + e.message)
        }
    }

    /**
     * With no tunnels it shows the disconnected group and returns; otherwise it takes tunnel 0,
     * reads its statistics and config, and binds it.
     */
    private suspend fun updateState() {
        val statistics: Statistics?
        if (!(Application.getTunnelManager().getTunnels().size > 0)) {
            Log.d("CheckTunnelState", "size 0")
            binding.llgpDisConnect.visibility = View.VISIBLE
            return;

        }
        tunnel = Application.getTunnelManager().getTunnels()[0]
        statistics = tunnel!!.getStatisticsAsync()
        val configAsync = tunnel!!.getConfigAsync()
        val peers = configAsync.peers

        if (binding == null) return
        Log.d("CheckTunnelState", "size 1" + tunnel!!.state)
        binding.tunnelConn = tunnel
    }

    /**
     * Fills the server card from the selected ServerPro: IP, cached location, country, latency
     * text and color, and flag image. With no selected server the card stays as laid out.
     */
    private fun setSelectedServer() {
        val previousSelectedServer = veltaRaDB.where(ServerPro::class.java)
            .equalTo("IsSelected", true).findFirst()

        if (previousSelectedServer != null) {
            binding.tvIpAddress.text = previousSelectedServer.getIp()
            binding.tvLocation.text = encryptedUserPreference.currentLocation
            binding.serverNameTimer.text = previousSelectedServer.getCountryName()
            binding.serverNameTimerNew.text = previousSelectedServer.getCountryName()
            binding.tvPing.text = previousSelectedServer.getLetancy().toString() + " ms"
            binding.tvPingNew.text = previousSelectedServer.getLetancy().toString() + " ms"
            calculateLetancy(previousSelectedServer.getLetancy().toFloat()

            )

            var countryCode = previousSelectedServer.getFlag()

            // The flag assets use "gb" for the United Kingdom, so a stored "uk" is mapped, e.g.
            // "UK" gives "flag/gb.png".
            if (countryCode.equals("uk", ignoreCase = true)) {
                countryCode = "gb"
            }

            val imageFilePath = "flag" + File.separator + countryCode.lowercase(Locale.getDefault()) + ".png"
            // If the flag asset is missing, the method returns and leaves both flag images
            // unchanged; the text fields set above stay.
            val flagStream = try {
                context!!.assets.open(imageFilePath)
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            // use closes the asset stream once the drawable is decoded.
            val flag = flagStream.use { Drawable.createFromStream(it, null) }
            binding.serverImageTimer.setImageDrawable(flag)
            binding.serverImageTimerNew.setImageDrawable(flag)
        }
    }

    /**
     * Runs in the activity's lifecycleScope, so the state change goes on if this fragment's view
     * is replaced. checked true asks for UP, false for DOWN, and nothing happens if the fragment
     * is detached.
     */
    private fun setTunnelStateWithPermissionsResult(tunnel: ObservableTunnel, checked: Boolean) {
        val activity = this@ConnectFragment.activity ?: return
        activity.lifecycleScope.launch {
            this@ConnectFragment.applyTunnelPermissionState(
                tunnel,
                checked,
                this@ConnectFragment,
                activity
            )
        }
    }


    override fun getRunningTunnelNames(): Set<String?>? {
        Log.d(TAG, "getRunningTunnelNames")
        TODO("Not yet implemented")
    }

    override fun getState(tunnel: Tunnel): Tunnel.State? {
        Log.d(TAG, "getState")
        TODO("Not yet implemented")
    }

    override fun getStatistics(tunnel: Tunnel): Statistics? {
        Log.d(TAG, "getStatistics")
        TODO("Not yet implemented")
    }

    override fun getVersion(): String? {
        Log.d(TAG, "getVersion")
        TODO("Not yet implemented")
    }

    override fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State? {
        Log.d(TAG, "setState")
        TODO("Not yet implemented")
    }

    override fun isAlwaysOn(): Boolean = TODO("Not yet implemented")

    override fun isLockdownEnabled(): Boolean = TODO("Not yet implemented")


    /**
     * Builds a new PIN dialog on each call and replaces the dialog, edtPin and pinExpiryProgress
     * fields. Connect needs a non-empty PIN and then verifies it; Get PIN shows a QR dialog in
     * landscape and opens the browser in portrait.
     */
    private fun showPinDialogue() {
        dialog = CommonUtlites.getDialog(context, R.layout.pin_dialogue)
        val btnConnect = dialog.findViewById<Button>(R.id.btnConnect)
        val btnGetPin = dialog.findViewById<Button>(R.id.btnGetPin)
        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        pinExpiryProgress = dialog.findViewById(R.id.pinExpiryProgress)
        edtPin = dialog.findViewById(R.id.edtPin)
        Log.d("ShowpasswordPref", "${encryptedUserPreference!!.sessionUsername}")

        btnConnect.setOnClickListener {
            if (edtPin!!.text.toString() == "") {
                edtPin!!.error = "Please enter the PIN.      "
                return@setOnClickListener
            }
            pinExpiryProgress!!.visibility = View.VISIBLE
            verifyPin(edtPin!!.text.toString())
        }
        btnGetPin.setOnClickListener {
            if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) showQrDialogue()
            else openWebPage("https://vpn.example")
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Html.fromHtml renders the text and LinkMovementMethod makes the link in it clickable; a tap
     * outside closes the dialog.
     */
    private fun showQrDialogue() {
        dialogQr = CommonUtlites.getDialog(context, R.layout.dialogue_qr)
        dialogQr.setCanceledOnTouchOutside(true)
        val tvLink = dialogQr.findViewById<TextView>(R.id.tvWebsiteLink)

        tvLink.setLinkTextColor(Color.WHITE)

        val link =
            "https://vpn.example"
        tvLink.text = Html.fromHtml(link)
        tvLink.movementMethod = LinkMovementMethod.getInstance()
        dialogQr.show()
    }

    /**
     * ACTION_VIEW with an http or https URI lets the system pick a browser.
     */
    private fun openWebPage(urlString: String) {
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(urlString)
        startActivity(openURL)
    }

    /**
     * The reply's status decides the outcome: "Invalid" or "Expired" clears the stored PIN and
     * sets the timestamp to 0; "Valid" stores the PIN, timestamp and token, starts key generation
     * and closes the dialog. Other statuses only hide the progress bar.
     */
    private fun verifyPin(pin: String) {
        val authToken =
            Credentials.basic("support@vpn.example", "API_PASSWORD")
        requestServer = Request(httpClientFactory!!, Request.Duration.SHORT, authToken)
        requestServer!!.start(
            { service -> service.getVerifyCode(pin) },
            object : RequestListener<JsonObject> {
                override fun onSuccess(res: JsonObject) {
                    pinExpiryProgress!!.visibility = View.GONE
                    val status = res["status"].asString
                    if (status == "Invalid") {
                        edtPin!!.error = "Please enter valid Pin"
                        Toast.makeText(context, "Please enter valid Pin", LENGTH_LONG).show()
                        encryptedUserPreference!!.putSessionPassword("")
                        encryptedUserPreference!!.putPinTimeStamp(0)
                    }
                    if (status == "Expired") {
                        edtPin!!.error = "Expired Pin"
                        Toast.makeText(context, "This Pin is expired", LENGTH_LONG).show()
                        encryptedUserPreference!!.putSessionPassword("")
                        encryptedUserPreference!!.putPinTimeStamp(0)
                    }
                    if (status == "Valid") {
                        encryptedUserPreference!!.putSessionPassword(pin)
                        encryptedUserPreference!!.putPinTimeStamp(res["timestamp"].asLong)
                        encryptedUserPreference!!.putSessionToken(res["token"].asString)
                        // When key generation succeeds, onKeyGeneratedSuccess asks the host
                        // activity to rebuild the config for the selected server.
                        viewModelProtocol!!.GenerateKeys()
                        dialog.dismiss()
                    }
                    Log.d("getResponse", "OnSuccess")
                }

                // handle errors
                override fun onError(throwable: Throwable) {
                    // Errors are only logged; the progress bar and the dialog stay as they are.
                    Log.d("getResponse", "onError")

                }

                override fun onError(string: String) {
                    Log.d("getResponse", "onError")
                }
            })
    }

    /**
     * Sends a lookup with an empty auth value; on success it shows "city,country" (e.g.
     * "Oslo,Norway") and caches that text together with the IP currently displayed, which
     * startTunnel's landscape branch compares against.
     */
    private fun getCurrentLoc() {
        Log.d("getResponse", "getCurrentLoc call ")
        Log.d("connectToVPN", "etCurrentLoc call")
        requestLocation =
            Request(httpClientFactory, Request.Duration.SHORT, "")
        requestLocation!!.start(
            { service -> service.location },
            object : RequestListener<JsonObject> {
                override fun onSuccess(res: JsonObject) {
                    val city = res["city"].asString
                    val country = res["country"].asString
                    binding.tvLocation.text = "$city,$country"
                    encryptedUserPreference.putCurrentLocation(binding.tvLocation.text.toString())
                    encryptedUserPreference.putOldLocationIP(binding.tvIpAddress.text.toString())
                    Log.d("connectToVPN", "city$city")
                    Log.d("connectToVPN", "country$country")
                    Log.d("connectToVPN", "OnSuccess")
                }

                // handle errors
                override fun onError(throwable: Throwable) {
                    Log.d("getResponse", "onError")

                }

                override fun onError(string: String) {
                    Log.d("getResponse", "onError")
                }
            })
    }

    // connect to vpn
    private fun connectToVPN(country: String, city: String) {
        val authToken =
            Credentials.basic("support@vpn.example", "API_PASSWORD")
        // Authenticated with the session token that verifyPin stored for a valid PIN.
        requestConnectionServer = Request<JsonArray>(
            httpClientFactory!!,
            Request.Duration.SHORT,
            "Bearer " + encryptedUserPreference!!.sessionToken
        )
        Log.d("connectToVPN", "token present: " + !encryptedUserPreference!!.sessionToken.isNullOrEmpty())
        requestConnectionServer!!.start(
            { service -> service.connectToVPN(country, city) },
            object : RequestListener<JsonArray> {
                // Each loop overwrites the same variables, so the last server entry and its last
                // wg entry win. An empty array passes the initial values on, giving the endpoint
                // ":0".
                override fun onSuccess(res: JsonArray) {
                    var connectServerCountry: JsonObject?
                    var ip = ""
                    var country = ""
                    var city = " "
                    var publicKey = ""
                    var allowedIPs = ""
                    var port = 0
                    for (i in 0 until res.size()) {
                        connectServerCountry = res[i].asJsonObject
                        ip = connectServerCountry["ip"].asString
                        country = connectServerCountry["country"].asString
                        city = connectServerCountry["city"].asString
                        Log.d("connectToVPN", "OnSuccess connectVPN $ip")
                        val wireGuardArrayJson = connectServerCountry.getAsJsonArray("wg")
                        for (i in 0 until wireGuardArrayJson.size()) {
                            val wireGuardJson = wireGuardArrayJson[i].asJsonObject
                            publicKey = wireGuardJson["publicKey"].asString
                            allowedIPs = wireGuardJson["allowedIps"].asString
                            port = wireGuardJson["port"].asInt
                        }
                    }
                    // The country and city passed on here come from the reply and shadow the
                    // method's parameters.
                    setConfigProxyConnect(ip, allowedIPs, publicKey, port, country, city)
                }

                // handle errors
                override fun onError(throwable: Throwable) {
                    // Both error paths end the attempt and restore the idle UI so the user can
                    // retry.
                    Log.d("connectToVPN", "onError01$throwable")
                    connectFailed()
                }

                override fun onError(string: String) {
                    Log.d("connectToVPN", "onError$string")
                    connectFailed()
                }
            })
    }

    /**
     * Ends a connect attempt that brings up no tunnel: tells the user and shows the idle button and
     * status again, so the user can retry.
     */
    private fun connectFailed() {
        // A reply that comes after the screen has left its activity changes nothing.
        val context = context ?: return
        Toast.makeText(
            context,
            "Something went wrong,Please try again or select another server",
            LENGTH_LONG
        ).show()
        binding.ivConnecting.visibility = View.GONE
        binding.tvStatusConnecting.visibility = View.GONE
        binding.tvStatus.text = "You are not protected!"
        // The phone layout hid these when the connect began.
        binding.ivConnectDesConnect.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        binding.ivConnectionStatus.visibility = View.VISIBLE
    }

    /**
     * Sets tunnel 0 DOWN through the backend with its current config, then stops the service and
     * unregisters br as stopTunnel does, but without refreshing the location.
     */
    fun disconnectedByService() {
        if (binding != null) {
            try {
                coroutineScope.launch {
                    val backend = Application.getBackend()
                    backend.setState(
                        Application.getTunnelManager().getTunnels()[0],
                        Tunnel.State.DOWN, Application.getTunnelManager().getTunnels()[0].getConfigAsync()
                    )
                }
                Log.d("againStopAndStartTimer", "stop")
                encryptedUserPreference!!.putIsServiceStart(false)
                requireContext().stopService(Intent(context, TimeExpiryService::class.java))
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(br)
            } catch (t: Throwable) {
                val error = ErrorMessages[t]
                Log.e(TAG, error)
            }

        }
    }

    /**
     * When the flag is true, it stops the service, unregisters br and clears the flag; the inner
     * check then always passes, so the service is restarted and br is registered again. In effect
     * it re-attaches a running timer to this fragment instance; when the flag is false, nothing
     * happens.
     */
    fun againStopAndStartTimer() {
        if (encryptedUserPreference!!.isServiceStart) {
            try {
                Log.d("againStopAndStartTimer", "stop")
                encryptedUserPreference!!.putIsServiceStart(false)
                requireContext().stopService(Intent(context, TimeExpiryService::class.java))
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(br)
            } catch (e: Exception) {
                Log.e("YourTag", "An exception occurred: " + e.message)
            }
            if (!encryptedUserPreference!!.isServiceStart) {
                Log.d("againStopAndStartTimer", "start")
                encryptedUserPreference!!.putIsServiceStart(true)
                LocalBroadcastManager.getInstance(requireContext())
                    .registerReceiver(br, IntentFilter("com.wireguard.android.TimeExpiryService"))
                requireContext().startService(Intent(context, TimeExpiryService::class.java))
            }
        } else {
            Log.d("againStopAndStartTimer", "else")
        }
    }

    /**
     * Runs only while the known tunnel is DOWN and isResetConfig is set; clearing the flag first
     * means each request rebuilds the config once.
     */
    private fun reSetConfig() {
        if (tunnel != null && tunnel!!.state == Tunnel.State.DOWN) {
            if (encryptedUserPreference.isResetConfig) {
                Log.d("reSetConfig", "reSetConfig")
                encryptedUserPreference.putIsResetConfig(false)
                val selectedServer = veltaRaDB.where(ServerPro::class.java)
                    .equalTo("IsSelected", true).findFirst()
                // Landscape means MainActivityTV hosts this fragment. The cast must match the host
                // activity or it throws.
                // With no server selected there is no config to rebuild.
                if (selectedServer == null) return
                // Landscape means MainActivityTV hosts this fragment; the host then rebuilds the
                // config for the selected server.
                if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                    (context as MainActivityTV?)!!.setConfigProxy(selectedServer)
                } else (context as MainActivity?)!!.setConfigProxy(selectedServer)
            }
        }
    }

    /**
     * The getter returns a fresh object on every access; the key controller keeps the one
     * registered in onCreateView.
     */
    private val wireGuardKeysEventsListener: WireGuardKeyController.WireGuardKeysEventsListener
        get() = object : WireGuardKeyController.WireGuardKeysEventsListener {
            // Shows the loading state with the key-upload message while keys are generated.
            override fun onKeyGenerating() {
                viewModelProtocol.dataLoading.set(true)
                viewModelProtocol.loadingMessage.set(
                    context!!.getString(R.string.protocol_generating_and_uploading_key)
                )
                Log.d("KeyGenerate", "onKeyGenerating connect")
            }

            // A new key pair means the config has to be rebuilt, which the host activity does for
            // the selected server; loading is cleared either way.
            override fun onKeyGeneratedSuccess() {

                Log.d("KeyGenerate", "onKeyGeneratedSuccess connect")
                val selectedServer = veltaRaDB.where(ServerPro::class.java)
                    .equalTo("IsSelected", true).findFirst()
                // Uses the same orientation-to-activity mapping as reSetConfig; with no server
                // selected there is no config to rebuild.
                if (selectedServer != null) {
                    if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                        (context as MainActivityTV?)!!.setConfigProxy(selectedServer)
                    } else (context as MainActivity?)!!.setConfigProxy(selectedServer)
                }
                viewModelProtocol.dataLoading.set(false)
            }

            override fun onKeyGeneratedError(error: String, throwable: Throwable) {}

            // A failed PIN check stops an UP tunnel and tells the user the PIN expired. Exceptions
            // are swallowed, including the IllegalStateException requireActivity throws when the
            // fragment is detached.
            override fun onPinCheckError() {
                try {
                    if (tunnel != null) {
                        if (tunnel != null && tunnel!!.state == Tunnel.State.UP) {

                            stopTunnel(tunnel!!)
                        }
                    }
                    Toast.makeText(
                        requireActivity(),
                        "Your pin have been expired ",
                        LENGTH_LONG
                    ).show()
                } catch (ignored: Exception) {
                }
            }
        }

    /**
     * Colors the latency badge by its share of 2000 ms: 100 ms is 5% (green), 600 ms is 30%
     * (yellow), 1400 ms is 70% (red). Exact values of 0, 300, 1200 and 1600 ms match no branch and
     * leave the background unchanged.
     */
    private fun calculateLetancy(letancy: Float) {
        val totalLetancy = 2000f
        val percentage = (letancy / totalLetancy) * 100
        if (percentage > 0 && percentage < 15) {
            binding.ivPing.setBackgroundResource(R.drawable.green_latency)
            binding.ivPingNew.setBackgroundResource(R.drawable.green_latency)
        } else if (percentage > 15 && percentage < 60) {
            binding.ivPing.setBackgroundResource(R.drawable.yellow_latency)
            binding.ivPingNew.setBackgroundResource(R.drawable.yellow_latency)
        } else if (percentage > 60 && percentage < 80) {
            binding.ivPing.setBackgroundResource(R.drawable.red_latency)
            binding.ivPingNew.setBackgroundResource(R.drawable.red_latency)
        } else if (percentage > 80) {
            binding.ivPing.setBackgroundResource(R.drawable.red_latency)
            binding.ivPingNew.setBackgroundResource(R.drawable.red_latency)
        }
    }

    /**
     * D-pad left on any of the three views opens the side menu; returning false lets the event
     * continue to normal focus handling.
     */
    fun onKeyListener() {
        binding.ivConnectDesConnectNew.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    navigationMenuCallback.navMenuToggle(true)
                }
            }
            false
        }
        binding.ivConnectDesConnect.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    navigationMenuCallback.navMenuToggle(true)
                }
            }
            false
        }
        binding.llServerSelection.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    navigationMenuCallback.navMenuToggle(true)
                }
            }
            false
        }
    }

    /**
     * Must be called before the user presses D-pad left on a wired view.
     */
    fun setNavigationMenuCallback(callback: NavigationMenuCallback) {
        this.navigationMenuCallback = callback
    }

    fun setDefaultFocus() {}


    fun setConfigProxyConnect(
        ip: String,
        allowedIp: String,
        publicKey: String,
        port: Int,
        country: String,
        city: String
    ) {
        val selectedServer = veltaRaDB.where(ServerPro::class.java)
            .equalTo("IsSelected", true).findFirst()
        configProxy.`interface`
            .setAddresses("${settings.wireGuardIpAddress}")
        configProxy.`interface`.setPrivateKey("" + settings.wireGuardPrivateKey)
        if (selectedServer != null) configProxy.`interface`
            .setDnsServers(selectedServer.getDns1() + "," + selectedServer.getDns2())
        // Clearing first makes the excluded list match the preference instead of growing across
        // connects.
        configProxy.`interface`.excludedApplications.clear()
        configProxy.`interface`.excludedApplications
            .addAll(packagesPreference.disallowedPackages!!)
        Log.d(
            "disAllowApps",
            configProxy.`interface`.excludedApplications.toString()
        )
        peerProxy.allowedIps = allowedIp
        peerProxy.publicKey = publicKey
        Log.d(
            "checkServerPeer",
            "IP " + settings.wireGuardIpAddress + " PublicKey " + publicKey
        )

        peerProxy.endpoint = "$ip:$port"
        Log.d("getclientpublickey", "" + settings.wireGuardPublicKey)
        Log.d("selectedPort", "not null")
        Log.d("selectedPort", "not null")
        Log.d("checkServerPeer", peerProxy.endpoint)
        Log.d("connectToVPN", peerProxy.endpoint)
        // The server's city and country are shown and cached before the config is checked.
        binding.tvLocation.text = "$city,$country"
        encryptedUserPreference.putCurrentLocation(binding.tvLocation.text.toString())
        // An invalid config returns before anything is applied, ending the connect attempt. The
        // location text set above stays.
        val newConfig = try {
            configProxy.resolveNew(peerProxy)
        } catch (t: Throwable) {
            val error = ErrorMessages[t]
            Log.d("BadConfig", t.toString())
            Log.d("connectToVPN", "BadCOnfig$t")
            Log.w("testuingdebug", "BadCOnfig$t")
            connectFailed()
            return
        }
        val newConfigPrint = """
            ${settings.wireGuardIpAddress}
            dns${selectedServer!!.getDns1()},${selectedServer.getDns2()}
            allowedIPs$allowedIp
            publicKey${selectedServer.getPublicKey()}
            endpoint${peerProxy.endpoint}
            """.trimIndent()
        Log.d("connectedServerInfo", newConfigPrint)

        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            applyNewConfig(newConfig)
        }

        // The 800 ms delay is the only ordering between applying the config and binding the
        // tunnel; setTunnelStat does not wait for applyNewConfig to finish.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                Log.w("testuingdebug", "before delay")
                delay(800)
                setTunnelStat()
            } catch (t: Throwable) {
                Log.e(TAG, Log.getStackTraceString(t))
                Log.w("testuingdebug", t.toString())
            }
        }
    }
}
