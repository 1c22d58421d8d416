package com.veltara.android.fragment;

import androidx.fragment.app.Fragment;

/**
 * Named only by tunnel_list_item's binding, which no screen inflates.
 */
public class TunnelListFragment extends Fragment {
}
