/*
 * Shows a two-tab locations screen whose "All Locations" and "Recommended" pages live in a
 * ViewPager, with the tab strip and the pager kept in step both ways. A sorting dialog saves the
 * chosen order in Settings and publishes it through an activity-scoped SharedViewModel, and
 * onResume republishes the saved order so observers of that view model receive the last choice.
 * Settings are injected in onCreate, before onResume or the dialog reads them. setConfigProxy
 * builds a WireGuard config from a ServerPro record, asks the tunnel manager to create the tunnel,
 * and then opens MainActivity.
 */
package com.veltara.android.server.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.veltara.android.Application
import com.veltara.android.GWVPNApplication
import com.veltara.android.R
import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentLocationsBinding
import com.veltara.android.prefs.Settings
import com.veltara.android.server.SharedViewModel
import com.veltara.android.server.adapter.PageAdapter
import com.veltara.android.server.model.ServerPro
import com.veltara.android.util.CommonUtlites
import com.veltara.android.util.ErrorMessages
import com.veltara.android.viewmodel.ConfigProxy
import com.veltara.android.viewmodel.PeerProxy
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.wireguard.config.Config
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocationFrag : Fragment() {

    @Inject
    lateinit var settings: Settings
    var pageAdapter: PageAdapter? = null

    var sharedViewModel: SharedViewModel? = null
    lateinit var serverListEZBinding: FragmentLocationsBinding
    lateinit var dialog: Dialog
    /**
     * Holds the pending choice from the dialog switches. It stays empty until a switch is turned
     * on, and an empty value makes the Sort button close the dialog without saving.
     */
    var sortBy=""
    /**
     * The same peer and interface proxies are reused on every setConfigProxy call, so each call
     * overwrites the values set by the previous one.
     */
    var peerProxy: PeerProxy = PeerProxy()
    var configProxy: ConfigProxy = ConfigProxy()
    lateinit var config: Config

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so other fragments that obtain it from the
        // same activity share the sort value published here.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be assigned before onClickEvent runs, because both click listeners are
        // attached through it.
        serverListEZBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_locations, container, false)
        onClickEvent()


        serverListEZBinding.tabLayout.addTab(serverListEZBinding.tabLayout.newTab().setText("All Locations"))
        serverListEZBinding.tabLayout.addTab(serverListEZBinding.tabLayout.newTab().setText("Recommended"))
        serverListEZBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // Receives the tab count, which is 2 because both tabs are added just above.
        pageAdapter = PageAdapter(childFragmentManager, serverListEZBinding.tabLayout.tabCount)
        serverListEZBinding.viewPager.adapter = pageAdapter
        // This listener moves the tab indicator when the user swipes, and the tab listener below
        // moves the pager when a tab is tapped.
        serverListEZBinding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(serverListEZBinding.tabLayout))


        serverListEZBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                serverListEZBinding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        serverListEZBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        serverListEZBinding.viewPager.currentItem = position
                        // The sort icon is shown only on the first page and hidden on the second.
                        serverListEZBinding.ivSorting.visibility = View.VISIBLE
                        // The first page is expected to be the all-locations list
                        val allLocationFrag = serverListEZBinding.viewPager.adapter
                            ?.instantiateItem(serverListEZBinding.viewPager, serverListEZBinding.viewPager.currentItem)  as AllLocationFrag

                    }
                    1 -> {
                        serverListEZBinding.ivSorting.visibility = View.INVISIBLE
                        serverListEZBinding.viewPager.currentItem = position
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        return serverListEZBinding.root
    }


    override fun onResume() {
        super.onResume()
        Log.d("CheckSortServer","onResume")
        // An empty saved value publishes nothing, so observers keep whatever they already hold.
        sortByServer=settings.sortBy
        if(sortByServer!!.isNotEmpty()){
            sharedViewModel!!.setSharedData(sortByServer!!)
        }
    }
    var sortByServer:String?=""
    private fun onClickEvent() {
        serverListEZBinding.ivSorting.setOnClickListener {


            showSortingDialogue()
        }

        serverListEZBinding.ivBackSetting.setOnClickListener {
            (requireActivity() as MainActivity).backStack()
        }
    }

    private fun showSortingDialogue() {
        // Reads the saved order again on each opening so the switches match the last value that
        // was stored.
        sortByServer=settings.sortBy
        Log.d("CheckSortServer",sortByServer!!)
        dialog = CommonUtlites.getDialog(context, R.layout.dialogue_sorting_option)
        val rdSortByName = dialog.findViewById<SwitchCompat>(R.id.rdSortByName)
        val rdSortByLatency = dialog.findViewById<SwitchCompat>(R.id.rdSortByLatency)
        val btnSort = dialog.findViewById<MaterialButton>(R.id.btnSort)
        val llOutside = dialog.findViewById<ConstraintLayout>(R.id.llOutside)
        val llTop = dialog.findViewById<LinearLayout>(R.id.llTop)
        val llBottom = dialog.findViewById<LinearLayout>(R.id.llBottom)

        // The switches are pre-checked before their listeners are attached, so this initial state
        // does not write to sortBy. If the user presses Sort without touching a switch, the dialog
        // closes without saving anything.
        if(sortByServer.equals("SortByName")){
            rdSortByName.isChecked = true
        }
        else if(sortByServer.equals("SortByLatency")){
            rdSortByLatency.isChecked = true
        }

        // Turning one switch on turns the other off, which keeps the two options mutually
        // exclusive. Turning a switch off directly leaves sortBy unchanged.
        rdSortByName.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                sortBy="SortByName"
                rdSortByLatency.isChecked=false
            }
        }
        rdSortByLatency.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                sortBy="SortByLatency"
                rdSortByName.isChecked=false
            }
        }



        btnSort.setOnClickListener {
            Log.d("CheckSortServer",sortBy+ " "+"sortBy")
            if(sortBy.equals("")){
                dialog.dismiss()
            }else {
                // The value is stored first and then published, so the next onResume republishes
                // the same order.
                settings.sortBy= sortBy

                sharedViewModel!!.setSharedData(sortBy)
                dialog.dismiss()
            }
        }
        // Tapping the area above or below the dialog content closes it without saving.
        llTop.setOnClickListener {
            dialog.dismiss()
        }
        llBottom.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }
    fun setConfigProxy(serverPro: ServerPro){

        Log.d("checkPeer"," IP "+settings.wireGuardIpAddress.toString())
        // The interface address and private key come from Settings, and the DNS servers, allowed
        // IPs, public key and endpoint come from the chosen server.
        configProxy.getInterface().setAddresses(java.lang.String.valueOf(settings.wireGuardIpAddress))
        configProxy.getInterface().setPrivateKey(java.lang.String.valueOf(settings.wireGuardPrivateKey))

        configProxy.getInterface().setDnsServers(serverPro.dns1.toString() + "," + serverPro.dns2.toString())
        peerProxy.setAllowedIps(serverPro.allowedIPs)
        peerProxy.setPublicKey(serverPro.publicKey)
        peerProxy.setEndpoint(serverPro.ip.toString() + ":" + serverPro.port)
        var config: Config? = null
        // If resolving the config throws, its message is shown in a toast and the method returns
        // before any tunnel is created. This is why config is non-null by the time the coroutine
        // below uses it.
        try {
            config =  configProxy.resolveNew(peerProxy)
        } catch (e: Throwable) {
            ErrorMessages[e]
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show()
            return
        }



        // The tunnel is created in the activity's coroutine scope, and startActivity runs right
        // after the launch without waiting for creation to finish.
        requireActivity().lifecycleScope.launch {
            val manager = Application.getTunnelManager()
            manager.create("VeltaRaVPN", config!!)
        }
        startActivity(Intent(context, MainActivity::class.java))


    }
}
