/*
 * Lists recommended VPN servers from a Realm database and lets the user pick one. onCreate opens
 * Realm, injects settings and gets the activity-scoped shared view model; onCreateView inflates
 * the layout and fills the RecyclerView; onDestroy closes Realm. Each list builder clears the same
 * list, refills it from a query on the "Letancy" field and attaches a fresh adapter that reports
 * clicks back here. A click moves the "IsSelected" flag inside one transaction, then passes the
 * chosen server to MainActivity.
 */
package com.veltara.android.server.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentRecommendedSrvBinding
import com.veltara.android.model.TunnelManager
import com.veltara.android.prefs.Settings
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.adapter.AdapterLocations
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.ErrorMessages
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.wireguard.config.Config

import io.realm.Realm
import io.realm.Sort

import kotlinx.coroutines.launch

import javax.inject.Inject

class RecServerFrag : Fragment(), AdapterLocations.ServerClickListener {
    val TAG: String = RecommendedSrvFragment::class.java.getSimpleName()
    lateinit var config: Config
    /**
     * Opened in onCreate and closed in onDestroy, so every query in this class must run between
     * those two callbacks.
     */
    lateinit var veltaRaDB: Realm
    lateinit var recommendedSrvBinding: FragmentRecommendedSrvBinding
    var recomendedAdapter: AdapterLocations? = null
    /**
     * Each builder clears and refills this one list, and the new adapter is given this same list
     * instance.
     */
    var lstRecommendedSrv: ArrayList<ServerPro> = ArrayList()
    lateinit var sharedViewModel: SharedViewModel
    @Inject lateinit var settings: Settings
    /**
     * configProxy and peerProxy are kept between calls to setConfigProxy, which overwrites their
     * fields each time before resolving.
     */
    var configProxy: ConfigProxy = ConfigProxy()
    var peerProxy: PeerProxy = PeerProxy()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize Realm
        veltaRaDB = Realm.getDefaultInstance()
        // Injection must happen before setConfigProxy reads settings, or the lateinit field
        // throws.
        GWVPNApplication.getAppComponent().provideActivityComponent().create().inject(this)
        // Scoped to the activity, so fragments of the same activity get the same SharedViewModel
        // instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)


    }
    private fun setConfigProxy(server: ServerPro){
        Log.d("checkPeer","IP "+settings.wireGuardIpAddress)
        configProxy.`interface`.addresses=settings.wireGuardIpAddress.toString()
        configProxy.`interface`.privateKey=settings.wireGuardPrivateKey.toString()
        configProxy.`interface`.dnsServers = server.dns1 + "," + server.dns2
        peerProxy.allowedIps = server.allowedIPs
        peerProxy.publicKey=server.publicKey
        peerProxy.endpoint = "" + server.ip + ":" + server.port
        val config: Config
        // Any Throwable from resolving is shown as a toast, and the method returns before creating
        // a tunnel or navigating.
        config = try {
            configProxy.resolveNew(peerProxy)
        } catch (e: Throwable) {
            ErrorMessages[e]
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show()
            return
        }
        // The tunnel is created in a coroutine, so startActivity below runs without waiting for
        // create to finish.
        requireActivity().lifecycleScope.launch {
            val manager : TunnelManager = Application.getTunnelManager()
            manager.create("VeltaRaVPN", config)
        }
        startActivity(Intent(context, MainActivity::class.java))
    }
    override fun onDestroy() {
        veltaRaDB.close()
        super.onDestroy()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root view itself.
        recommendedSrvBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_recommended_srv, container, false
        )
        initView()
        return recommendedSrvBinding.root
    }

    /**
    Method initialize view
     */
    private fun initView() {
        //Add data in list
       setRecommendedServerNew()
    }
    private fun setRecommendedServerNew() {
        lstRecommendedSrv.clear()
        // Keeps only latencies strictly between 0 and 300: 150 is kept, while 0 and 300 are
        // dropped.
        val results = veltaRaDB.where(ServerPro::class.java). lessThan("Letancy", 300).greaterThan("Letancy", 0)
            .findAll()
        for (server in results) {
            lstRecommendedSrv.add(server)
        }
        // If nothing is in range, the single lowest-latency row is shown, even if it falls outside
        // 0 to 300. If the table is empty, the list stays empty.
        if (lstRecommendedSrv.size==0){
            val lowestLatencyServer = veltaRaDB.where(ServerPro::class.java). sort("Letancy",Sort.ASCENDING)
                .findFirst()
            lowestLatencyServer?.let { lstRecommendedSrv.add(it) }
        }
        // A new adapter and layout manager are set on every call instead of updating the existing
        // adapter.
        recomendedAdapter = AdapterLocations(lstRecommendedSrv,context, this)
        recommendedSrvBinding.rvRecommendedServer.setLayoutManager(LinearLayoutManager(context))
        recommendedSrvBinding.rvRecommendedServer.setAdapter(recomendedAdapter)
    }
    /**
     * Method get recommended servers from database
     */
    fun setRecommendedServer() {
        lstRecommendedSrv.clear()
        // Narrower range than setRecommendedServerNew: only latencies strictly between 0 and 190,
        // ordered by country name.
        val results = veltaRaDB.where(ServerPro::class.java).sort("countryName",Sort.ASCENDING).lessThan("Letancy", 190).greaterThan("Letancy", 0)
            .findAll()
        for (server in results) {
            lstRecommendedSrv.add(server)
        }
        recomendedAdapter = AdapterLocations(lstRecommendedSrv,context, this)
        recommendedSrvBinding.rvRecommendedServer.setLayoutManager(LinearLayoutManager(context))
        recommendedSrvBinding.rvRecommendedServer.setAdapter(recomendedAdapter)
    }

    /**
     * Method sort list of servers by latency and get data from database
     */
    fun sortAllServerByLatency() {
        lstRecommendedSrv.clear()
        // No filter: every stored server is listed in ascending latency order.
        val results = veltaRaDB.where(ServerPro::class.java).sort("Letancy",Sort.ASCENDING)
            .findAll()
        for (server in results) {
            lstRecommendedSrv.add(server)
        }
        recomendedAdapter = AdapterLocations(lstRecommendedSrv,context, this)
        recommendedSrvBinding.rvRecommendedServer.setLayoutManager(LinearLayoutManager(context))
        recommendedSrvBinding.rvRecommendedServer.setAdapter(recomendedAdapter)
    }

    /**
     * User click on server and select server to set as default VPN settings
     * @param serverId is ID of server
     */
    override fun onServerClick(serverId: String) {
        // Both lookups run before the transaction. findFirst returns one row, so only one
        // previously flagged server gets cleared.
        val previousSelected = veltaRaDB.where(ServerPro::class.java).equalTo("IsSelected", true).findFirst()
        var selectedServer = veltaRaDB.where(ServerPro::class.java).equalTo("CFID", serverId).findFirst()
        veltaRaDB.executeTransaction {
            if (previousSelected != null) {
                previousSelected.setSelected(false)
                veltaRaDB.insertOrUpdate(previousSelected)
            }

            // Requires serverId to match a stored CFID, otherwise the !! throws inside the
            // transaction.
            selectedServer!!.setSelected(true)
            veltaRaDB.insertOrUpdate(selectedServer!!)
        }
        if (selectedServer != null) {
            // The cast assumes the host context is a MainActivity. Any exception from the cast or
            // the call is caught below and the click has no further effect.
            try {
                (context as MainActivity).setConfigProxy(selectedServer)
                startActivity(Intent(context, MainActivity::class.java))
            }
            catch (e: Exception){
                e.toString()
            }
        }

    }

}
