/*
 * Shows a searchable list of countries, and when one is tapped it passes that row's id to the
 * activity-scoped SharedViewModel and goes back. When there is no VPN and the network is
 * available, it first fetches a country list from the server, saves each entry into Realm, and
 * then reloads the list. In every other case it reads the list straight from Realm, sorted by
 * name. Typing in the search field filters the current adapter. Starting a search or clearing the
 * field rebuilds the list from Realm. One Realm opened in onCreate serves both the loads and the
 * request callback, and onDestroy cancels the request before closing that Realm.
 */
package com.veltara.android.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.veltara.android.activity.MainActivity
import com.veltara.android.databinding.FragmentVoteLocationListBinding
import com.veltara.android.model.CountryList
import com.veltara.android.rest.HttpClientFactory
import com.veltara.android.rest.RequestListener
import com.veltara.android.rest.common.Request
import com.veltara.android.server.SharedViewModel
import com.veltara.android.suggestLocation.CountryAdapter
import com.veltara.android.util.ConnectivityUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import okhttp3.Credentials

/**
 * Fragment for displaying a list of vote locations for countries.
 */
class VoteLocationList : Fragment(), CountryAdapter.CountryClickListenerChild {

    /**
     * The pending request is kept here so onDestroy can cancel it.
     */
    private var requestCountryList: Request<JsonObject>? = null

    /**
     * The same list instance is reused across loads and handed to each new adapter, so every load
     * must clear it first.
     */
    val list = ArrayList<CountryList>()
    /**
     * This is false until the first keystroke after a full reload. It goes back to false when the
     * field empties, so the next keystroke reloads the full list before filtering.
     */
    var isSearch = false
    lateinit var veltaRaDB: Realm

    var sharedViewModel: SharedViewModel? = null

    var countryAdapter: CountryAdapter? = null
    /**
     * HTTP client factory used for the suggested-location request.
     */
    lateinit var httpClientFactory: HttpClientFactory

    lateinit var locationListBinding: FragmentVoteLocationListBinding
    /**
     * Obtains the shared view model, the Realm instance and the HTTP client factory.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so the chosen location outlives this fragment
        // after it pops itself.
        sharedViewModel=ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        veltaRaDB = Realm.getDefaultInstance()
        httpClientFactory = HttpClientFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before initView and searchLoc, since both use it.
        locationListBinding = FragmentVoteLocationListBinding.inflate(inflater, container, false)
        initView()
        searchLoc()
        return locationListBinding.root
    }


    private fun searchLoc() {
        locationListBinding.edtSearchServers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // On the first edit of a search, the full list and a fresh adapter are rebuilt,
                // and onTextChanged then filters that new adapter.
                if (!isSearch) {
                    isSearch = true
                    loadAllServer()
                    Log.d("OnTextChange", "beforeTextChanged 01")
                }

                Log.d("OnTextChange", "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // When the text becomes empty, the full list is restored and isSearch is reset.
                // The filter("") call below then runs against the rebuilt adapter.
                if (s.toString().isEmpty()) {
                    loadAllServer()
                    isSearch = false
                    Log.d("OnTextChange", "loadData")
                }
                Log.d("OnTextChange", "onTextChanged")
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                Log.d("OnTextChange", "afterTextChanged")
            }
        })
    }


    private fun initView() {
        // The server suggestions are requested only when no VPN is up and the network is
        // available. Otherwise the rows already stored in Realm are shown.
        val isConnected = ConnectivityUtil.isVpnConnected(context)
        if (!isConnected && ConnectivityUtil.isNetworkAvailableWithMessageNew(context)) {
            getSuggestLoc()
        }else{
            loadAllServer()

        }

        locationListBinding.ivBackKillSwitch.setOnClickListener { (requireActivity() as MainActivity).backStack() }

    }

    /**
     * Loads all available server locations from the database and displays them in the RecyclerView.
     */
    fun loadAllServer() {
        // Clearing first keeps repeated loads from appending duplicate rows.
        list.clear()
        // The Realm rows come back sorted by name in ascending order. For example, rows named
        // "Chile" and "Austria" are listed as Austria, then Chile.
        val countries: RealmResults<CountryList> = veltaRaDB.where(CountryList::class.java)
            .sort("name", Sort.ASCENDING)
            .findAll()

        for (country in countries) {
            list.add(country)
        }
        // A new adapter is built on every load, so any filter applied earlier is dropped.
        countryAdapter = CountryAdapter(list, context, this)
        locationListBinding.rvCountryList.layoutManager = LinearLayoutManager(context)
        locationListBinding.rvCountryList.isNestedScrollingEnabled = false
        locationListBinding.rvCountryList.adapter = countryAdapter
        // The progress view is hidden once the list is shown, and the error callbacks hide it too.
        locationListBinding.llProgress.visibility = View.GONE
    }

    /**
     * Fetches the list of suggested vote locations from the server. Populates the list with
     * country data, inserts it into the database, and loads it into the adapter.
     */
    private fun getSuggestLoc() {
        list.clear()
        // This builds a Basic authorization value that the request below carries.
        val credentials: String = Credentials.basic(
            "user@company.example",
            "PASSWORD_PLACEHOLDER"
        )
        requestCountryList = Request<JsonObject>(httpClientFactory,Request.Duration.LONG,credentials)
        requestCountryList!!.start({ api -> api.getSuggestLoc() }, object : RequestListener<JsonObject> {
            override fun onSuccess(response: JsonObject) {
                var location: CountryList
                // The response must hold a "countryList" array whose objects each have string
                // "code" and "name" fields.
                val joSuggestLoc: JsonArray = response.getAsJsonArray("countryList")
                for (i in 0 until joSuggestLoc.size()) {
                    // Each entry has its own try, so a malformed entry is only logged and skipped
                    // while the remaining entries are still saved.
                    try {
                        val joLocation = joSuggestLoc.get(i).asJsonObject
                        val code = joLocation.get("code").asString
                        val name = joLocation.get("name").asString
                        location = CountryList(code, name)
                        list.add(location)
                        // Each location is written in its own transaction. insertOrUpdate
                        // overwrites a stored row that has the same primary key rather than adding
                        // a second one.
                        veltaRaDB.executeTransaction {
                            veltaRaDB.insertOrUpdate(
                                location
                            )
                        }

                    } catch (e: Exception) {
                        Log.d("getServerLost", e.toString())
                    }
                }


                // The display is rebuilt from Realm, so it shows every stored country sorted by
                // name, not just this response in server order.
                loadAllServer()
            }

            // Both error paths only hide the progress view and leave the list as it was cleared.
            override fun onError(string: String) {
                locationListBinding.llProgress.visibility = View.GONE
            }

            override fun onError(throwable: Throwable) {
                locationListBinding.llProgress.visibility = View.GONE
            }
        })

    }

    override fun onDestroyView() {
        // Releasing the list's adapter closes the Realm that the adapter opened.
        locationListBinding.rvCountryList.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The country request is cancelled first, so its reply no longer reaches the closed Realm.
        requestCountryList?.cancel()
        // Closing happens after the cancel on the line above, so a late success cannot write to
        // this Realm.
        veltaRaDB.close()
    }

    /**
     * The text is passed to the adapter that the most recent load created.
     */
    fun filter(text: String) {
        countryAdapter!!.filterData(text)

    }

    /**
     * The tapped id is published to the shared view model before the fragment returns to the
     * previous screen.
     */
    override fun onServerClick(serverId: String) {
        sharedViewModel!!.setSuggestLoc(serverId)
        (requireActivity() as MainActivity).backStack()
    }


}
