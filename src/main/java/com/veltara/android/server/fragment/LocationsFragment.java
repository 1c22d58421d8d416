/*
 * Hosts a two-tab pager of server lists and the dialog that chooses their sort order. The choice
 * is saved through the injected Settings and posted to the activity-scoped SharedViewModel, which
 * AllLocationFragment observes. onResume posts the saved value again, so a returning screen gets
 * the stored order. The tab strip and the pager are linked both ways: a swipe selects the matching
 * tab and a tapped tab turns the page.
 */
package com.veltara.android.server.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.databinding.FragmentLocationsBinding;
import com.veltara.android.prefs.Settings;
import com.veltara.android.server.SharedViewModel;
import com.veltara.android.server.ViewPagerInteractionListener;
import com.veltara.android.server.adapter.PageAdapter;
import com.veltara.android.util.CommonUtlites;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class LocationsFragment extends Fragment implements  ViewPagerInteractionListener{
    PageAdapter pageAdapter;
    private FragmentLocationsBinding serverListEZBinding;
    @Inject
    Settings settings;
    private Dialog dialog;
    /**
     * The order picked in a dialog; it is never reset, so a later dialog's Sort button reuses the
     * last pick when no switch is toggled.
     */
    private String sortBy="";
    /**
     * Copy of the saved order, read from settings on resume and when the dialog opens.
     */
    String sortByServer="";
    SharedViewModel sharedViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedViewModel= new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Injected in onCreate so settings is ready before onResume reads it.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        serverListEZBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_locations, container, false);
        onClickEvent();
        serverListEZBinding.tabLayout.addTab(serverListEZBinding.tabLayout.newTab().setText("All Location"));
        serverListEZBinding.tabLayout.addTab(serverListEZBinding.tabLayout.newTab().setText("Recommended"));
        serverListEZBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // now adding adapter to viewpager
        pageAdapter = new PageAdapter(getChildFragmentManager(), serverListEZBinding.tabLayout.getTabCount());
        serverListEZBinding.viewPager.setAdapter(pageAdapter);
        // now handling viewpager scroll
        serverListEZBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(serverListEZBinding.tabLayout));
        // and a tapped tab turns the pager to its page
        serverListEZBinding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(serverListEZBinding.viewPager));
        serverListEZBinding.viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener (){
            @Override
            public void onPageSelected (int position){
                if(position==0) {
                    serverListEZBinding.viewPager.setCurrentItem(position);
                    AllLocationFrag fragment = (AllLocationFrag) serverListEZBinding.viewPager.getAdapter().instantiateItem(serverListEZBinding.viewPager, serverListEZBinding.viewPager.getCurrentItem());
                }
                else if(position==1) {
                    serverListEZBinding.viewPager.setCurrentItem(position);
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        return serverListEZBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("CheckSortServer","onResume");
        // An empty saved value posts nothing, so observers keep whatever value the SharedViewModel
        // already holds, if any.
        sortByServer=settings.getSortBy();
        if (!sortByServer.isEmpty()){
            // Posting on each resume makes the observing list rebuild in the saved order.
            sharedViewModel.setSharedData(sortByServer);

        }

    }
    private void onClickEvent() {
        serverListEZBinding.ivSorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSortingDialogue();
            }
        });
    }
    private void showSortingDialogue() {
        sortByServer=settings.getSortBy();
        Log.d("CheckSortServer",sortByServer);
        dialog = CommonUtlites.getDialog(getContext(), R.layout.dialogue_sorting_option);
        SwitchCompat rdSortByName = dialog.findViewById(R.id.rdSortByName);
       final SwitchCompat rdSortByLatency = dialog.findViewById(R.id.rdSortByLatency);
        MaterialButton btnSort = dialog.findViewById(R.id.btnSort);
        ConstraintLayout llOutside = dialog.findViewById(R.id.llOutside);
        LinearLayout llTop = dialog.findViewById(R.id.llTop);
        LinearLayout llBottom = dialog.findViewById(R.id.llBottom);
        // Pre-checking happens before the listeners are attached, so opening the dialog leaves
        // sortBy unchanged; any other saved value leaves both switches off.
        if (sortByServer.equals("SortByName")){
            rdSortByName.setChecked(true);
        }else if (sortByServer.equals("SortByLatency")){
            rdSortByLatency.setChecked(true);
        }
        // Checking one switch unchecks the other, so at most one stays on; unchecking a switch by
        // hand leaves sortBy at its last value.
        rdSortByName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    sortBy="SortByName";
                    rdSortByLatency.setChecked(false);
                }
            }
        });
        rdSortByLatency.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    sortBy="SortByLatency";
                    rdSortByName.setChecked(false);
                }
            }
        });


        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("CheckSortServer",sortBy+" sortBy");
                // sortBy is empty only if no switch has been turned on in this dialog or any
                // earlier one, so nothing is saved or posted.
                if (sortBy.equals("")){
                    dialog.dismiss();
                }else {
                    // Saved before posting, so the next onResume posts the same value again.
                    settings.setSortBy(sortBy);
                    sharedViewModel.setSharedData(sortBy);
                    dialog.dismiss();
                }

            }
        });


        // Tapping outside the panel, above or below it, closes the dialog without saving.
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });



        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // Each tap on the sort icon builds and shows a new dialog, and the dialog field then
        // points at the newest one.
        dialog.show();
    }
    @Override
    public void onDataPassed(boolean closeDrawer) {

    }

}
