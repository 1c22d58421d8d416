/*
 * Shows a searchable grid of servers from the local Realm database on a TV screen. When a server
 * is clicked, it is marked as the selected server and handed to the hosting activity. The fragment
 * opens one Realm in onCreate and closes it in onDestroy, and every query and write in between
 * goes through that instance. Each resume loads all servers after a one-second delay, while typing
 * in the search field swaps in a prefix-filtered list. setNavigationMenuCallback must be called
 * before the view is created, since adapters and the DPAD-left handler read that lateinit field.
 */
package com.veltara.android.server.tv

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivityTV
import com.veltara.android.databinding.FragmentTvSearchServerBinding
import com.veltara.android.prefs.Settings
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.adapter.AdapterLocations
import com.veltara.android.server.model.ServerPro
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback

import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TvSearchServerFragment : Fragment(), AdapterLocations.ServerClickListener {
    lateinit var tvSearchBinding: FragmentTvSearchServerBinding
    val serverlist = mutableListOf<ServerPro>()
    var recomendedAdapter: AdapterLocations? = null
    lateinit var veltaRaDB: Realm
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var settings: Settings
    private lateinit var navigationMenuCallback: NavigationMenuCallback

    /**
     * Shared by the full load and the filter: both clear and refill this same list, then wrap it
     * in a new adapter, so clearing it also empties what the current adapter holds until the new
     * one is set.
     */
    var lstRecommendedSrv = ArrayList<ServerPro>()
    /**
     * Main.immediate keeps Realm access on the main thread that opened veltaRaDB; the scope lives
     * until onDestroy cancels it.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        veltaRaDB = Realm.getDefaultInstance()
        // Fills the @Inject settings field; it runs after the Realm is opened and before any view
        // exists.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        tvSearchBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tv_search_server,
            container,
            false,
        )
        // Both listeners are attached to the freshly inflated search field, so each new view gets
        // its own pair.
        onKeyListener()
        searchData()
        return tvSearchBinding.root
    }

    override fun onResume() {
        super.onResume()
        selectFirstItem()
        // Every resume reruns the full load, which replaces whatever list the last filter showed
        // once the delay ends.
        loadAllServer()
    }

    private fun loadAllServer() {
        coroutineScope.launch(Dispatchers.Main) {
            // The wait label stays visible for at least this second, until the adapter is in
            // place.
            delay(1000)
            // Runs on the main thread, matching the thread that created veltaRaDB, because Realm
            // instances are bound to the thread that opened them.
            val serversPro: RealmResults<ServerPro> = veltaRaDB.where(
                ServerPro::class.java,
            ).sort("countryName", Sort.ASCENDING).findAll()

            lstRecommendedSrv.clear()
            for (server in serversPro) {
                lstRecommendedSrv.add(server)
            }
            recomendedAdapter = AdapterLocations(
                lstRecommendedSrv,
                context,
                this@TvSearchServerFragment,
                navigationMenuCallback,
            )
            // The full list uses three columns, while filter results use four.
            tvSearchBinding.rvSearchServer.layoutManager = GridLayoutManager(context, 3)
            tvSearchBinding.rvSearchServer.adapter = recomendedAdapter
            tvSearchBinding.tvWait.visibility = View.GONE
        }
    }

    fun selectFirstItem() {
    }

    override fun onDestroy() {
        // A delayed load still pending is dropped with the fragment, before its Realm closes.
        coroutineScope.cancel()
        veltaRaDB.close()
        super.onDestroy()
    }

    private fun searchData() {
        tvSearchBinding.tvSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence, start: Int, count: Int, after: Int,
                ) {
                    Log.d("OnTextChange", "beforeTextChanged")
                }

                override fun onTextChanged(
                    charSequence: CharSequence, start: Int, before: Int, count: Int,
                ) {
                    // Clearing the text only hides the no-results label and keeps the last
                    // filtered grid in place.
                    if (charSequence.toString().length == 0) {
                        tvSearchBinding.tvNoFound.visibility = View.GONE
                        Log.d("OnTextChange", "loadData")
                        return
                    } else {
                        Log.d("OnTextChange", "onTextChanged")
                        filter(charSequence.toString())
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    Log.d("OnTextChange", "afterTextChanged")
                }
            },
        )
    }

    override fun onServerClick(serverId: String) {
        // Both lookups run before the transaction, so the old selection is found even if it is the
        // same server as the clicked one.
        val previousSelectedServer: ServerPro? = veltaRaDB.where(ServerPro::class.java)
            .equalTo("IsSelected", true).findFirst()
        val selectedServer: ServerPro? = veltaRaDB.where(ServerPro::class.java).equalTo("CFID", serverId)
            .findFirst()
        // Clears the flag on the first server found selected, then sets it on the clicked one,
        // inside one write transaction.
        veltaRaDB.executeTransaction {
            if (previousSelectedServer != null) {
                previousSelectedServer.setSelected(false)
                veltaRaDB.insertOrUpdate(previousSelectedServer)
            }
            selectedServer!!.setSelected(true)
            veltaRaDB.insertOrUpdate(selectedServer)
        }
        if (selectedServer != null) {
            // Any exception from the cast to MainActivityTV, from the proxy setup or from starting
            // the activity is caught and dropped.
            try {
                (context as MainActivityTV).setConfigProxy(selectedServer)
                startActivity(Intent(context, MainActivityTV::class.java))
            } catch (ex: Exception) {
                ex.toString()
            }
        }
    }

    fun setNavigationMenuCallback(callback: NavigationMenuCallback) {
        this.navigationMenuCallback = callback
    }

    /**
     * Matches case-insensitively on a prefix of either countryName or name. For example, "uni"
     * matches a country "United States" but not "Reunion".
     */
    fun filter(text: String) {
        lstRecommendedSrv.clear()
        val serversPro: RealmResults<ServerPro> = veltaRaDB.where(ServerPro::class.java)
            .beginGroup().beginsWith("countryName", text, Case.INSENSITIVE)
            .or()
            .beginsWith("name", text, Case.INSENSITIVE).endGroup().findAll()
        Log.d("OnTextChange", "filter$text")
        if (serversPro != null) {
            Log.d("OnTextChange", "if $text")
            lstRecommendedSrv.addAll(serversPro)
        }
        // The no-results label appears only when the prefix matched no server at all.
        if (lstRecommendedSrv.size == 0) {
            Log.d("OnTextChange", "else $text")
            tvSearchBinding.tvNoFound.visibility = View.VISIBLE
        } else {
            tvSearchBinding.tvNoFound.visibility = View.GONE
        }
        Log.d("OnTextChange", "filter" + lstRecommendedSrv.size)
        recomendedAdapter = AdapterLocations(
            lstRecommendedSrv,
            context,
            this,
            navigationMenuCallback,
        )
        tvSearchBinding.rvSearchServer.layoutManager = GridLayoutManager(context, 4)
        tvSearchBinding.rvSearchServer.adapter = recomendedAdapter
    }

    private fun onKeyListener() {
        // DPAD left on the search field opens the navigation menu
        tvSearchBinding.tvSearch.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        navigationMenuCallback.navMenuToggle(true)
                    }
                }
            }
            // Returning false never consumes the key, so the search field still gets its default
            // handling of every key, DPAD left included.
            false
        }
    }
}
