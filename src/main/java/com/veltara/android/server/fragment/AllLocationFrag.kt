/*
 * Shows every stored VPN server grouped by country, read from a Realm database, and lets the user
 * pick the lowest-latency server, a random one, or a tapped one. Each list build queries Realm for
 * one record per country, then all servers of that country, wraps them in Parent_Server_Model
 * objects and hands them to a new Parent_Adapter. An activity-scoped SharedViewModel carries the
 * sort mode, and onResume rebuilds the list from it. A pull-to-refresh runs the injected
 * SyncServerViewModel, which reports back through onGetDevices. Injection and the Realm instance
 * are set up in onCreateView, so every handler here relies on that having run first.
 */
package com.veltara.android.server.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentAllLocationBinding
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.SyncServerNavigator
import com.veltara.android.server.adapter.Child_Adapter
import com.veltara.android.server.adapter.Parent_Adapter
import com.veltara.android.server.model.Parent_Server_Model
import com.veltara.android.server.model.ServerPro
import com.veltara.android.viewmodel.SyncServerViewModel
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Random
import javax.inject.Inject

class AllLocationFrag : Fragment(), SyncServerNavigator, Child_Adapter.ServerClickListenerChild,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreateView; any handler reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allLocationFrag: FragmentAllLocationBinding
    /**
     * Opened in onCreateView and used by every query and transaction in this class.
     */
    lateinit var veltaRaDB: Realm
    lateinit var sharedViewModel: SharedViewModel
    var mContext: Context ? = null
    /**
     * True while the search box is being edited; it is set on the first keystroke and cleared when
     * the text becomes empty.
     */
    var isSearch = false
    val TAG = AllLocationFrag::class.java.simpleName
    val lstAllServersPro: ArrayList<ServerPro>? = null
    var lstAllServers: ArrayList<ServerPro>? = null
    /**
     * Holds the server last chosen by the fast or random button; only its cfid is read back.
     */
    var serverPro: ServerPro = ServerPro()
    var llEmptyRecord: Group? = null
    var adapter_parent: Parent_Adapter?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this fragment shares the same instance and sort value with
        // the activity's other fragments.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        allLocationFrag =
            DataBindingUtil.inflate(inflater, R.layout.fragment_all_location, container, false)

        lstAllServers = ArrayList()


        Log.d(TAG, "All Fragment on create")

        // Fills syncServersViewModel; onRefresh needs this to have run. The !! throws if the
        // application has no component.
        GWVPNApplication.instance.appComponent?.provideActivityComponent()!!.create()
            .inject(this)

        veltaRaDB = Realm.getDefaultInstance()

        allLocationFrag.swipeLayout.setOnRefreshListener(this)


        // Any posted value other than "SortByLatency" falls back to the alphabetical country list.
        sharedViewModel.sharedData.observe(viewLifecycleOwner) { data ->
           Log.d("ObserveChangesFormHost",data.toString())
           if(data=="SortByLatency") {
               sortAllServerByLatency()
           }else{
               loadAllServer()
           }

        }
        allLocationFrag.edtSearchServers.addTextChangedListener(object : TextWatcher  {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Entering search mode hides the top section and reloads the full list
                if (!isSearch) {
                    allLocationFrag.llTop.visibility = View.GONE
                    isSearch = true
                    loadAllServer()
                    Log.d("OnTextChange", "beforeTextChanged 01")
                }
                Log.d("OnTextChange", "beforeTextChanged")
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Clearing the text rebuilds the list and leaves search mode; filter("") below
                // then runs on that new adapter.
                if (s.toString().isEmpty()) {
                    loadAllServer()
                    allLocationFrag.llTop.visibility = View.VISIBLE
                    isSearch = false
                    Log.d("OnTextChange", "loadData")
                }
                Log.d("OnTextChange", "onTextChanged")
                // filter needs adapter_parent to exist; beforeTextChanged has already built it on
                // entering search mode.
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                Log.d("OnTextChange", "afterTextChanged")
            }
        })

        OnClick()


        return allLocationFrag.root
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "All Fragment on Resume")
        // The list is reloaded on every resume, in the sort order last posted, so selection changes
        // made elsewhere show up here.
        if (sharedViewModel.sharedData.value == "SortByLatency") sortAllServerByLatency() else loadAllServer()
        initViews()
    }

    override fun onDestroyView() {
        // Recycles the rows with the view, so the child lists they expanded close their Realms.
        allLocationFrag.recommendedloclist.adapter = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    fun initViews() {
        llEmptyRecord = allLocationFrag.llEmptyRecord
    }

    fun OnClick() {
        allLocationFrag.llFastServer.setOnClickListener {
            var previousSelectedServer: ServerPro?=null
           // The results are sorted by ascending "Letancy", so index 0 is the server with the
           // lowest value. With no server stored there is nothing to pick, and the tap does nothing.
           val serversPro= veltaRaDB.where(ServerPro::class.java).sort("Letancy", Sort.ASCENDING)
                .findAll()
            if (serversPro.isEmpty()) return@setOnClickListener
            serverPro = serversPro[0]!!

            // Only one record is cleared, because findFirst returns a single match.
            previousSelectedServer= veltaRaDB.where(ServerPro::class.java)
                .equalTo("IsSelected", true)
                .findFirst()

            val selectedServer = veltaRaDB.where(ServerPro::class.java)
                .equalTo("CFID", serverPro.cfid)
                .findFirst()

            // Clearing the old flag and setting the new one share one transaction. If the fastest
            // server is already the selected one, it is cleared and then set again, so it stays
            // selected.
            veltaRaDB.executeTransaction {
                if (previousSelectedServer != null) {
                    previousSelectedServer!!.setSelected(false)
                    veltaRaDB.insertOrUpdate(previousSelectedServer)
                }
                selectedServer!!.setSelected(true)
                veltaRaDB.insertOrUpdate(selectedServer)
            }

            (context as MainActivity).setConfigProxy(selectedServer!!)
            // The cast above throws if the host activity is not MainActivity; after the proxy
            // config is handed over, MainActivity is started again.
            startActivity(Intent(context, MainActivity::class.java))

        }

        // Picks a random stored server, then uses the same select-and-apply steps as the
        // fastest-server button.
        allLocationFrag.llRandomServer.setOnClickListener {
            var previousSelectedServer: ServerPro?=null

           val serversPro= veltaRaDB.where(ServerPro::class.java).sort("Letancy", Sort.ASCENDING).findAll()
            if (serversPro.isEmpty()) return@setOnClickListener

           val listSize= serversPro.size-1
           // This gives an index from 0 to size - 1. For example, with 5 servers, listSize is 4
           // and nextInt(5) returns 0..4. With no server stored the tap does nothing.
           val selectRandom= Random().nextInt((listSize - 0) + 1) + 0;
            // The latency sort does not matter here, because the index is random.
            serverPro = serversPro[selectRandom]!!

            previousSelectedServer= veltaRaDB.where(ServerPro::class.java)
                .equalTo("IsSelected", true)
                .findFirst()

            val selectedServer = veltaRaDB.where(ServerPro::class.java)
                .equalTo("CFID", serverPro.cfid)
                .findFirst()

            veltaRaDB.executeTransaction {
                if (previousSelectedServer != null) {
                    previousSelectedServer!!.setSelected(false)
                    veltaRaDB.insertOrUpdate(previousSelectedServer)
                }
                selectedServer!!.setSelected(true)
                veltaRaDB.insertOrUpdate(selectedServer)
            }

            (context as MainActivity).setConfigProxy(selectedServer!!)
            startActivity(Intent(context, MainActivity::class.java))

        }
    }

    /**
     * Builds one group per country, ordered by countryName. For example, stored servers DE, DE and
     * FR give two groups, DE with count 2 and FR with count 1. The flag comes from the record that
     * distinct kept for that country. A new adapter replaces the old one on each call, so any
     * expanded rows or active filter are lost.
     */
    fun loadAllServer() {
        Log.d(TAG, "All Fragment loadserver")
        val distinctServer=  veltaRaDB.where(ServerPro::class.java).distinct("countryName").sort("countryName", Sort.ASCENDING).findAll()
        var srvList : RealmResults<ServerPro>
        val serverlist: MutableList<Parent_Server_Model> = ArrayList()

        Log.d(TAG,distinctServer.asJSON())

        for (srv in distinctServer){
            srvList= veltaRaDB.where(ServerPro::class.java).equalTo("countryName", srv.countryName).findAll()
            if (srvList!=null && srvList.isNotEmpty()) {
                serverlist.add(Parent_Server_Model(srv.countryName, srvList.size, srv.flag, srvList))
            }
        }
        adapter_parent = Parent_Adapter(serverlist, context, this)
        allLocationFrag.recommendedloclist.setLayoutManager(LinearLayoutManager(context))
        allLocationFrag.recommendedloclist.isNestedScrollingEnabled = false
        allLocationFrag.recommendedloclist.adapter=(adapter_parent)


    }
    /**
     * Same grouping as loadAllServer, but the groups are ordered by the Letancy of the one record
     * distinct kept per country. The servers inside each group are not sorted.
     */
    fun sortAllServerByLatency() {
        Log.d(TAG, "All Fragment loadserver")
        val distinctServer=  veltaRaDB.where(ServerPro::class.java).distinct("countryName").sort("Letancy", Sort.ASCENDING).findAll()
        var srvList : RealmResults<ServerPro>
        val serverlist: MutableList<Parent_Server_Model> = ArrayList()

        Log.d(TAG,distinctServer.asJSON())

        for (srv in distinctServer){
            srvList= veltaRaDB.where(ServerPro::class.java).equalTo("countryName", srv.countryName).findAll()
            if (srvList!=null && srvList.size>0) {
                serverlist.add(Parent_Server_Model(srv.countryName, srvList.size, srv.flag, srvList))
            }
        }
        adapter_parent = Parent_Adapter(serverlist, context, this)
        allLocationFrag.recommendedloclist.setLayoutManager(LinearLayoutManager(context))
        allLocationFrag.recommendedloclist.isNestedScrollingEnabled = false
        allLocationFrag.recommendedloclist.adapter=(adapter_parent)


    }

    override fun onDetach() {
        super.onDetach()

        // Drops the context that onCreate stored, now that the fragment is detached.
        mContext = null
    }

    /**
     * Throws if no list has been built yet, because adapter_parent is still null.
     */
    fun filter(text: String) {
        adapter_parent!!.filterData(text)
    }

    /**
     * Sync callback: it stops the refresh spinner and rebuilds the list alphabetically, whatever
     * sort mode was last posted.
     */
    override fun onGetDevices() {
        allLocationFrag.swipeLayout.isRefreshing = false
        loadAllServer()
        initViews()
    }

    override fun openErrorDialogue() {
        TODO("Not yet implemented")
    }


    /**
     * Does nothing unless the parent fragment is a LocationFrag, because of the safe cast.
     */
    fun setConfig(serverPro: ServerPro) {
        (parentFragment as? LocationFrag)?.setConfigProxy(serverPro)
    }

    /**
     * Called by the child adapter with a CFID. The !! throws if no stored server has that CFID,
     * and the toast shows the server's ip before the config is passed to the parent LocationFrag.
     */
    override fun onServerClick(serverId:String) {
        val selectedserver = veltaRaDB.where(ServerPro::class.java)
            .equalTo("CFID", serverId)
            .findFirst()
        Toast.makeText(context, selectedserver!!.ip, Toast.LENGTH_LONG).show()
        (parentFragment as? LocationFrag)?.setConfigProxy(selectedserver)
    }

    /**
     * Binds the sync view model to the layout and registers this fragment as its navigator, so the
     * result of the background update comes back through onGetDevices.
     */
    override fun onRefresh() {
        allLocationFrag.setViewmodel(syncServersViewModel)
        syncServersViewModel.setNavigator(this)
        syncServersViewModel.dataLoading.set(true)
        syncServersViewModel.updateDeviceInBackground()
        allLocationFrag.recommendedloclist.postDelayed({
        }, 2000)
    }

    /**
     * Injected by the inject call in onCreateView.
     */
    @Inject
    lateinit var syncServersViewModel: SyncServerViewModel

    override fun onMethodGetCurrentDevice(tokenID: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onMethodRemoveDevice(position: Int) {
        TODO("Not yet implemented")
    }
}
