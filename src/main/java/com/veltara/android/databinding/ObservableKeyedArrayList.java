package com.veltara.android.databinding;

import androidx.databinding.ObservableArrayList;

/**
 * An observable list of items keyed by K, as the fragment_split_tunneling and tunnel_list_item
 * bindings name it; no screen inflates those layouts.
 */
public class ObservableKeyedArrayList<K, E> extends ObservableArrayList<E> {
}
