/*
 * Shows a bottom sheet that lists WireGuard ports and records the one the user taps. onCreate
 * injects settings and encryptedUserPreference. onCreateView inflates the layout, wires the cancel
 * button and fills the list from the settings' port list. The adapter calls back onPortClick,
 * which stores the chosen port and closes the sheet.
 */
package com.veltara.android.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.adapter.WgPortAdapter;
import com.veltara.android.databinding.FragmentPortsSheetBinding;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.Settings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PortsSheetFragment extends BottomSheetDialogFragment implements WgPortAdapter.PortClickListener {

    WgPortAdapter port_list_adapter;
    FragmentPortsSheetBinding portsSheetBinding;

    @Inject
    Settings settings;
    @Inject
    EncryptedUserPreference encryptedUserPreference;
    ArrayAdapter<Integer> adapter = null;


    public PortsSheetFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here, before onCreateView, because showPort reads both injected
        // fields and the fragment lifecycle calls onCreate first.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        portsSheetBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ports_sheet,container,false);
        onClickEvent();
        showPort();

        return portsSheetBinding.getRoot();
    }

    private void onClickEvent() {
        portsSheetBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * The adapter gets the port list, a context, this fragment as its click listener and the
     * currently stored port. requireNonNull throws NullPointerException if no port has been stored
     * yet, and that exception propagates out of onCreateView.
     */
    private void showPort() {
        List<Integer> wireGuardPortsNew = settings.getWireGuardPortsNew();
        Log.d("wgports", String.valueOf(wireGuardPortsNew));
        port_list_adapter = new WgPortAdapter(wireGuardPortsNew, requireContext(),this, Objects.requireNonNull(encryptedUserPreference.getSelectedPort()));
        portsSheetBinding.llView.setLayoutManager(new LinearLayoutManager(getContext()));
        portsSheetBinding.llView.setAdapter(port_list_adapter);

    }


    @Override
    public void onPortClick(String portNum) {


        // A null port is rejected with AssertionError before anything is written, so the stored
        // selection is not replaced by null.
        if (portNum == null) {

            throw new AssertionError();
        }

        encryptedUserPreference.putSelectedPort(portNum);
        dismiss();

    }
}
