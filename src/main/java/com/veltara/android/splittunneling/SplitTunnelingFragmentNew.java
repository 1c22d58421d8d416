/*
 * Shows a screen whose layout binds to an injected SplitTunnelingViewModel, and asks that view
 * model to load the installed applications. onCreate fills the view model and preference fields
 * from the activity component. onCreateView inflates the binding and attaches the view model to
 * both the outer layout and the included content layout. init then sets the list's layout manager,
 * wires the back button and starts the load. Each view creation also sets the reset-config flag in
 * the encrypted preferences.
 */
package com.veltara.android.splittunneling;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.databinding.FragmentSplitTunneling2Binding;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;

import javax.inject.Inject;

public class SplitTunnelingFragmentNew extends Fragment {
private FragmentSplitTunneling2Binding binding;
    @Inject
    SplitTunnelingViewModel viewModel;
    @Inject
    EncryptedUserPreference encryptedUserPreference;

    private String TAG = "SplitTunnelingFragmentNewLogs";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs in onCreate, which comes before onCreateView, so viewModel and
        // encryptedUserPreference are set before the binding reads them.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSplitTunneling2Binding.inflate(inflater,container,false);
        binding.setViewmodelSplit(viewModel);
        // The included content layout has its own binding variable, so the view model is set there
        // separately.
        binding.contentLayout.setViewmodel(viewModel);
        init();
        Log.d(TAG,viewModel.disallowedApps.toString());
        // Runs on every onCreateView, so recreating the view writes the flag again.
        encryptedUserPreference.putIsResetConfig(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    private void init() {
        Log.d("CheckViewModel",binding.getViewmodelSplit().toString());
        binding.contentLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ivBackSplit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ((MainActivity)getContext()).backStack();
            }
        });
        getAllApplications();
    }

    private void getAllApplications() {
        // Passes the PackageManager so the view model reads the application list itself;
        // requireContext throws if the fragment is not attached.
        viewModel.getApplicationsList(requireContext().getPackageManager());
    }
}
