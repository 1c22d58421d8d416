/*
 * Shows the servers stored in Realm as a short recommended row and a full three-column grid, and
 * marks the clicked server as the selected one. onCreate opens the Realm instance and injects
 * settings. onCreateView fills the recommended row at once, while the full grid is filled one
 * second later on the main thread, and only then is the loader swapped for the lists.
 * setNavigationMenuCallback must be called before onCreateView, because both adapters read that
 * lateinit field. A click moves the IsSelected flag to the clicked server and passes that server
 * to the host MainActivityTV.
 */
package com.veltara.android.server.tv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivityTV
import com.veltara.android.databinding.FragmentTvServerBinding
import com.veltara.android.prefs.Settings
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.adapter.AdapterLocations
import com.veltara.android.server.model.ServerPro
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback

import io.realm.Realm
import io.realm.Sort

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TvServerFragment : Fragment(), AdapterLocations.ServerClickListener {
    private lateinit var tvServerBinding: FragmentTvServerBinding
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Both lists hold the Realm query results and are cleared before each refill, so reloading
     * never duplicates entries.
     */
    private var lstRecommendedSrv = ArrayList<ServerPro>()
    private var lstAllSrv = ArrayList<ServerPro>()

    private lateinit var veltaRaDB: Realm

    private var recomendedAdapter: AdapterLocations? = null

    private var serverAdapter: AdapterLocations? = null

    /**
     * The scope has its own Job, so cancelling it in onDestroy stops only this fragment's work.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    @Inject
    lateinit var settings: Settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        veltaRaDB = Realm.getDefaultInstance()
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        tvServerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_server, container, false)

        initView()

        return tvServerBinding.root
    }

    private fun initView() {
        loadRecommendedServer()
        loadAllServer()
    }

    private fun showView(){
        tvServerBinding.tvServerLoader.visibility = View.GONE
        tvServerBinding.textView17.visibility = View.VISIBLE
        tvServerBinding.rvFastServers.visibility = View.VISIBLE
        tvServerBinding.nestedScrollView.visibility = View.VISIBLE

    }


    private fun loadAllServer() {
        coroutineScope.launch(Dispatchers.Main) {
            // Until this delay ends, rvTvServers has no adapter and the loader stays visible.
            delay(1000)
            val allSvr = veltaRaDB.where(ServerPro::class.java)
                .sort("countryName", Sort.ASCENDING).findAll()

            lstAllSrv.clear()
            for (server in allSvr) {
                lstAllSrv.add(server)
            }

            serverAdapter =
                AdapterLocations(lstAllSrv, context, this@TvServerFragment, navigationMenuCallback, false)
            // Both lists use three columns, like the recommended row.
            tvServerBinding.rvTvServers.layoutManager = GridLayoutManager(context, 3)
            tvServerBinding.rvTvServers.adapter = serverAdapter
            showView()
        }
    }


    private fun loadRecommendedServer() {
        // Only servers with Letancy strictly between 0 and 100 qualify. The sort runs before the
        // limit, so the result is the alphabetically first three, not the fastest three. For
        // example, latencies of 150, 40 and 0 leave only the 40 entry.
        var allSvr = veltaRaDB.where(ServerPro::class.java)
            .sort("countryName", Sort.ASCENDING).lessThan("Letancy", 100)
            .greaterThan("Letancy", 0).limit(3).findAll()

        // Fall back to the single lowest-latency server when none is in range
        if ( allSvr.size == 0){
            allSvr = veltaRaDB.where(ServerPro::class.java)
                .sort("Letancy", Sort.ASCENDING).limit(1).findAll()
        }


        lstRecommendedSrv.clear()
        for (server in allSvr) {
            lstRecommendedSrv.add(server)
        }

        recomendedAdapter =
            AdapterLocations(lstRecommendedSrv, context, this, navigationMenuCallback, true)

        tvServerBinding.rvFastServers.layoutManager = GridLayoutManager(context, 3)
        tvServerBinding.rvFastServers.adapter = recomendedAdapter
    }


    override fun onServerClick(serverId: String?) {
        // The previous selection is read before the transaction, so it can be cleared inside the
        // same write as the new selection.
        val previousSelectedServer = veltaRaDB.where(ServerPro::class.java).equalTo("IsSelected", true).findFirst()
        val currentSelectedServer = veltaRaDB.where(ServerPro::class.java).equalTo("CFID", serverId).findFirst()

        veltaRaDB.executeTransaction {
            if (previousSelectedServer != null){
                previousSelectedServer.setSelected(false)
                veltaRaDB.insertOrUpdate(previousSelectedServer)
            }

            // serverId must match a stored CFID, or the !! here throws inside the transaction.
            currentSelectedServer!!.setSelected(true)
            veltaRaDB.insertOrUpdate(currentSelectedServer)
        }

        if (currentSelectedServer != null) {
            // This cast needs the fragment to be hosted by MainActivityTV. A failed cast or a
            // failed start is caught and ignored.
            try {
                (context as MainActivityTV).setConfigProxy(currentSelectedServer)

                startActivity(Intent(context, MainActivityTV::class.java))
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    private lateinit var navigationMenuCallback: NavigationMenuCallback

    fun setNavigationMenuCallback(callback: NavigationMenuCallback) {
        navigationMenuCallback = callback
    }

    fun selectFirstItem() {
        // Focus goes to the full grid, not to the recommended row.
        tvServerBinding.rvTvServers.requestFocus()
    }

    override fun onDestroy() {
        // A delayed load still pending is dropped with the fragment, before its Realm closes.
        coroutineScope.cancel()
        // The Realm is closed only after the scope is cancelled, so the delayed query cannot run
        // on a closed instance.
        veltaRaDB.close()
        super.onDestroy()
    }


}
