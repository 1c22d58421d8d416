/*
 * Displays the WireGuard protocol screen: a label with the stored port, buttons that open a
 * details sheet and a port-picker sheet, a back button and a countdown notice. The injected
 * preference is read each time the fragment resumes, so the label shows the port last saved, for
 * example by PortsSheetFragment. While the fragment is resumed, a local broadcast receiver listens
 * for timer updates from TimeExpiryService and shows the remaining time.
 */
package com.veltara.android.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.TimeExpiryService;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.databinding.FragmentProtocolBinding;
import com.veltara.android.prefs.EncryptedUserPreference;

import javax.inject.Inject;

public  class ProtocolFragment extends Fragment {

    FragmentProtocolBinding protocolBinding;
    PortsSheetFragment portsSheetFragment;
    @Inject
    EncryptedUserPreference encryptedUserPreference;




    public ProtocolFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so that encryptedUserPreference is set before onResume reads
        // it.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        protocolBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_protocol, container, false);
        portsSheetFragment = new PortsSheetFragment();
        onClickEvent();
        return protocolBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a stored port of 443, the label reads "WireGuard, 443".
        protocolBinding.tvProtocol.setText("WireGuard, " + encryptedUserPreference.getSelectedPort());
        // Registering here and unregistering in onPause keeps the receiver active only while the
        // fragment is resumed, so updates stop once it leaves the screen. Each resume registers it
        // again.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(br, new IntentFilter(TimeExpiryService.STOPWATCH_BR));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(br);
    }

    public void onClickEvent() {
        // Each tap builds a new sheet and shows it on the activity's fragment manager under a
        // fixed tag.
        protocolBinding.viewWGDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WgDetailsFragment wgDetailsSheet = new WgDetailsFragment();
                wgDetailsSheet.show(getActivity().getSupportFragmentManager(),
                        "ProtocolsSheetFragment.TAG");
            }
        });
        protocolBinding.viewProtocolPort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PortsSheetFragment portsSheet = new PortsSheetFragment();
                portsSheet.show(getActivity().getSupportFragmentManager(),
                        "PortsSheetFragment.TAG");
            }
        });

        protocolBinding.ivBackProto.setOnClickListener(new View.OnClickListener() {
            // Requires the host to be MainActivity, because the context is cast to it in order to
            // call backStack.
            @Override
            public void onClick(View v) {
                ((MainActivity)getContext()).backStack();
            }
        });
    }

    /**
     * The receiver is created once with the fragment, so the same instance is passed to register
     * and to unregister, and LocalBroadcastManager matches the two by that instance.
     */
    private final BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            if (intent != null) {

                // Only the timeLeftFormatted extra is shown. For a value of 04:59 the notice reads
                // "Disconnecting after 04:59", and it stays visible once shown.
                String codePinExpired = intent.getStringExtra("timeLeftFormatted");
                boolean mydata = intent.getBooleanExtra("DisconnectedService", false);
                protocolBinding.textView52.setVisibility(View.VISIBLE);
                protocolBinding.textView52.setText("Disconnecting after "+codePinExpired);
            }
        }
    };

}
