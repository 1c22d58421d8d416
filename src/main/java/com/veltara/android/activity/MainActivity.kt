/*
 * Hosts the VPN app's single-activity UI: a drawer whose navigation entries swap fragments into
 * one detail container, plus a login path driven by the injected sync view model. When the user is
 * not yet logged in, the view model is bound and reports back through the navigator callbacks, and
 * onGetDevices saves the login flag and opens the connect screen. Each back stack change decides
 * whether the drawer and menu icon are usable and whether the custom back handler is active.
 * Tunnel setup runs from setTunnelStateWithPermissionsResult into setConfigProxy, which fills the
 * shared config and peer proxies from a server entry and passes the resolved config to the tunnel
 * manager.
 */
package com.veltara.android.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.databinding.MainActivityBinding
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.fragment.SettingFragment
import com.veltara.android.fragment.SuggestLocFragment
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.PackagesPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.rest.common.Request
import com.veltara.android.server.SyncServerNavigator
import com.veltara.android.server.fragment.LocationFrag
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.ErrorMessages
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.veltara.android.viewmodel.SyncServerViewModel
import com.google.gson.JsonObject
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Also serves as the navigator for SyncServerViewModel, so the view model's results arrive in the
 * override callbacks near the end of the class.
 */
class MainActivity : BaseActivity(),
    FragmentManager.OnBackStackChangedListener,
    SyncServerNavigator {

    lateinit var binding: MainActivityBinding

    @Inject
    lateinit var userPreference: EncryptedUserPreference

    @Inject
    lateinit var syncServersViewModel: SyncServerViewModel

    @Inject
    lateinit var encryptedUserPreference: EncryptedUserPreference


    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var packagesPreference: PackagesPreference


    /**
     * Reused across setConfigProxy calls; each call overwrites its interface fields, and the
     * excluded-application set is cleared before it is refilled so apps from an earlier server
     * choice do not carry over.
     */
    var configProxy = ConfigProxy()

    private lateinit var requestLocation: Request<JsonObject>

    private var isTwoPaneLayout: Boolean = false

    /**
     * Kept so onBackStackChanged can switch the handler on and off; it stays null until onCreate
     * registers it.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Peer half of the tunnel config, also overwritten on each setConfigProxy call and passed to
     * configProxy.resolveNew.
     */
    var peerProxy = PeerProxy()

    /**
     * A single ConnectFragment instance, opened both on a logged-in start and from onGetDevices.
     */
    val fragment = ConnectFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before anything below reads the lateinit fields, or reading them
        // throws UninitializedPropertyAccessException.
        GWVPNApplication.getAppComponent().provideActivityComponent().create().inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)

        // Only a user without the login flag gets the view model bound to the layout and set as
        // its navigator; the loading flag set here shows the progress state until onGetDevices or
        // openErrorDialogue answers.
        if (!encryptedUserPreference.isLogin) {
            binding.viewmodel = syncServersViewModel
            syncServersViewModel.navigator = this
            syncServersViewModel.dataLoading.set(true)
        }
        onClickEvent()
        binding.navView.findViewById<TextView>(R.id.txtVersionNumber).text =
            "Version 1.0.1"

        // Runs for logged-in and logged-out users alike.
        syncServersViewModel.updateDeviceInBackground()

        if (encryptedUserPreference.isLogin) openFragment(fragment)

        supportFragmentManager.addOnBackStackChangedListener(this)

        // Tied to this activity's lifecycle; while enabled it replaces the default back behaviour
        // with handleBackPressed.
        backPressedCallback = onBackPressedDispatcher.addCallback(this) {
            handleBackPressed()
        }
        // Called once by hand so the drawer lock and the back callback match the starting state;
        // commit is asynchronous, so the fragment from openFragment may not be attached yet here,
        // and the listener call after that commit settles the state.
        onBackStackChanged()
    }

    private fun handleBackPressed() {
        // Handle the back button press here
        val currentFrag = supportFragmentManager.findFragmentById(R.id.detail_container)
        // With the connect screen showing, back closes every activity of the task instead of
        // popping to an older entry; from any other screen it pops one entry.
        if (currentFrag is ConnectFragment) {
            finishAffinity()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    private fun onCLickNavTV() {
    }

    private fun showDrawer() {

        binding.ivMenu.visibility = View.VISIBLE

            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)


    }

    private fun hideDrawer() {

        binding.ivMenu.visibility = View.GONE
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)


    }

    override fun onBackStackChanged() {
        val size = supportFragmentManager.backStackEntryCount
        val currentFrag = supportFragmentManager.findFragmentByTag("Connect")
        val frag = supportFragmentManager.findFragmentById(R.id.detail_container)
        Log.d("onBackStackChanged", "${frag}")
        // For the connect screen the drawer is unlocked and the menu icon shown 200 ms later
        // through the main-thread handler, while any other screen locks the drawer closed at once
        // and hides the icon.
        if (frag is ConnectFragment){
            handler.postDelayed({
                showDrawer()
            }, 200)
        }else {
            hideDrawer()
        }
        // With an empty back stack the callback is disabled, so back falls through to the default
        // system handling. Example: after login openFragment pushes one entry, size is 1, and the
        // callback is on.
        if (backPressedCallback != null) backPressedCallback!!.isEnabled = size >= 1
    }

    private fun onClickEvent() {
        binding.ivMenu.setOnClickListener {
            binding.drawer.openDrawer(GravityCompat.START)
        }
        //Navbar
        binding.navView.findViewById<TextView>(R.id.tvConnect).setOnClickListener {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            // Unlike the other entries this one tags the fragment "Connect" and leaves the menu
            // icon as it is, since onBackStackChanged shows it again for a ConnectFragment.
            fragmentTransaction.replace(R.id.detail_container, ConnectFragment(), "Connect")
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()

            closeDrawer()
        }
        binding.navView.findViewById<TextView>(R.id.tvLocation).setOnClickListener {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            // Hidden right away rather than waiting for onBackStackChanged, which runs only after
            // the asynchronous commit.
            binding.ivMenu.visibility = View.GONE
            fragmentTransaction.replace(R.id.detail_container, LocationFrag())
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
            closeDrawer()
        }
        binding.navView.findViewById<TextView>(R.id.tvSetting).setOnClickListener {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            binding.ivMenu.visibility = View.GONE
            fragmentTransaction.replace(R.id.detail_container, SettingFragment())
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
            closeDrawer()
        }
        // Opens the store listing through the market scheme.
        binding.navView.findViewById<TextView>(R.id.tvUpdates).setOnClickListener {
            val appStoreIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veltara.android"))
            startActivity(appStoreIntent)
        }
        // Social links are read from encrypted preferences at click time, so a later change to
        // those values takes effect without rebuilding the menu.
        binding.navView.findViewById<TextView>(R.id.tvFacebook).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(encryptedUserPreference.faceBookLink)
                )
            ) //faceBookLink
        }
        binding.navView.findViewById<TextView>(R.id.tvTwitter).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(encryptedUserPreference.twitterLink)
                )
            ) //twitterLink
        }
        binding.navView.findViewById<TextView>(R.id.tvYoutube).setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(encryptedUserPreference.youTubeLink)
                )
            ) //youTubeLink
        }
        binding.navView.findViewById<TextView>(R.id.tvSuggestLOc).setOnClickListener {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            binding.ivMenu.visibility = View.GONE
            fragmentTransaction.replace(R.id.detail_container, SuggestLocFragment())
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
            closeDrawer()
        }
        // Shares the store listing as plain text through the standard send action.
        binding.navView.findViewById<TextView>(R.id.tvShare).setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.veltara.android"
            )
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_activity, menu)
        return true
    }

    /**
     * Returns false to cancel the selection when state is already saved, since a transaction then
     * would fail; otherwise true. With no new tunnel the back stack is popped inclusively; with
     * one, an empty stack gets a ConnectFragment added and a stack of exactly two entries loses
     * its top, while any other size is left as it is.
     */
    override fun onSelectedTunnelChanged(oldTunnel: ObservableTunnel?, newTunnel: ObservableTunnel?): Boolean {
        // Swap detail fragment as needed.
        val fragmentManager = supportFragmentManager
        if (fragmentManager.isStateSaved) {
            // Can't manipulate fragments at this time, cancel the selection.
            return false
        }
        val size = fragmentManager.backStackEntryCount
        if (newTunnel == null) {
            fragmentManager.popBackStackImmediate(0, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return true
        }
        when (size) {
            0        // Empty back stack: push the connect fragment onto it.
            -> {
                    fragmentManager.beginTransaction().add(R.id.detail_container, ConnectFragment())
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null)
                        .commit()
            }
            2        // Pop the detail_container view.
            -> {
                fragmentManager.popBackStackImmediate()
            }
        }
        return true
    }

    fun backStack() {
        val fragmentManager = supportFragmentManager
        fragmentManager.popBackStack()
    }

    /**
     * With a null argument no replace is recorded, yet the transaction is still committed with
     * addToBackStack; with a fragment, it replaces whatever the container holds and back returns
     * to the previous screen.
     */
    fun openFragment(fragment: Fragment?) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (fragment != null) {
            fragmentTransaction.replace(R.id.detail_container, fragment)
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun closeDrawer() {
        if (binding.drawer.isOpen) binding.drawer.closeDrawer(GravityCompat.START)
    }

    /**
     * Returns null when the config resolved and tunnel creation was launched, or the ErrorMessages
     * text when resolveNew threw. Tunnel creation runs later in lifecycleScope, so a failure there
     * is not reported through this return value.
     */
    fun setConfigProxy(serverPro: ServerPro): String? {
        configProxy.`interface`.addresses = "${settings.wireGuardIpAddress}"
        configProxy.`interface`.privateKey = "${settings.wireGuardPrivateKey}"
        configProxy.`interface`.dnsServers = serverPro.dns1.toString() + "," + serverPro.dns2.toString()
        configProxy.`interface`.excludedApplications.clear()
        // The !! makes a null preference throw NullPointerException, which is outside the try
        // below and so reaches the caller.
        configProxy.`interface`.excludedApplications.addAll(packagesPreference.disallowedPackages!!)
        Log.d("disAllowApps",configProxy.`interface`.excludedApplications.toString())
        peerProxy.allowedIps = serverPro.allowedIPs
        peerProxy.publicKey = serverPro.publicKey
        Log.d("checkPeer","IP ${settings.wireGuardIpAddress} PublicKey ${serverPro.publicKey}")
        val port = encryptedUserPreference.selectedPort
        if (port.isNullOrEmpty()){
            Log.d("selectedPort", "null")
            peerProxy.endpoint = "${serverPro.ip}:${serverPro.port}"
        }else {
            peerProxy.endpoint = "${serverPro.ip}:${encryptedUserPreference.selectedPort}"
            Log.d("selectedPort", "not null")
        }
        val config: Config
        // resolveNew throws on an invalid config; no tunnel is created and the error's message is
        // returned (null once the tunnel is being created).
        try {
            config = configProxy.resolveNew(peerProxy)
        } catch (e: Throwable) {
            val error = ErrorMessages[e]
            Log.d("BadConfig", e.toString())
            return error
        }
        // Creates the tunnel under the same fixed name on every call.
        lifecycleScope.launch {
            Application.getTunnelManager().create("VeltaRaVPN", config)
        }
        return null
    }

    private val disallowedPackages: Set<String>?
        get() = packagesPreference.disallowedPackages



    /**
     * Restarts the connection for a new server: the first tunnel in the manager is set DOWN, then
     * after a 100 ms pause setConfigProxy builds and creates the tunnel for serverPro. An error
     * string returned by setConfigProxy and any throw, including an empty tunnel list at the [0]
     * lookup, both end in a long toast built from R.string.error_up.
     */
    fun setTunnelStateWithPermissionsResult(serverPro: ServerPro) {
        lifecycleScope.launch   {
            try {
                val tunnel = Application.getTunnelManager().getTunnels()[0]
                tunnel.setStateAsync(Tunnel.State.DOWN)
                delay(100)
                setConfigProxy(serverPro)?.let {
                    Toast.makeText(this@MainActivity, getString(R.string.error_up, it), Toast.LENGTH_LONG).show()
                }
            } catch (e : Throwable) {
                val error = ErrorMessages[e]
                val message = getString(R.string.error_up, error)
                Toast.makeText(this@MainActivity, message, Toast.LENGTH_LONG).show()
            }
        }

    }


    /**
     * Called by the view model once devices are loaded; the login flag is saved first, so the next
     * launch skips the login binding in onCreate and opens the connect screen directly.
     */
    override fun onGetDevices() {
        Log.d("setSelectedServer","getdevice")

        encryptedUserPreference.putIsLogin(true)

        try {



        openFragment(fragment)

        } catch (e: Exception) {

            Log.d("setSelectedServer",e.toString())

        }
    }

    /**
     * Navigator callback for a failed sync; it only shows a toast and leaves dataLoading as it was
     * set.
     */
    override fun openErrorDialogue() {
        Toast.makeText(this, "Something went wrong please try again", Toast.LENGTH_LONG).show()

    }

    override fun onMethodGetCurrentDevice(tokenID: Int, position: Int) {
    }

    override fun onMethodRemoveDevice(position: Int) {
    }

    /**
     * Bound to the main looper so the delayed showDrawer from onBackStackChanged touches views on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())


}
