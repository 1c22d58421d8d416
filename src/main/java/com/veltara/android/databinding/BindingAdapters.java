package com.veltara.android.databinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Static methods the generated bindings call.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Called only by fragment_split_tunneling's binding, which no screen inflates: the split
     * tunneling screen's list is content_split_tunneling's adapter, so this shows nothing.
     */
    public static <K, E> void setItems(RecyclerView view, ObservableKeyedArrayList<K, E> oldList,
            int oldLayoutId, Object oldRowConfigurationHandler, ObservableKeyedArrayList<K, E> newList,
            int newLayoutId, Object newRowConfigurationHandler) {
    }
}
