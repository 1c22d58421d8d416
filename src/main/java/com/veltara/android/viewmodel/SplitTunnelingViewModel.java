/*
 * Drives the split tunneling screen. It loads the stored set of disallowed packages, then lists
 * every installed app holding the INTERNET permission, sorted by label, with each switch on unless
 * its package is disallowed. Every change, single or bulk, writes the whole set to
 * PackagesPreference and recomputes isAllItemsAllowed. The view model registers itself as the
 * adapter's listener, so switch flips in the list come back here.
 */
package com.veltara.android.viewmodel;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.databinding.ObservableBoolean;

import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.splittunneling.OnApplicationItemSelectionChangedListener;
import com.veltara.android.splittunneling.SplitTunnelingRecyclerViewAdapter;
import com.veltara.android.splittunneling.items.ApplicationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Split tunneling: the installed apps that use the internet, each on (through the VPN) or off.
 * The apps switched off are stored as PackagesPreference's disallowed packages, which the
 * WireGuard config excludes.
 */
public class SplitTunnelingViewModel implements OnApplicationItemSelectionChangedListener {
    public final ObservableBoolean isAllItemsAllowed = new ObservableBoolean();
    /**
     * The set returned by PackagesPreference is edited in place and written back whole on each
     * save.
     */
    public final Set<String> disallowedApps;
    private final SplitTunnelingRecyclerViewAdapter adapter;
    private final PackagesPreference packagesPreference;
    private List<ApplicationItem> applications = new ArrayList<>();

    @Inject
    public SplitTunnelingViewModel(SplitTunnelingRecyclerViewAdapter adapter, PackagesPreference packagesPreference) {
        this.adapter = adapter;
        this.packagesPreference = packagesPreference;
        disallowedApps = packagesPreference.getDisallowedPackages();
        // True when no package is disallowed, so the all-allowed state shows before the list
        // loads.
        isAllItemsAllowed.set(disallowedApps.isEmpty());
        adapter.setListener(this);
    }

    public SplitTunnelingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public void getApplicationsList(PackageManager packageManager) {
        List<ApplicationItem> items = new ArrayList<>();
        // Flag 0 asks for no extra package details; only apps requesting INTERNET are listed.
        for (PackageInfo info : packageManager.getPackagesHoldingPermissions(new String[]{Manifest.permission.INTERNET}, 0)) {
            items.add(new ApplicationItem(info.applicationInfo.loadIcon(packageManager),
                    info.applicationInfo.loadLabel(packageManager).toString(), info.packageName,
                    !disallowedApps.contains(info.packageName)));
        }
        Collections.sort(items, new Comparator<ApplicationItem>() {
            @Override
            public int compare(ApplicationItem a, ApplicationItem b) {
                // Case-insensitive, so "alpha" sorts before "Beta".
                return a.getApplicationName().compareToIgnoreCase(b.getApplicationName());
            }
        });
        applications = items;
        adapter.setItems(items);
    }

    public void selectAll() {
        onItemsSelectionStateChanged(true);
    }

    public void deselectAll() {
        onItemsSelectionStateChanged(false);
    }

    @Override
    public void onApplicationItemSelectionChanged(ApplicationItem item, boolean selected) {
        if (selected) {
            disallowedApps.remove(item.getPackageName());
        } else {
            disallowedApps.add(item.getPackageName());
        }
        save();
    }

    @Override
    public void onItemsSelectionStateChanged(boolean selected) {
        // A bulk change starts from empty: selecting all leaves the set empty, and deselecting all
        // fills it with every listed package.
        disallowedApps.clear();
        // Before getApplicationsList has run the list is empty, so deselectAll also leaves the set
        // empty.
        for (ApplicationItem item : applications) {
            item.setSelected(selected);
            if (!selected) {
                disallowedApps.add(item.getPackageName());
            }
        }
        save();
        // The items were changed directly, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    private void save() {
        packagesPreference.putDisallowedPackages(disallowedApps);
        isAllItemsAllowed.set(disallowedApps.isEmpty());
    }
}
