/*
 * Shows every stored ServerPro grouped by country in a RecyclerView, with a search box, a
 * fastest-server shortcut and a random-server shortcut. All queries go to a Realm that
 * onCreateView opens and onDestroyView closes, so listeners and list builders must only run
 * between those two calls. A string posted to the activity-scoped SharedViewModel picks the build:
 * "SortByLatency" runs sortAllServerByLatency and any other value runs loadAllServer. Both builds
 * replace the adapter that typed text is then filtered through, and the shortcuts move the
 * IsSelected flag inside a Realm transaction.
 */
package com.veltara.android.server.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.databinding.FragmentAllLocationBinding;
import com.veltara.android.server.SharedViewModel;
import com.veltara.android.server.SyncServerNavigator;
import com.veltara.android.server.ViewPagerInteractionListener;
import com.veltara.android.server.adapter.AdapterLocations;
import com.veltara.android.server.adapter.Parent_Adapter;
import com.veltara.android.server.model.Parent_Server_Model;
import com.veltara.android.server.model.ServerPro;
import com.veltara.android.viewmodel.SyncServerViewModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class AllLocationFragment extends Fragment implements SyncServerNavigator {
    public static final String TAG=AllLocationFragment.class.getSimpleName();
    /**
     * Becomes true on the first keystroke of a search and false again when the box is cleared, so
     * the hide-and-reload step runs once per search.
     */
    boolean isSearch=false;
    FragmentAllLocationBinding allLocationFragment;
    public Group llEmptyRecord;
    ArrayList<ServerPro> lstAllServers;
    ArrayList<ServerPro> lstAllServersPro;
    private Context mContext = null;
    Parent_Adapter adapter_parent;
    /**
     * Valid only between onCreateView and onDestroyView; click handlers and both list builders
     * query it.
     */
    public Realm veltaRaDB;
    /**
     * Holds the server last picked by either shortcut; its name is shown in the toast after the
     * transaction.
     */
    ServerPro serverPro=new ServerPro();

    /**
     * Stays null until the inject call in onCreateView; initViews, run from onResume, depends on
     * it.
     */
    @Inject
    SyncServerViewModel syncServersViewModel;
    private SharedViewModel sharedViewModel;
    private ViewPagerInteractionListener viewPagerCallback;

    public AllLocationFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so any fragment of that activity that asks for SharedViewModel,
        // as LocationsFragment does, gets this same instance and its sort choice.
        sharedViewModel= new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        mContext = this.getContext();

    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        allLocationFragment = DataBindingUtil.inflate(inflater, R.layout.fragment_all_location, container, false);
        lstAllServers=new ArrayList<>();
        Log.d(TAG,"All Fragment on create");
        // Must come before onResume, where initViews reads syncServersViewModel.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
        // Opened before the observer and the listeners are attached, because all of them query it.
        veltaRaDB= Realm.getDefaultInstance();

        // Observe shared Data between host and child fragment either find sorted Server by latency or By name
        sharedViewModel.getSharedData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                Log.d("ObserveChangesFormHost",data);
                // Any value other than "SortByLatency", including "SortByName", rebuilds the list
                // ordered by country name.
                if (data.equals("SortByLatency")){
                    sortAllServerByLatency();
                }else {
                    loadAllServer();
                }


            }
        });

        AdapterLocations.ServerClickListener serverClickListener;
        serverClickListener = new AdapterLocations.ServerClickListener() {
            @Override
            public void onServerClick(String cfId) {

            }

        };


        allLocationFragment.edtSearchServers.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

                // On the first keystroke of a search this hides the top shortcuts and rebuilds the
                // full list, so the filter starts from every country.
                if (!isSearch) {
                    allLocationFragment.llTop.setVisibility(View.GONE);
                    isSearch=true;
                    loadAllServer();
                    Log.d("OnTextChange","beforeTextChanged 01");
                }

                Log.d("OnTextChange","beforeTextChanged");

            }

            // Here is when the textView is actually updated:
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Clearing the box rebuilds the list, shows the shortcuts again and resets
                // isSearch; filter still runs afterwards with the empty text.
                if (s.toString().isEmpty()){
                   loadAllServer();
                    allLocationFragment.llTop.setVisibility(View.VISIBLE);
                    Log.d("OnTextChange","loadData");
                    isSearch=false;
                }

                Log.d("OnTextChange","onTextChanged");
                // Each change filters adapter_parent, which always points at the adapter from the
                // latest build.
                filter(s.toString());
            }

            public void afterTextChanged(Editable s) {
                Log.d("OnTextChange","afterTextChanged");
            }
        });



        // Listeners are attached on each new view, because every onCreateView inflates a fresh
        // binding.
        OnClick();
        return allLocationFragment.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"All Fragment on Resume");
        // Rebuilds the list on every resume with a new adapter, in the sort order last posted, so
        // any text filter applied to the old adapter is dropped.
        if ("SortByLatency".equals(sharedViewModel.getSharedData().getValue())) sortAllServerByLatency(); else loadAllServer();
        // Runs after the list build so the binding receives the view model on every resume.
        initViews();
    }

    @Override
    public void onDestroyView() {
        // Closed with the view that opened it; onCreateView opens a new one. Releasing the list
        // first closes the Realms of the child lists its rows expanded.
        allLocationFragment.recommendedloclist.setAdapter(null);
        veltaRaDB.close();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initViews() {

        llEmptyRecord = allLocationFragment.llEmptyRecord;


        // Makes this fragment the navigator; its navigator callbacks below have empty bodies.
        syncServersViewModel.setNavigator(this);
        allLocationFragment.setViewmodel(syncServersViewModel);
        syncServersViewModel.updateDeviceInBackground();

    }

    private void OnClick() {
        allLocationFragment.llFastServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fastest server is the first row in ascending "Letancy" order. With no
                // ServerPro row stored there is nothing to pick, and the tap does nothing.
                RealmResults<ServerPro> serversPro = veltaRaDB.where(ServerPro.class).sort("Letancy", Sort.ASCENDING).findAll();
                if (serversPro.isEmpty()) return;
                serverPro = serversPro.get(0);
                ServerPro previousSelectedServer = veltaRaDB.where(ServerPro.class)
                        .equalTo("IsSelected", true).findFirst();
                // The row is looked up again by CFID; if several rows share that CFID, findFirst
                // marks only the first.
                final ServerPro selectedServer = veltaRaDB.where(ServerPro.class)
                        .equalTo("CFID", serverPro.getCFID()).findFirst();

                // executeTransaction runs the block on this thread and commits both writes
                // together. The old flag is cleared before the new one is set, so tapping when the
                // fastest row is already selected leaves that row marked true.
                veltaRaDB.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (previousSelectedServer != null) {
                            previousSelectedServer.setSelected(false);
                            veltaRaDB.insertOrUpdate(previousSelectedServer);
                        }
                        selectedServer.setSelected(true);
                        veltaRaDB.insertOrUpdate(selectedServer);

                    }

                });
               Toast.makeText(mContext,serverPro.getName(),Toast.LENGTH_SHORT).show();
            }
        });

        allLocationFragment.llRandomServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealmResults<ServerPro> serversPro = veltaRaDB.where(ServerPro.class).sort("Letancy", Sort.ASCENDING).findAll();
                // Example: 5 servers gives listSize 4, then nextInt(5), an index from 0 to 4. With
                // no servers there is nothing to pick, and the tap does nothing.
                if (serversPro.isEmpty()) return;
                int listSize = serversPro.size()-1;
                Random rn = new Random();
                int selectRandom = rn.nextInt(listSize - 0 + 1);
                serverPro = serversPro.get(selectRandom);
                // Same selection swap as the fastest-server tap, applied to the randomly chosen
                // row.
                ServerPro previousSelectedServer = veltaRaDB.where(ServerPro.class)
                        .equalTo("IsSelected", true).findFirst();
                final ServerPro selectedServer = veltaRaDB.where(ServerPro.class)
                        .equalTo("CFID", serverPro.getCFID()).findFirst();

                veltaRaDB.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (previousSelectedServer != null) {
                            previousSelectedServer.setSelected(false);
                            veltaRaDB.insertOrUpdate(previousSelectedServer);
                        }
                        selectedServer.setSelected(true);
                        veltaRaDB.insertOrUpdate(selectedServer);

                    }

                });
                Toast.makeText(mContext,serverPro.getName(),Toast.LENGTH_SHORT).show();

            }
        });
    }
    private void loadAllServer(){
        Log.d(TAG,"All Fragment loadserver");
        // distinct keeps one row per countryName, giving one header per country, and the second
        // query collects every row of that country. Example: rows in countries A, A and B give two
        // entries, with counts 2 and 1.
        RealmResults<ServerPro> distinctServer = veltaRaDB.where(ServerPro.class).distinct("countryName").sort("countryName", Sort.ASCENDING).findAll();
        List<Parent_Server_Model> serverlist = new ArrayList<>();
        Log.d(TAG,distinctServer.asJSON());
      for (ServerPro srv:distinctServer){
            List<ServerPro> srvList=veltaRaDB.where(ServerPro.class).equalTo("countryName",srv.getCountryName()).findAll();
          // Skips a country whose row query returns nothing, so no header is built with a count of
          // 0.
          if (srvList == null || srvList.size() <= 0) {
               continue;
          }
          // srvList is a live Realm result, usable only while veltaRaDB stays open.
          serverlist.add(new Parent_Server_Model(srv.getCountryName(), srvList.size(),srv.getFlag(),srvList));
      }

        // A new adapter on each build, so filter state kept by the previous adapter is gone.
        adapter_parent= new Parent_Adapter(serverlist, getContext());
        allLocationFragment.recommendedloclist.setLayoutManager(new LinearLayoutManager(getContext()));
        allLocationFragment.recommendedloclist.setNestedScrollingEnabled(false);
        allLocationFragment.recommendedloclist.setAdapter(adapter_parent);
    }

    private void sortAllServerByLatency(){
        Log.d(TAG,"All Fragment loadserver");
        // Grouping matches loadAllServer, but countries are ordered by the Letancy of the row
        // distinct kept for each one; rows inside a country are not sorted.
        RealmResults<ServerPro> distinctServer = veltaRaDB.where(ServerPro.class).distinct("countryName").sort("Letancy", Sort.ASCENDING).findAll();
        List<Parent_Server_Model> serverlist = new ArrayList<>();
        Log.d(TAG,distinctServer.asJSON());
        for (ServerPro srv:distinctServer){
            List<ServerPro> srvList=veltaRaDB.where(ServerPro.class).equalTo("countryName",srv.getCountryName()).findAll();
            if (srvList == null || srvList.size() <= 0) {
                continue;
            }
            serverlist.add(new Parent_Server_Model(srv.getCountryName(), srvList.size(),srv.getFlag(),srvList));
        }

        adapter_parent= new Parent_Adapter(serverlist, getContext());
        allLocationFragment.recommendedloclist.setLayoutManager(new LinearLayoutManager(getContext()));
        allLocationFragment.recommendedloclist.setNestedScrollingEnabled(false);
        allLocationFragment.recommendedloclist.setAdapter(adapter_parent);
    }


    @Override
    public void onMethodGetCurrentDevice(int tokenID,int position) {
    }

    @Override
    public void onMethodRemoveDevice(int position) {

    }

    @Override
    public void onGetDevices() {

    }

    @Override
    public void openErrorDialogue() {

    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Cleared so the fragment keeps no Context after detaching; the shortcut toasts read
        // mContext.
        mContext = null;
    }
    /**
     * A LinearLayoutManager that scrolls vertically only after setScrollEnabled(true), and then
     * only if the superclass also allows it.
     */
    public class CustomGridLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = false;

        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }
    /**
     * On the first keystroke beforeTextChanged has already called loadAllServer, so adapter_parent
     * is set before this runs.
     */
    private void filter(String text) {
        adapter_parent.filterData(text);
    }

}
