/*
 * Hosts the TV interface: a side navigation menu fragment sits in one container, a content
 * fragment sits in the detail container, and focus moves between them as the menu opens and
 * closes. NavigationMenu reports picks through switchFragment and expansion through
 * onStateChanged. Content fragments get this activity as their NavigationMenuCallback in
 * onAttachFragment and call navMenuToggle to open or close the menu. A Back callback returns to
 * the connect screen or closes the task. To connect, setTunnelStateWithPermissionsResult brings
 * the first tunnel down, then setConfigProxy fills the shared configProxy and peerProxy from
 * settings, preferences and the chosen server and asks the tunnel manager to create the tunnel.
 */
package com.veltara.android.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.databinding.ActivityMainTvBinding
import com.veltara.android.fragment.ConnectFragment
import com.veltara.android.fragment.SettingFragment
import com.veltara.android.fragment.SuggestLocFragment
import com.veltara.android.fragment.TosFragment
import com.veltara.android.model.ObservableTunnel
import com.veltara.android.prefs.EncryptedUserPreference
import com.veltara.android.prefs.PackagesPreference
import com.veltara.android.prefs.Settings
import com.veltara.android.server.SyncServerNavigator
import com.veltara.android.server.fragment.LocationFrag
import com.veltara.android.server.fragment.RecServerFrag
import com.veltara.android.server.model.ServerPro
import com.veltara.android.server.tv.TvSearchServerFragment
import com.veltara.android.server.tv.TvServerFragment
import com.veltara.android.tvnavigation.MusicFragment
import com.veltara.android.tvnavigation.NavigationMenu
import com.veltara.android.tvnavigation.interfaces.FragmentChangeListener
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback
import com.veltara.android.tvnavigation.interfaces.NavigationStateListener
import com.veltara.android.util.CommonUtlites
import com.veltara.android.util.ErrorMessages
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.veltara.android.viewmodel.SyncServerViewModel
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivityTV : BaseActivity(), FragmentManager.OnBackStackChangedListener, SyncServerNavigator, NavigationStateListener, FragmentChangeListener, NavigationMenuCallback {
    private var backPressedCallback: OnBackPressedCallback? = null
    lateinit var binding: ActivityMainTvBinding
    lateinit var dialog: Dialog
    private var isTwoPaneLayout = false
    private lateinit var musicFragment: MusicFragment
    /**
     * Replaced with a new instance on each Back from a screen other than connect, so openNav and
     * closeNav calls reach whichever instance is in the nav container at that moment.
     */
    private lateinit var navMenuFragment: NavigationMenu

    /**
     * All injected fields are lateinit and are filled by the inject call in onCreate; reading any
     * of them before that call throws.
     */
    @Inject
    lateinit var encryptedUserPreference: EncryptedUserPreference

    @Inject lateinit var packagesPreference: PackagesPreference

    private var recServerFrag: RecServerFrag? = null
    private var tosFragment: TosFragment? = null
    private var tvServerFragment: TvServerFragment? = null

    @Inject lateinit var syncServersViewModel: SyncServerViewModel

    @Inject lateinit var userPreference: EncryptedUserPreference
    @Inject lateinit var settings: Settings
    /**
     * Kept across connects. setConfigProxy overwrites the addresses, key, DNS, excluded apps,
     * allowed IPs, public key and endpoint on each call, so any value it does not set carries over
     * from earlier calls.
     */
    var configProxy = ConfigProxy()
    var peerProxy = PeerProxy()
    /**
     * The single ConnectFragment instance that onGetDevices opens.
     */
    val fragment = ConnectFragment()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as "Exit"; onStateChanged branches on this value when the menu collapses.
     */
    private var currentSelectedFragment = "Exit"
    /**
     * Must be assigned before the Back callback's non-connect branch runs, because that branch
     * puts this stored instance back into the detail container. It is assigned in onCreate only
     * when logged in, and in switchFragment for "Connect".
     */
    private lateinit var connectFragment: ConnectFragment

    /**
     * Closes the task when the detail container shows the connect screen; otherwise it pops one
     * back-stack entry asynchronously.
     */
    private fun handleBackPressed() {
        supportFragmentManager.backStackEntryCount
        Toast.makeText(this, "finishAffinity", Toast.LENGTH_LONG).show()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.detail_container)
        if (currentFragment is ConnectFragment) {
            this@MainActivityTV.finishAffinity()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Runs after each back-stack change and once directly at the end of onCreate. It enables
     * backPressedCallback only while at least one entry exists: 0 entries disables it, 1 or more
     * enables it.
     */
    override fun onBackStackChanged() {
        val backStackEntries = supportFragmentManager.backStackEntryCount
        supportFragmentManager.findFragmentByTag("Connect")
        Log.d("onBackStackChanged", supportFragmentManager.findFragmentById(R.id.detail_container).toString())
        backPressedCallback?.isEnabled = backStackEntries >= 1
        if (isTwoPaneLayout) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the preference and view model reads below depend on
        // it.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tv)
        // Created before the login check, so the Back callback can call into it even when the
        // login branch is skipped.
        navMenuFragment = NavigationMenu()

        encryptedUserPreference.isLogin
        onClickEvent()
        binding.navView.findViewById<TextView>(R.id.txtVersionNumber).text = "Version 1.0.1"

        // isInstall is set true at the end of every onCreate, so the background device update is
        // skipped on the very first launch and runs on every later one.
        if (encryptedUserPreference.isInstall) {
            syncServersViewModel.updateDeviceInBackground()
        }

        // Only logged-in users get the menu and the connect screen. Otherwise both containers stay
        // empty, which the Back callback treats as a reason to close the task.
        if (encryptedUserPreference.isLogin) {
            connectFragment = ConnectFragment()
            // fragmentReplacer adds no back-stack entry, so the count stays 0 after this setup.
            fragmentReplacer(binding.navFragment.id, navMenuFragment)
            fragmentReplacer(binding.detailContainer.id, connectFragment)

            // Puts D-pad focus on the content rather than on the menu.
            binding.navFragment.clearFocus()
            binding.detailContainer.requestFocus()
        }

        // Registered before the direct onBackStackChanged call below, so later changes keep the
        // callback state in step.
        supportFragmentManager.addOnBackStackChangedListener(this)
        // Registered with this activity as owner, so it is removed on destroy. On the connect
        // screen, or with no content (not logged in at start: no menu or connect screen to return
        // to), Back closes the whole task; anywhere else it returns to a fresh menu and the connect
        // screen.
        onBackPressedDispatcher.addCallback(this, // LifecycleOwner
            object : OnBackPressedCallback(true) { // default to enabled
                override fun handleOnBackPressed() {
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.detail_container)
                    if (currentFragment is ConnectFragment || currentFragment == null) {
                        this@MainActivityTV.finishAffinity()
                    } else {
                        // Marks Connect as the selection on the old menu instance before that
                        // instance is closed and swapped out.
                        navMenuFragment.lastSelectedMenu = ""
                        navMenuFragment.lastSelectedMenu = "Connect"
                        binding.navFragment.setBackgroundResource(R.drawable.ic_nav_bg_closed)
                        binding.navFragment.clearFocus()
                        binding.detailContainer.requestFocus()
                        navMenuFragment.closeNav()
                        showBottomImage()
                        // The fresh instance gets its change and state listeners from
                        // onAttachFragment when it attaches.
                        navMenuFragment = NavigationMenu()
                        fragmentReplacer(binding.navFragment.id, navMenuFragment)
                        fragmentReplacer(binding.detailContainer.id, connectFragment)
                    }
                }
            })
        encryptedUserPreference.putIsInstall(true)
        // Syncs the back callback's enabled state with the current entry count once setup is done.
        onBackStackChanged()

        // Repeated here so the detail container ends onCreate focused whether or not the login
        // branch ran.
        binding.navFragment.clearFocus()
        binding.detailContainer.requestFocus()
    }

    /**
     * Drawer items that change content use commit with addToBackStack, so Back pops them. Items
     * that open links start another activity and leave the drawer as it is.
     */
    private fun onClickEvent() {
        binding.ivMenu.setOnClickListener {
            binding.drawer.openDrawer(GravityCompat.START)
        }
        // The "Connect" tag is the one onBackStackChanged looks up.
        binding.navView.findViewById<TextView>(R.id.tvConnect).setOnClickListener {
            supportFragmentManager.commit {
                replace(R.id.detail_container, ConnectFragment(), "Connect")
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                addToBackStack(null)
            }
            closeDrawer()
        }
        binding.navView.findViewById<TextView>(R.id.tvLocation).setOnClickListener {
            supportFragmentManager.commit {
                // This runs while the transaction is being built, so the menu icon hides at once,
                // before the replace executes.
                binding.ivMenu.visibility = View.GONE
                replace(R.id.detail_container, LocationFrag())
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                addToBackStack(null)
            }
            closeDrawer()
        }

        binding.navView.findViewById<TextView>(R.id.tvSetting).setOnClickListener {
            supportFragmentManager.commit {
                binding.ivMenu.visibility = View.GONE
                replace(R.id.detail_container, SettingFragment())
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                addToBackStack(null)
            }
            closeDrawer()
        }

        binding.navView.findViewById<TextView>(R.id.tvUpdates).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veltara.android")))
        }

        // Social links come from stored preferences rather than fixed strings.
        binding.navView.findViewById<TextView>(R.id.tvFacebook).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(encryptedUserPreference.faceBookLink)))
        }
        binding.navView.findViewById<TextView>(R.id.tvTwitter).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(encryptedUserPreference.twitterLink)))
        }
        binding.navView.findViewById<TextView>(R.id.tvYoutube).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(encryptedUserPreference.youTubeLink)))
        }

        binding.navView.findViewById<TextView>(R.id.tvSuggestLOc).setOnClickListener {
            supportFragmentManager.commit {
                binding.ivMenu.visibility = View.GONE
                replace(R.id.detail_container, SuggestLocFragment())
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                addToBackStack(null)
            }
            closeDrawer()
        }

        // Sends plain text with ACTION_SEND, started directly without a chooser wrapper.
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
        menuInflater.inflate(R.menu.main_activity, menu)
        return true
    }

    /**
     * Returns false without changing anything once state is saved, because a commit after
     * onSaveInstanceState throws.
     */
    override fun onSelectedTunnelChanged(oldTunnel: ObservableTunnel?, newTunnel: ObservableTunnel?): Boolean {
        val fragmentManager = supportFragmentManager

        if (fragmentManager.isStateSaved) return false

        val backStackEntries = fragmentManager.backStackEntryCount
        // No tunnel selected: pops inclusively back to entry id 0 and reports the change as
        // handled.
        if (newTunnel == null) {
            fragmentManager.popBackStackImmediate(
                0,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            return true
        }

        // The action depends on the entry count. With 0 entries, a ConnectFragment is added with
        // its own entry, giving 1. With 2, one entry is popped, leaving 1. A count of 1, or of 3
        // and more, stays as it is.
        when (backStackEntries) {
            0 -> fragmentManager.commit {
                add(R.id.detail_container, ConnectFragment())
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                addToBackStack(null)
            }
            2 -> fragmentManager.popBackStackImmediate()
        }
        return true
    }

    /**
     * Asynchronous pop; the stack changes after the current message finishes.
     */
    fun backStack() {
        supportFragmentManager.popBackStack()
    }

    /**
     * A null fragment still commits and adds a back-stack entry that contains no replace.
     */
    fun openFragment(fragment: Fragment?) {
        supportFragmentManager.commit {
            fragment?.let { replace(R.id.detail_container, it) }
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
        }
    }

    /**
     * Commits asynchronously with no back-stack entry, so menu-driven swaps never add Back steps.
     */
    private fun fragmentReplacer(container: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(container, fragment).commit()
    }

    /**
     * Closes the start drawer only if it is open.
     */
    private fun closeDrawer() {
        if (binding.drawer.isOpen) binding.drawer.closeDrawer(
            GravityCompat.START
        )
    }

    /**
     * Moves focus from the menu to the content.
     */
    fun setConnectFragFocus() {
        Toast.makeText(this@MainActivityTV, "work 01", Toast.LENGTH_LONG).show()
        binding.detailContainer.requestFocus()
        binding.navFragment.clearFocus()
    }

    /**
     * Rebuilds the interface and peer from settings and the chosen server, then creates the
     * tunnel. If resolveNew throws, no tunnel is created and the error's message is returned;
     * else null.
     */
    fun setConfigProxy(serverPro: ServerPro): String? {
        configProxy.getInterface().setAddresses(settings.wireGuardIpAddress.toString())
        configProxy.getInterface().setPrivateKey(settings.wireGuardPrivateKey.toString())
        // The two server DNS values are joined with a comma; for example dns1 "a" and dns2 "b"
        // give "a,b".
        configProxy.getInterface().setDnsServers(serverPro.dns1 + "," + serverPro.dns2)
        // The excluded-apps set is changed in place: it is cleared, then refilled, so an app
        // removed from the preference is no longer excluded.
        val disallowApps = configProxy.getInterface().getExcludedApplications()
        disallowApps.clear()
        disallowApps.addAll(getDisallowedPackages())
        Log.d("disAllowApps", configProxy.getInterface().getExcludedApplications().toString())
        peerProxy.setAllowedIps(serverPro.allowedIPs)
        peerProxy.setPublicKey(serverPro.publicKey)
        Log.d("checkPeer", " IP " + settings.wireGuardIpAddress + " PublicKey " + serverPro.publicKey)
        // A non-empty stored port overrides the server's port. For example, server port 51820 with
        // selectedPort "443" gives ip + ":443"; a null or empty selectedPort gives ip + ":51820".
        if (encryptedUserPreference.selectedPort.isNullOrEmpty()) {
            Log.d("selectedPort", "null")
            peerProxy.setEndpoint(serverPro.ip + ":" + serverPro.port)
        } else {
            peerProxy.setEndpoint(serverPro.ip + ":" + encryptedUserPreference.selectedPort)
            Log.d("selectedPort", "not null")
        }

        Log.d("checkServerPeer", peerProxy.getEndpoint())

        val newConfig: Config
        try {
            // Builds the Config from both proxies and throws if any value does not parse.
            newConfig = configProxy.resolveNew(peerProxy)
        } catch (exception: Throwable) {
            // The message is handed to the caller as the return value, and no tunnel is created.
            val error = ErrorMessages.get(exception)
            Log.d("BadConfig", exception.toString())
            return error
        }
        // Creation runs in a coroutine, so a null return only means the config resolved, not that
        // the tunnel exists yet. Failures inside create do not show up in the return value.
        lifecycleScope.launch {
            // Every connect creates a tunnel under this same fixed name.
            Application.tunnelManager.create("VeltaRaVPN", newConfig)
        }
        return null
    }

    private fun getDisallowedPackages(): Set<String> {
        return packagesPreference.disallowedPackages
    }

    /**
     * Takes the first registered tunnel, brings it down, waits 100 ms, then builds and creates the
     * new config. An empty tunnel list throws inside the try, so the user gets the error_up toast
     * instead of a crash; so does a config that does not resolve.
     */
    fun setTunnelStateWithPermissionsResult(serverPro: ServerPro) {
        lifecycleScope.launch {
            try {
                var tunnel = Application.tunnelManager.getTunnels()[0]
                tunnel.setStateAsync(Tunnel.State.DOWN)
                // Waits 100 ms after the down request before the new config is built.
                delay(100)
                // A non-null result means resolving failed; it is shown in the same error_up
                // format that the catch block uses.
                setConfigProxy(serverPro)?.let {
                    Toast.makeText(this@MainActivityTV, getString(R.string.error_up, it), Toast.LENGTH_LONG).show()
                }
            } catch (exception: Throwable) {
                val error = ErrorMessages.get(exception)
                val message = getString(R.string.error_up, error)
                Toast.makeText(this@MainActivityTV, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Marks the user as logged in, then opens the shared ConnectFragment with a back-stack entry.
     * An exception from the commit is logged, not rethrown.
     */
    override fun onGetDevices() {
        Log.d("setSelectedServer", "getdevice")

        encryptedUserPreference.putIsLogin(true)
        try {
            openFragment(fragment)
        } catch (e: Exception) {
            Log.d("setSelectedServer", e.toString())
        }
    }

    override fun onMethodGetCurrentDevice(tokenID: Int, position: Int) {
    }

    override fun onMethodRemoveDevice(position: Int) {
    }

    /**
     * Shows a fixed toast message.
     */
    override fun openErrorDialogue() {
        Toast.makeText(
            this,
            "Something went wrong please try again",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Names are matched exactly. Any other name leaves the content unchanged but still sets the
     * closed menu background. Each swap goes through fragmentReplacer, so it adds no Back step.
     */
    override fun switchFragment(fragmentName: String?) {
        binding.navFragment.setBackgroundResource(R.drawable.ic_nav_bg_closed)
        Log.w("checkNavigation", "switchfragment" + fragmentName)
        when (fragmentName) {
            "Connect" -> {
                connectFragment = ConnectFragment()
                showBottomImage()
                // The fragment shown here is a separate new instance from the one just stored in
                // connectFragment.
                fragmentReplacer(binding.detailContainer.id, ConnectFragment())
            }
            "Locations" -> {
                hideBottomImage()
                fragmentReplacer(binding.detailContainer.id, TvServerFragment())
            }
            "Search Location" -> {
                hideBottomImage()
                fragmentReplacer(binding.detailContainer.id, TvSearchServerFragment())
            }
            "Terms of service" -> {
                tosFragment = TosFragment()
                hideBottomImage()
                fragmentReplacer(binding.detailContainer.id, TosFragment())
            }
            "Exit" -> {
                hideBottomImage()
                showExitDialogue()
            }
        }
    }

    /**
     * The dialog is kept in a field. Yes dismisses it and finishes this activity only, not the
     * whole task; No just dismisses it.
     */
    private fun showExitDialogue() {
        dialog = CommonUtlites.getDialog(this, R.layout.exit_app_dialogue)
        val tvYes = dialog.findViewById<TextView>(R.id.tvLogout)
        val tvNo = dialog.findViewById<TextView>(R.id.tvCancel)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvAreYouSure)
        // Focus starts on No, so an immediate select press cancels.
        tvNo.requestFocus()
        tvYes.setOnClickListener {
            try {
                dialog.dismiss()
                finish()
                Log.w("testuingdebug", "try")
            } catch (e: Exception) {
                Log.w("testuingdebug", e.toString())
            }
        }

        tvNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showBottomImage() {
        binding.ivGroundSplash.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the image's layout space, so the content does not shift when it hides.
     */
    private fun hideBottomImage() {
        binding.ivGroundSplash.visibility = View.INVISIBLE
    }

    /**
     * Sets the detail container's left margin to 65sdp. setMarginConnect uses 125sdp instead.
     * Assigning layoutParams back triggers a relayout.
     */
    fun setMargin() {
        val param = binding.detailContainer.layoutParams as ViewGroup.MarginLayoutParams
        param.setMargins(resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._65sdp), 0, 0, 0)
        binding.detailContainer.layoutParams = param
    }

    fun setMarginConnect() {
        val param = binding.detailContainer.layoutParams as ViewGroup.MarginLayoutParams
        param.setMargins(resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._125sdp), 0, 0, 0)
        binding.detailContainer.layoutParams = param
    }

    /**
     * Opening sets the open background, moves focus to the menu, plays the slide-in and calls
     * openNav; closing reverses the focus and background. An exception is only printed, so a
     * failed toggle can leave the focus or background partly changed.
     */
    override fun navMenuToggle(toShow: Boolean) {
        try {
            if (toShow) {
                binding.navFragment.setBackgroundResource(R.drawable.ic_nav_bg_open)
                binding.detailContainer.clearFocus()
                binding.navFragment.requestFocus()
                navEnterAnimation()
                navMenuFragment.openNav()
            } else {
                binding.navFragment.setBackgroundResource(R.drawable.ic_nav_bg_closed)
                binding.navFragment.clearFocus()
                binding.detailContainer.requestFocus()
                navMenuFragment.closeNav()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the collapsed case does work: it sets the closed background and clears focus from the
     * menu, then branches on currentSelectedFragment. lastSelectedPosition is only logged.
     */
    override fun onStateChanged(isExpanded: Boolean, lastSelectedPosition: String) {
        if (!isExpanded) {
            binding.navFragment.setBackgroundResource(R.drawable.ic_nav_bg_closed)
            binding.navFragment.clearFocus()
            Log.w("checkNavigation", "onStateChanged" + lastSelectedPosition)
            when (currentSelectedFragment) {
                "Connect" -> {
                    currentSelectedFragment = "Connect"
                }
                "Locations" -> {
                    currentSelectedFragment = "Locations"
                    // musicFragment has to be initialized before this branch runs, since it is
                    // lateinit.
                    musicFragment.selectFirstItem()
                }
                "Search Location" -> {
                    currentSelectedFragment = "Search Location"
                }
                "Terms of service" -> {
                    currentSelectedFragment = "Terms of service"
                }
                "Exit" -> {
                    currentSelectedFragment = "Exit"
                }
            }
        } else {
            Log.w("checkNavigation", "onStateChangedelse  " + lastSelectedPosition)
        }
    }

    /**
     * Wires callbacks as each fragment attaches, so every new instance from fragmentReplacer gets
     * linked. The menu gets two listeners; fragments of other types get none.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is TvSearchServerFragment) {
            fragment.setNavigationMenuCallback(this)
        } else if (fragment is ConnectFragment) {
            fragment.setNavigationMenuCallback(this)
        } else if (fragment is TosFragment) {
            fragment.setNavigationMenuCallback(this)
        } else if (fragment is TvServerFragment) {
            fragment.setNavigationMenuCallback(this)
        } else if (fragment is NavigationMenu) {
            fragment.setFragmentChangeListener(this)
            fragment.setNavigationStateListener(this)
        }
    }

    /**
     * Plays the slide-in-from-left animation on the nav container.
     */
    private fun navEnterAnimation() {
        val animate = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
        binding.navFragment.startAnimation(animate)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Opens the navigation menu when D-pad left is released on the terms screen
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            val fragment = supportFragmentManager.findFragmentById(R.id.detail_container)

            if (fragment is TosFragment) {
                // Reads the menu's binding, so the menu's view must exist at this point; the
                // toggle is skipped while tosTV is visible.
                if (navMenuFragment.binding.tosTV.visibility != View.VISIBLE) {
                    navMenuToggle(true)
                }
            }
        }
        // Returns super's result even after a toggle, so the key is not marked as consumed here.
        return super.onKeyUp(keyCode, event)
    }
}
