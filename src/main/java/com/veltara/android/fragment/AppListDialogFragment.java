package com.veltara.android.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Named only by fragment_split_tunneling's binding, which no screen inflates.
 */
public class AppListDialogFragment extends DialogFragment {
}
