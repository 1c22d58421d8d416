/*
 * Builds a side navigation menu for a TV screen. Each menu row is an icon button inside a row
 * layout with a text label, and focus or D-pad key events on these views restyle the rows, update
 * the string key in lastSelectedMenu and pass that key to a FragmentChangeListener. openNav and
 * closeNav switch between an expanded state, where the labels slide in one after another, and a
 * collapsed, icon-only state. Each switch is reported to a NavigationStateListener. Both listeners
 * are lateinit, so the host must set them before the view gets focus or key events, or before
 * openNav or closeNav runs.
 */
package com.veltara.android.tvnavigation

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.veltara.android.R
import com.veltara.android.databinding.FragmentNavMenuBinding
import com.veltara.android.tvnavigation.interfaces.FragmentChangeListener
import com.veltara.android.tvnavigation.interfaces.NavigationStateListener

/**
 * The menu is treated as open exactly when searchTV is visible, so every focus listener styles its
 * row only in that state. Every key listener returns false, so the framework still moves focus
 * after the handler's own work.
 */
class NavigationMenu : Fragment() {
    lateinit var binding: FragmentNavMenuBinding
    /**
     * Per-row focus flags; openNav sets the flag that matches the restored row to true, and the
     * search and home buttons set switchUserAllowedToGainFocus when they receive D-pad up.
     */
    private var searchAllowedToGainFocus: Boolean = false
    private var homeAllowedToGainFocus: Boolean = true
    private var tosAllowedToGainFocus: Boolean = false
    private var locationAllowedToGainFocus: Boolean = false
    private var exitAllowedToGainFocus: Boolean = false
    private var switchUserAllowedToGainFocus: Boolean = false
    private var settingsAllowedToGainFocus: Boolean = false
    private var classTag: String = NavigationMenu::class.java.toString()
    private lateinit var fragmentChangeListener: FragmentChangeListener
    private lateinit var navigationStateListener: NavigationStateListener
    /**
     * Menu keys passed to switchFragment and onStateChanged and compared against lastSelectedMenu;
     * the when branches below match them by exact equality, while unHighlightMenuSelections
     * ignores case.
     */
    private val searchLoc = "Search Location"
    private val home = "Connect"
    private val exit = "Exit"
    private val location = "Locations"
    private val tos = "Terms of service"
    private val settings = "Settings"
    /**
     * Currently selected menu key, starting at the home key so that the first openNav restores
     * focus to the home row; it may be null, in which case no branch in openNav, closeNav or
     * highlightMenuSelection matches.
     */
    var lastSelectedMenu: String? = home


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing attachToRoot = false leaves attaching the view to the fragment framework;
        // binding is lateinit, so any method here that touches it before this runs throws.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_nav_menu,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the home icon and gives the home row the initial focus; the listeners installed
        // below are not yet in place when this focus request is made.
        setMenuIconFocusView(R.drawable.ic_nav_connect, binding.homeIB, true)
        binding.llhomeIB.requestFocus()

        locListeners()
        searchListeners()
        homeListeners()
        tosListeners()
        exitListeners()
        settingsListeners()
    }



    private fun searchListeners() {

        // The row-level key listener is only attached inside this focus callback, so the search
        // row handles no keys until its first focus change, and each later change replaces the
        // listener with an identical one.
        binding.llsearchIB.setOnFocusChangeListener { _, hasFocus ->
            binding.llsearchIB.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_DOWN -> {
                                lastSelectedMenu = home
                                fragmentChangeListener.switchFragment(home)
                                Log.w("checkNavigation", "home down")
                            }
                        }
                    }
                    // Returning false leaves the event unconsumed, so after D-pad down records the
                    // home key, normal focus search still moves focus off this row.
                    return false
                }
            })
        }


        // When the menu is open, gaining focus highlights the icon, the label and the row
        // background and makes search the selected menu, and losing focus restores the default
        // look; when it is closed, both cases are ignored.
        binding.searchIB.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Log.d("CheckFocus", "searchIB")
                if (isNavigationOpen()) {
                    setFocusedView(binding.searchIB, R.drawable.ic_nav_search)
                    setMenuNameFocusView(binding.searchTV, true)
                    setMenuLayoutView(binding.llsearchIB, true)
                    focusIn(binding.searchIB, 0)
                    lastSelectedMenu = searchLoc

                    // Focus alone switches the content fragment, so moving through the open menu
                    // changes the visible screen without any press of the centre key.
                    fragmentChangeListener.switchFragment(searchLoc)
                }

            } else {
           if (isNavigationOpen()) {
                setOutOfFocusedView(binding.searchIB, R.drawable.ic_nav_search)
                setMenuNameFocusView(binding.searchTV, false)
                setMenuLayoutView(binding.llsearchIB, false)
                focusOut(binding.searchIB, 0)
            }
            }
        }

        binding.searchIB.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // Ensures the button can take focus again before the default up
                            // navigation runs, since the event is not consumed.
                            if (!binding.searchIB.isFocusable) {
                                binding.searchIB.isFocusable = true
                            }
                            switchUserAllowedToGainFocus = true
                        }
                        // Collapsing through closeNav happens before the listener hears the closed
                        // state together with the key of the row that was last selected.
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                          closeNav()
                            navigationStateListener.onStateChanged(false,lastSelectedMenu)
                        }
                    }
                }
                return false
            }
        })
    }

    private fun homeListeners() {

        // Home row: D-pad up selects search and D-pad down selects location; both switch the
        // fragment before the framework moves focus, so the fragment switch and the focus move
        // come from the same key event.
        binding.llhomeIB.setOnFocusChangeListener { _, hasFocus ->
            Log.d("CheckFocus","llhomeIB")

            binding.llhomeIB.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                lastSelectedMenu = searchLoc
                                fragmentChangeListener.switchFragment(searchLoc)
                            }
                            KeyEvent.KEYCODE_DPAD_DOWN -> {
                                lastSelectedMenu = location
                                fragmentChangeListener.switchFragment(location)
                            }

                        }
                    }
                    return false
                }
            })
        }
        // Same focus styling as the search button, with the connect icon, and here focus makes
        // home the selected menu.
        binding.homeIB.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    setFocusedView(binding.homeIB, R.drawable.ic_nav_connect)
                    setMenuNameFocusView(binding.homeTV, true)
                    setMenuLayoutView(binding.llhomeIB, true)
                    focusIn(binding.homeIB, 0)
                    lastSelectedMenu = home

                    fragmentChangeListener.switchFragment(home)
                }
            } else {
                if (isNavigationOpen()) {
                    setOutOfFocusedView(binding.homeIB, R.drawable.ic_nav_connect)
                    setMenuNameFocusView(binding.homeTV, false)
                    setMenuLayoutView(binding.llhomeIB, false)
                    focusOut(binding.homeIB, 0)
                }
            }
        }

        binding.homeIB.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            if (!binding.homeIB.isFocusable) {
                                binding.homeIB.isFocusable = true
                            }
                            switchUserAllowedToGainFocus = true
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                          closeNav()
                            navigationStateListener.onStateChanged(false,lastSelectedMenu)
                        }
                    }
                }
                return false
            }
        })
    }



    private fun locListeners() {

        // Location row: up goes back to home and down goes on to the terms row; as with the other
        // rows, its key listener appears only after the row's first focus change.
        binding.lllocationIB.setOnFocusChangeListener { _, hasFocus ->
            Log.d("CheckFocus","lllocationIB")

            binding.lllocationIB.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                lastSelectedMenu = home
                                fragmentChangeListener.switchFragment(home)
                                Log.w("checkNavigation", "home up")

                            }
                            KeyEvent.KEYCODE_DPAD_DOWN -> {
                                lastSelectedMenu = tos
                                fragmentChangeListener.switchFragment(tos)

                            }
                        }
                    }
                    return false
                }
            })
        }
        // When the menu is open, focus selects location and switches the fragment; afterwards the
        // parent is relaid out and redrawn in both the focused and unfocused cases.
        binding.locationIB.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    setFocusedView(binding.locationIB, R.drawable.ic_nav_locations)
                    setMenuNameFocusView(binding.locationTV, true)
                    setMenuLayoutView(binding.lllocationIB, true)
                    focusIn(binding.locationIB, 0)
                    lastSelectedMenu = location

                    fragmentChangeListener.switchFragment(location)
                }
            } else {
                if (isNavigationOpen()) {
                    setOutOfFocusedView(binding.locationIB, R.drawable.ic_nav_locations)
                    setMenuNameFocusView(binding.locationTV, false)
                    setMenuLayoutView(binding.lllocationIB, false)
                    focusOut(binding.locationIB, 0)
                }
            }
            // The cast assumes the button's direct parent is a ViewGroup; requestLayout plus
            // postInvalidate makes the parent remeasure and redraw after the icon, colour and
            // background changes.
            val parent = v.parent as ViewGroup
            parent.requestLayout()
            parent.postInvalidate()
        }

        // Only D-pad right is handled; the log call runs for every key event, including key-up.
        binding.locationIB.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.d("CheckFocus","locationIB")
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            closeNav()
                            navigationStateListener.onStateChanged(false,lastSelectedMenu)
                        }
                    }
                }
                return false
            }
        })
    }






    private fun tosListeners() {

        // Terms row: D-pad up selects location and switches the fragment.
        binding.llTosIB.setOnFocusChangeListener { _, hasFocus ->
            binding.llTosIB.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                lastSelectedMenu = location
                                fragmentChangeListener.switchFragment(location)
                                Log.w("checkNavigation", "location up")
                            }
                            // Moving down to exit only records the exit key; the fragment is not
                            // switched here, so the content stays on the terms screen until exit
                            // is pressed.
                            KeyEvent.KEYCODE_DPAD_DOWN -> {
                                lastSelectedMenu = exit
                            }
                        }
                    }
                    return false
                }
            })
        }
        // Same pattern as the location button, with the logs icon and the terms key, including the
        // parent relayout that follows.
        binding.tosIB.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    Log.w("checkNavigation", "isNavigationOpen")

                    setFocusedView(binding.tosIB, R.drawable.ic_nav_logs)
                    setMenuNameFocusView(binding.tosTV, true)
                    setMenuLayoutView(binding.llTosIB, true)
                    focusIn(binding.tosIB, 0)
                    lastSelectedMenu = tos

                    fragmentChangeListener.switchFragment(tos)
                }
            } else {
                Log.w("checkNavigation", "isNavigationClosed")

                if (isNavigationOpen()) {
                    Log.w("checkNavigation", "isNavigationClosed working")
                    setOutOfFocusedView(binding.tosIB, R.drawable.ic_nav_logs)
                    setMenuNameFocusView(binding.tosTV, false)
                    setMenuLayoutView(binding.llTosIB, false)
                    focusOut(binding.tosIB, 0)
                }

            }
            val parent = v.parent as ViewGroup
            parent.requestLayout()
            parent.postInvalidate()
        }

        binding.tosIB.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            closeNav()
                            navigationStateListener.onStateChanged(false,lastSelectedMenu)
                        }
                    }
                }
                return false
            }
        })
    }


    private fun settingsListeners() {

        // Settings changes only the icon and label colour on focus, with separate selected and
        // unselected drawables, and leaves lastSelectedMenu and the fragment unchanged.
        binding.settingsIB.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    setFocusedView(binding.settingsIB, R.drawable.ic_settings_selected)
                    setMenuNameFocusView(binding.settingsTV, true)
                    focusIn(binding.settingsIB, 0)
                }
            } else {
                if (isNavigationOpen()) {
                    setOutOfFocusedView(binding.settingsIB, R.drawable.ic_settings_unselected)
                    setMenuNameFocusView(binding.settingsTV, false)
                    focusOut(binding.settingsIB, 0)
                }
            }
        }

        binding.settingsIB.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        // Settings is selected only with the centre or enter key: it records the
                        // settings key, switches the fragment, collapses the menu and reports
                        // closed, in that order, so the listener receives the settings key.
                        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                            lastSelectedMenu = settings
                            fragmentChangeListener.switchFragment(settings)
                          closeNav()
                            navigationStateListener.onStateChanged(false,lastSelectedMenu)
                        }

                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            closeNav()
                            navigationStateListener.onStateChanged(false,lastSelectedMenu)
                        }
                    }
                }
                return false
            }
        })
    }

    private fun exitListeners() {

        // Exit row: centre or enter selects exit and switches the fragment. Up records the terms
        // key without a switch.
        binding.llexitIB.setOnFocusChangeListener { _, hasFocus ->
            binding.llexitIB.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {

                            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                                lastSelectedMenu = exit
                                fragmentChangeListener.switchFragment(exit)

                                // The row-level exit handler collapses the menu only if it is
                                // open, and it does not call navigationStateListener.
                                if (isNavigationOpen())
                                    closeNav()


                            }
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                Log.w("checkNavigation", "tos up")
                                    lastSelectedMenu = tos
                            }
                        }
                    }
                    return false
                }
            })
        }
        // Exit uses white text and an exit-specific background when focused, and exit_text_color
        // with the default background when not. Focus alone does not select exit.
        binding.exitIB.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isNavigationOpen()) {
                    setFocusedView(binding.exitIB, R.drawable.ic_nav_exit)
                    binding.exitTV.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    setMenuExitLayoutView(binding.llexitIB, true)
                    focusIn(binding.exitIB, 0)
                }
            } else {
                if (isNavigationOpen()) {
                    setOutOfFocusedView(binding.exitIB, R.drawable.ic_nav_exit)
                    binding.exitTV.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.exit_text_color
                        )
                    )
                    setMenuExitLayoutView(binding.llexitIB, false)
                    focusOut(binding.exitIB, 0)
                }
            }
        }

        binding.exitIB.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            closeNav()
                            navigationStateListener.onStateChanged(false,lastSelectedMenu)
                        }
                        // Same order as settings: record exit, switch the fragment, collapse, then
                        // report closed with the exit key.
                        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                            lastSelectedMenu = exit
                            fragmentChangeListener.switchFragment(exit)
                          closeNav()
                            navigationStateListener.onStateChanged(false,lastSelectedMenu)
                        }
                    }
                }
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        Log.w("checkNavigation", "onResume")
    }


    /**
     * setOutOfFocusedView and setFocusedView differ only in the inFocus flag, so the resource
     * passed in is the one that decides the icon.
     */
    private fun setOutOfFocusedView(view: ImageButton, resource: Int) {
        setMenuIconFocusView(resource, view, false)
    }

    private fun setFocusedView(view: ImageButton, resource: Int) {
        setMenuIconFocusView(resource, view, true)
    }

    fun focusOut(v: View, position: Int) {
        // No focus-out animation
    }

    fun focusIn(v: View, position: Int) {
        // No focus-in animation
    }

    /**
     * The icon is set from the resource argument alone, so callers choose the selected or
     * unselected drawable themselves.
     */
    private fun setMenuIconFocusView(resource: Int, view: ImageButton, inFocus: Boolean) {
        view.setImageResource(resource)
    }

    /**
     * Label colour is yellow_light when focused and navigation_menu_focus_out_color otherwise;
     * requireContext throws if the fragment is detached.
     */
    private fun setMenuNameFocusView(view: TextView, inFocus: Boolean) {
        if (inFocus) {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow_light))
        } else {
            view.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.navigation_menu_focus_out_color
                )
            )
        }
    }

    /**
     * Regular rows switch between bg_menu_selected and bg_nav_default; the exit row uses
     * setMenuExitLayoutView for its own selected drawable.
     */
    private fun setMenuLayoutView(view: LinearLayout, inFocus: Boolean) {
        if (inFocus) {
            view.setBackgroundResource(R.drawable.bg_menu_selected)
        } else {
            view.setBackgroundResource(R.drawable.bg_nav_default)
        }
    }

    private fun setMenuExitLayoutView(view: LinearLayout, inFocus: Boolean) {
        if (inFocus) {
            view.setBackgroundResource(R.drawable.bg_exit_menu_selected)
        } else {
            view.setBackgroundResource(R.drawable.bg_nav_default)
        }
    }


    /**
     * Expands the menu and gives focus back to the row named by lastSelectedMenu. Example: after
     * closing on location, openNav focuses locationIB, colours its label and sets bg_menu_selected
     * on lllocationIB.
     */
    fun openNav() {
        // Labels become visible only in posted callbacks, so isNavigationOpen can still be false
        // during the rest of this method; focus listeners run by the requestFocus calls below may
        // then skip their styling, which is why each branch styles its label and row directly.
        enableNavMenuViews(View.VISIBLE)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        binding.openNavCL.layoutParams = lp
        // The open state is reported before focus is restored, together with the key of the row
        // that is about to take focus.
        navigationStateListener.onStateChanged(true, lastSelectedMenu)

        binding.ivMainLogo.visibility = View.VISIBLE
        binding.ivLogo.visibility = View.GONE
        // Only the home branch clears the location, search and terms labels and backgrounds; the
        // other branches style only their own row.
        if (lastSelectedMenu == home) {
            binding.homeIB.requestFocus()
            homeAllowedToGainFocus = true
            // The default background is set first and then replaced right away by bg_menu_selected
            // through setMenuLayoutView.
            binding.llhomeIB.setBackgroundResource(R.drawable.bg_nav_default)

            setMenuNameFocusView(binding.locationTV, false)
            setMenuLayoutView(binding.lllocationIB, false)
            setMenuNameFocusView(binding.searchTV, false)
            setMenuLayoutView(binding.llsearchIB, false)
            setMenuNameFocusView(binding.tosTV, false)
            setMenuLayoutView(binding.llTosIB, false)
            setMenuNameFocusView(binding.homeTV, true)
            setMenuLayoutView(binding.llhomeIB, true)
        }

        else if (lastSelectedMenu == searchLoc) {
            binding.searchIB.requestFocus()
            searchAllowedToGainFocus = true
            binding.llsearchIB.setBackgroundResource(R.drawable.bg_nav_default)
            setMenuNameFocusView(binding.searchTV, true)
            setMenuLayoutView(binding.llsearchIB, true)
        } else if (lastSelectedMenu == tos) {
            binding.tosIB.requestFocus()
            tosAllowedToGainFocus = true
            binding.llTosIB.setBackgroundResource(R.drawable.bg_nav_default)
            setMenuNameFocusView(binding.tosTV, true)
            setMenuLayoutView(binding.llTosIB, true)
        } else if (lastSelectedMenu == location) {
            binding.locationIB.requestFocus()
            locationAllowedToGainFocus = true
            binding.lllocationIB.setBackgroundResource(R.drawable.bg_nav_default)
            setMenuNameFocusView(binding.locationTV, true)
            setMenuLayoutView(binding.lllocationIB, true)
        } else if (lastSelectedMenu == exit) {
            binding.exitIB.requestFocus()
            exitAllowedToGainFocus = true
            binding.llexitIB.setBackgroundResource(R.drawable.bg_nav_default)
            binding.exitTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            setMenuExitLayoutView(binding.llexitIB, true)
        }
    }

    /**
     * Collapses to the icon-only state. After the labels are hidden, isNavigationOpen is false, so
     * focus changes no longer restyle rows. The selected row keeps its highlighted icon and gets
     * bg_nav_selected, and every other row is reset.
     */
    fun closeNav() {
        binding.ivMainLogo.visibility = View.GONE
        binding.ivLogo.visibility = View.VISIBLE
        // Hides all six labels at once and resets the entry animation delay to 0 for the next
        // openNav.
        enableNavMenuViews(View.GONE)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.openNavCL.layoutParams = lp


        // The two calls touch disjoint rows: one highlights only the icon of the selected row, the
        // other resets every row except the selected one.
        highlightMenuSelection(lastSelectedMenu)
        unHighlightMenuSelections(lastSelectedMenu)

        Log.d("CheckFocus",lastSelectedMenu.toString())
        // Marks the selected row's background in the collapsed state; settings and null match no
        // branch, so the settings row has no collapsed row marker.
        when (lastSelectedMenu) {
            home -> {
                binding.llhomeIB.setBackgroundResource(R.drawable.bg_nav_selected)
            }
            searchLoc -> {
                binding.llsearchIB.setBackgroundResource(R.drawable.bg_nav_selected)
            }
            location -> {
                binding.lllocationIB.setBackgroundResource(R.drawable.bg_nav_selected)
            }
            tos -> {
                binding.llTosIB.setBackgroundResource(R.drawable.bg_nav_selected)
            }
            exit -> {
                binding.llexitIB.setBackgroundResource(R.drawable.bg_nav_selected)
            }
        }
    }

    /**
     * Resets the icon, label and background of each row whose key differs from lastSelectedMenu,
     * ignoring case. With a null key, every comparison is false, so all six rows are reset.
     */
    private fun unHighlightMenuSelections(lastSelectedMenu: String?) {

        if (!lastSelectedMenu.equals(searchLoc, true)) {
            setOutOfFocusedView(binding.searchIB, R.drawable.ic_nav_search)
            setMenuNameFocusView(binding.searchTV, false)
            setMenuLayoutView(binding.llsearchIB, false)
        }
        if (!lastSelectedMenu.equals(home, true)) {
            setOutOfFocusedView(binding.homeIB, R.drawable.ic_nav_connect)
            setMenuNameFocusView(binding.homeTV, false)
            setMenuLayoutView(binding.llhomeIB, false)
        }
        if (!lastSelectedMenu.equals(location, true)) {
            setOutOfFocusedView(binding.locationIB, R.drawable.ic_nav_locations)
            setMenuNameFocusView(binding.locationTV, false)
            setMenuLayoutView(binding.lllocationIB, false)
        }
        if (!lastSelectedMenu.equals(tos, true)) {
            setOutOfFocusedView(binding.tosIB, R.drawable.ic_nav_logs)
            setMenuNameFocusView(binding.tosTV, false)
            setMenuLayoutView(binding.llTosIB, false)
        }
        // Exit is reset with its own text colour and background drawable instead of the shared row
        // helpers.
        if (!lastSelectedMenu.equals(exit, true)) {
            setOutOfFocusedView(binding.exitIB, R.drawable.ic_nav_exit)
            binding.exitTV.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.exit_text_color
                )
            )
            setMenuExitLayoutView(binding.llexitIB, false)
        }
        if (!lastSelectedMenu.equals(settings, true)) {
            setOutOfFocusedView(binding.settingsIB, R.drawable.ic_settings_unselected)
            setMenuNameFocusView(binding.settingsTV, false)
            setMenuLayoutView(binding.llsettingsIB, false)
        }
    }


    /**
     * Sets only the selected icon drawable for the given key, leaving labels and backgrounds
     * alone; an unknown or null key changes nothing.
     */
    private fun highlightMenuSelection(lastSelectedMenu: String?) {
        when (lastSelectedMenu) {
            searchLoc -> {
                setFocusedView(binding.searchIB, R.drawable.ic_nav_search)

            }
            home -> {
                setFocusedView(binding.homeIB, R.drawable.ic_nav_connect)

            }
            location -> {
                setFocusedView(binding.locationIB, R.drawable.ic_nav_locations)

            }
            tos -> {
                setFocusedView(binding.tosIB, R.drawable.ic_nav_logs)

            }
            exit -> {
                setFocusedView(binding.exitIB, R.drawable.ic_nav_exit)
            }
            settings -> {
                setFocusedView(binding.settingsIB, R.drawable.ic_settings_selected)
            }
        }
    }


    /**
     * Delay used by the next postDelayed in the label entry chain: 0 after closeNav, then 10 once
     * the first label has appeared.
     */
    private var menuTextAnimationDelay = 0
    /**
     * Hiding is immediate for all labels; showing starts a chain at searchTV with viewCode 1
     * instead of setting the visibility here.
     */
    private fun enableNavMenuViews(visibility: Int) {
        if (visibility == View.GONE) {
            menuTextAnimationDelay = 0
            binding.searchTV.visibility = visibility
            binding.homeTV.visibility = visibility
            binding.exitTV.visibility = visibility
            binding.tosTV.visibility = visibility
            binding.locationTV.visibility = visibility
            binding.settingsTV.visibility = visibility
        } else {
            animateMenuNamesEntry(binding.searchTV, visibility, 1)
        }
    }

    // Reveals the menu names one after another, each chaining to the next by viewCode
    private fun animateMenuNamesEntry(view: View, visibility: Int, viewCode: Int) {
        // The delay is read when the callback is posted, not when it runs: the first label waits
        // for the current delay, which is 0 after a close, and each later one waits 10 ms.
        view.postDelayed({
            view.visibility = visibility
            val animate = AnimationUtils.loadAnimation(context, R.anim.slide_in_left_menu_name)
            view.startAnimation(animate)
            // Setting 10 before scheduling the next label spaces the labels out. Example after a
            // close: search at about 0 ms, home at 10, location at 20, terms at 30, exit at 40,
            // settings at 50.
            menuTextAnimationDelay = 10
            // The order is search, home, location, terms, exit, settings. viewCode 6 matches no
            // branch, so the chain stops after settingsTV.
            when (viewCode) {
                1 -> {
                    animateMenuNamesEntry(binding.homeTV, visibility, viewCode + 1)
                }
                2 -> {
                    animateMenuNamesEntry(binding.locationTV, visibility, viewCode + 1)
                }
                3 -> {
                    animateMenuNamesEntry(binding.tosTV, visibility, viewCode + 1)
                }
                4 -> {
                    animateMenuNamesEntry(binding.exitTV, visibility, viewCode + 1)
                }
                5 -> {
                    animateMenuNamesEntry(binding.settingsTV, visibility, viewCode + 1)
                }
            }
        }, menuTextAnimationDelay.toLong())
    }


    /**
     * Open state is read from searchTV because it is the first label shown on open and is hidden
     * together with the others on close.
     */
    private fun isNavigationOpen(): Boolean {
        return binding.searchTV.visibility == View.VISIBLE
    }

    /**
     * Must be called before any focus or key event that reaches a switchFragment call, because the
     * field is lateinit and reading it unset throws.
     */
    fun setFragmentChangeListener(callback: FragmentChangeListener) {
        fragmentChangeListener = callback
    }

    fun setNavigationStateListener(callback: NavigationStateListener) {
        navigationStateListener = callback
    }

    /**
     * Only the home and search keys are accepted from outside. Any other name keeps the current
     * selection, so setSelectedMenu("Settings") after "Connect" leaves home highlighted.
     */
    fun setSelectedMenu(navMenuName: String) {
        if (navMenuName == home) {
            lastSelectedMenu = home
        } else if (navMenuName == searchLoc) {
            lastSelectedMenu = searchLoc
        }
        // Reapplies the icon highlight and resets the other rows without changing focus or the
        // open state, and without notifying either listener.
        highlightMenuSelection(lastSelectedMenu)
        unHighlightMenuSelections(lastSelectedMenu)
    }
}
