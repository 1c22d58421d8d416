/*
 * Shows a list of port numbers as radio buttons in a RecyclerView. Binding turns each Integer into
 * text, checks the button whose text equals selectedPort, and wires a click that passes that text
 * to the listener. selectedPort is final, so the checked row changes only when the caller builds a
 * new adapter.
 */
package com.veltara.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

import java.util.List;

/**
 * Lists the WireGuard ports as radio buttons, the selected port checked; a tap reports the port.
 */
public class WgPortAdapter extends RecyclerView.Adapter<WgPortAdapter.PortView> {
    private final List<Integer> ports;
    private final Context context;
    private final PortClickListener listener;
    private final String selectedPort;

    public WgPortAdapter(List<Integer> ports, Context context, PortClickListener listener, String selectedPort) {
        this.ports = ports;
        this.context = context;
        this.listener = listener;
        this.selectedPort = selectedPort;
    }

    @NonNull
    @Override
    public PortView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PortView(LayoutInflater.from(context).inflate(R.layout.wg_port_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PortView holder, int position) {
        String port = String.valueOf(ports.get(position));
        holder.radioButton.setText(port);
        // Example: port 51820 becomes "51820" and is checked only if selectedPort is exactly
        // "51820"; a null selectedPort checks no row.
        holder.radioButton.setChecked(port.equals(selectedPort));
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The port is reported as text, not as the Integer from the list.
                listener.onPortClick(port);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ports.size();
    }

    public interface PortClickListener {
        void onPortClick(String portNum);
    }

    static class PortView extends RecyclerView.ViewHolder {
        final RadioButton radioButton;

        PortView(View itemView) {
            super(itemView);
            // The row layout's root must itself be a RadioButton, or this cast throws.
            radioButton = (RadioButton) itemView;
        }
    }
}
