/*
 * Binds a list of ApplicationItem rows into data-bound views, one switch per app. setItems swaps
 * the whole list and redraws it. Each bind sets the switch from the item, then attaches a listener
 * that writes the new state into the item and forwards it to the registered listener.
 */
package com.veltara.android.splittunneling;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.databinding.ApplicationItemBinding;
import com.veltara.android.splittunneling.items.ApplicationItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The installed apps, each with a switch; a switch the user flips is reported to the listener.
 */
public class SplitTunnelingRecyclerViewAdapter extends RecyclerView.Adapter<SplitTunnelingRecyclerViewAdapter.ApplicationView> {
    private List<ApplicationItem> items = new ArrayList<>();
    /**
     * Must be set before any switch is flipped, because the change handler calls it without a null
     * check.
     */
    private OnApplicationItemSelectionChangedListener listener;

    @Inject
    public SplitTunnelingRecyclerViewAdapter() {
    }

    public void setListener(OnApplicationItemSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ApplicationItem> items) {
        // The list is kept by reference, not copied, so later changes by the caller show on the
        // next bind.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ApplicationView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplicationView(ApplicationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApplicationView holder, int position) {
        ApplicationItem item = items.get(position);
        holder.binding.setApplication(item);
        // The recycled row's old listener must not hear the state set for this item.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setChecked(item.isSelected());
        holder.binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item is updated first, so a rebind of this row shows the new state.
                item.setSelected(isChecked);
                listener.onApplicationItemSelectionChanged(item, isChecked);
            }
        });
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous app.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ApplicationView extends RecyclerView.ViewHolder {
        final ApplicationItemBinding binding;

        ApplicationView(ApplicationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
