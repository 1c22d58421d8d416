/*
 * Shows every stored ServerPro in a list and marks a tapped row as the selected server in the
 * database. The list is ordered by country name by default, or by the Letancy field when the host
 * posts "SortByLatency" to the activity-scoped SharedViewModel. onCreate must run first, because
 * it opens the Realm instance and fetches the view model that onCreateView and both list builders
 * use; onDestroy closes that instance. Both list builders refill the same lstRecommendedSrv and
 * pass it, with the shared click listener, to a fresh AdapterLocations, so the listener has to
 * exist before either builder runs.
 */
package com.veltara.android.server.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltara.android.R;
import com.veltara.android.databinding.FragmentRecommendedSrvBinding;
import com.veltara.android.fragment.BaseFragment;
import com.veltara.android.model.ObservableTunnel;
import com.veltara.android.server.SharedViewModel;
import com.veltara.android.server.adapter.AdapterLocations;
import com.veltara.android.server.model.ServerPro;
import com.veltara.android.viewmodel.ConfigProxy;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class RecommendedSrvFragment extends BaseFragment {
    public static final String TAG = RecommendedSrvFragment.class.getSimpleName();
    AdapterLocations recomendedAdapter;
    FragmentRecommendedSrvBinding recommendedSrvBinding;
    /**
     * Both list builders clear and refill this same list from a query instead of creating a new
     * one; its rows are read through veltaRaDB, which onDestroy closes.
     */
    ArrayList<ServerPro> lstRecommendedSrv = new ArrayList<>();
    public Realm veltaRaDB;
    FragmentActivity activity = getActivity();
    private SharedViewModel sharedViewModel;
    ConfigProxy configProxy = new ConfigProxy();
    AdapterLocations.ServerClickListener serverClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        veltaRaDB = Realm.getDefaultInstance();
        // Scoped to the host activity, so any fragment of that activity that asks for
        // SharedViewModel gets this same instance and can post the sort requests observed here.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }

    @Override
    public void onDestroy() {
        veltaRaDB.close();
        super.onDestroy();
    }

    private void setConfigProxy() {
        configProxy.getInterface().setAddresses("10.3.192.218/32");
        configProxy.getInterface().setPrivateKey("YOUR_PRIVATE_KEY");
        configProxy.getInterface().setDnsServers("8.8.8.8,1.1.1.1");
        if (activity == null) {
            return;
        }
        activity.getLifecycle().addObserver(new LifecycleObserver() {

        });


    }

    @Override
    public void onSelectedTunnelChanged(ObservableTunnel oldTunnel, ObservableTunnel newTunnel) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        recommendedSrvBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_recommended_srv, container, false);
        sharedViewModel.getSharedData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String data) {
                Log.d("ObserveChangesFormHost", data);
                // Only the exact string "SortByLatency" picks latency order; any other posted
                // value rebuilds the list in country order.
                if (data.equals("SortByLatency")) {
                    sortAllServerByLatency();
                } else {
                    setRecommendedServer();
                }


            }
        });

        serverClickListener = new AdapterLocations.ServerClickListener() {
            @Override
            public void onServerClick(String cfid) {


                // Both lookups run before the transaction opens, and only the first row flagged
                // IsSelected is cleared, so if at most one row was flagged before a tap, at most
                // one is flagged after it.
                ServerPro previousSelectedServer = veltaRaDB.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
                ServerPro selectedServer = veltaRaDB.where(ServerPro.class).equalTo("CFID", cfid).findFirst();
                // Realm allows changes to managed objects only inside a write transaction; here
                // both flag changes commit together, so tapping B while A is selected leaves A
                // with IsSelected false and B with true.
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
            }
        };

        // The list is filled in country order once the listener exists, so the view has content
        // even if nothing has been posted yet and a tap on a row reaches the listener.
        initView();
        return recommendedSrvBinding.getRoot();
    }

    private void initView() {
        setRecommendedServer();

    }


    public void setRecommendedServer() {

        lstRecommendedSrv.clear();


        // Example: servers whose countryName values are Japan, Canada and Germany are listed as
        // Canada, Germany, Japan.
        final RealmResults<ServerPro> serversPro = veltaRaDB.where(ServerPro.class).sort("countryName", Sort.ASCENDING).findAll();

        for (ServerPro server : serversPro) {
            lstRecommendedSrv.add(server);
        }


        // On every call a new adapter and layout manager replace whatever the RecyclerView showed
        // before, and each row tap goes to serverClickListener.
        recomendedAdapter = new AdapterLocations(lstRecommendedSrv, getContext(), serverClickListener);
        recommendedSrvBinding.rvRecommendedServer.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendedSrvBinding.rvRecommendedServer.setAdapter(recomendedAdapter);
    }

    public void sortAllServerByLatency() {
        lstRecommendedSrv.clear();
        // Letancy values 120, 35 and 80 are listed as 35, 80, 120; a server whose Letancy was
        // never set keeps 0 and comes first.
        final RealmResults<ServerPro> serversPro = veltaRaDB.where(ServerPro.class).sort("Letancy",
                Sort.ASCENDING).findAll();
        for (ServerPro server : serversPro) {
            lstRecommendedSrv.add(server);

        }

        recomendedAdapter = new AdapterLocations(lstRecommendedSrv, getContext(), serverClickListener);
        recommendedSrvBinding.rvRecommendedServer.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendedSrvBinding.rvRecommendedServer.setAdapter(recomendedAdapter);
    }


}
