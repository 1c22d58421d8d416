/*
 * Binds a group's servers into data-bound rows showing name, latency text and icon, and a radio
 * button checked for the stored selection. A tap on the row's LayoutChild view moves the selection
 * in Realm to that server, hands it to MainActivity.setConfigProxy, and starts MainActivity; any
 * failure along the way becomes a log line and a toast. A tap on the row root instead shows a
 * toast and passes the CFID to the weakly held ServerClickListenerChild.
 */
package com.veltara.android.server.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.databinding.ChildLayoutBinding;
import com.veltara.android.server.model.ServerPro;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Server list for one group. Selection is stored in Realm on the IsSelected field, through the
 * Realm instance each constructor opens for the row click; it is closed when the adapter leaves
 * its list.
 */
public class Child_Adapter extends RecyclerView.Adapter<Child_Adapter.MyChildview> {
    public List<ServerPro> srvlistchild;
    public Context context;
    Dialog dialog;
    private LayoutInflater layoutInflater;
    /**
     * Held strongly here; each holder keeps only a weak reference to it.
     */
    private Child_Adapter.ServerClickListenerChild listener;

    /**
     * A Realm instance can only be used on the thread that opened it, so the adapter must be built
     * on the thread that handles row taps.
     */
    public Realm veltaRa;

    public Child_Adapter(List<ServerPro> srvlistchild, Context context, Dialog dialog,Child_Adapter.ServerClickListenerChild listener) {
        this.srvlistchild = srvlistchild;
        this.context = context;
        this.dialog = dialog;
        this.listener = listener;
        veltaRa = Realm.getDefaultInstance();
    }
    public Child_Adapter(List<ServerPro> srvlistchild, Context context,Child_Adapter.ServerClickListenerChild listener) {
        this.srvlistchild = srvlistchild;
        this.context = context;
         this.listener = listener;
        veltaRa = Realm.getDefaultInstance();
    }

    @NonNull
    @Override
    public MyChildview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView adds the row itself.
        ChildLayoutBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.child_layout, parent, false);

        return new MyChildview(binding,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyChildview holder, final int position) {

        final ServerPro model = srvlistchild.get(position);
        holder.binding.txtChildSrvName.setText(model.getName());
        holder.binding.tvLatency.setText(String.valueOf(model.getLetancy()) + " ms");
        model.isReachable();
        // The selected row also asks for focus, so focus lands on the current server when it is
        // bound; unselected rows clear the radio a reused holder may still show.
        if (model.getIsSelected()){
                holder.binding.rdSelected.setChecked(true);
                holder.binding.ConstarinMain.requestFocus();

        }else if (model.getIsSelected()==false){
            holder.binding.rdSelected.setChecked(false);
        }

        // Same thresholds as in AdapterLocations: for example 900 ms is 45% of 2000, level 3,
        // yellow.
        int latencyLevel = calculateLetancy(srvlistchild.get(position).getLetancy());
        if (latencyLevel>0){
            switch (latencyLevel) {
                case 1:
                    holder.binding.ivLatency.setImageResource(R.drawable.green_latency);
                    break;
                case 2:
                case 3:
                    holder.binding.ivLatency.setImageResource(R.drawable.yellow_latency);
                    break;
                case 4:
                case 5:
                    holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
                    break;
                default:
                    break;

            }
        }else{
            holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
        }

        holder.binding.LayoutChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(context, MainActivity.class);

                    // Both lookups run before the transaction; the previous one is null when no
                    // server is selected yet.
                    ServerPro previousSelectedServer = veltaRa.where(ServerPro.class)
                            .equalTo("IsSelected", true)
                            .findFirst();
                    final ServerPro selectedServer = veltaRa.where(ServerPro.class)
                            .equalTo("CFID", model.getCFID()).findFirst();

                    // Move the selection from the previously selected server to this one
                    veltaRa.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            // If the tapped server is already the selected one, it is set false
                            // and then true again, so it stays selected.
                            if (previousSelectedServer!= null){
                                previousSelectedServer.setSelected(false);
                                veltaRa.insertOrUpdate(previousSelectedServer);
                            }
                            // A CFID with no stored match makes this throw; Realm cancels the
                            // transaction and rethrows, and the catch below handles it.
                            selectedServer.setSelected(true);
                            veltaRa.insertOrUpdate(selectedServer);
                        }
                    });
                    if (selectedServer == null) {
                        throw new AssertionError();
                    }
                    ((MainActivity)context).setConfigProxy(selectedServer);

                    // The context is cast to MainActivity just above. Any other context type
                    // throws ClassCastException, which the catch below logs and shows.
                    context.startActivity(intent);
                }catch(Exception e){
                    // Every failure, including a missing selected server, is logged and shown.
                    Log.d("ChildAdapter",e.toString());
                    e.toString();
                    e.toString();
                    Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return srvlistchild.size();
    }

    /**
     * Closes the Realm opened in the constructor; a row tap on this adapter afterwards fails
     * inside the catch, since queries need an open Realm.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        veltaRa.close();
    }

    /**
     * An inner class so onClick can read the adapter's list and context.
     */
    class MyChildview extends RecyclerView.ViewHolder implements View.OnClickListener{
        ChildLayoutBinding binding;
        public WeakReference<ServerClickListenerChild> listenerRef;
        public MyChildview(ChildLayoutBinding itemView, ServerClickListenerChild listener) {
            super(itemView.getRoot());
            binding=itemView;
            listenerRef = new WeakReference<>(listener);
            itemView.getRoot().setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The toast appears on every root tap, even when no listener receives it.
            Toast.makeText(context, "click", Toast.LENGTH_SHORT).show();
            ServerClickListenerChild listener = listenerRef.get();
            // The current adapter position is used; a row removed before the tap is handled (-1)
            // or a collected listener makes the tap do nothing beyond the toast.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onServerClick(srvlistchild.get(getAdapterPosition()).getCFID());
            }
        }
    }

    // Maps the latency, as a share of 2000 ms, to a level from 1 (low) to 5 (high); 0 if not positive
    private int calculateLetancy(float value) {
        float totalLetancy = 2000.0f;
        // For example 1200 ms gives 60%, level 4, red; 0 ms gives level 0.
        float percentage = ((value / totalLetancy) * 100);
        int result=0;
        if (percentage>0 &  percentage <15){
            result= 1;
        }else if (percentage>=15 & percentage <40){
            result= 2;
        }else if (percentage>=40 & percentage <60){
            result= 3;
        }else if (percentage>=60 & percentage <80){
            result= 4;
        }else if (percentage>=80){
            result= 5;
        }
        return result;
    }
    /**
     * Receives the CFID of the tapped server.
     */
    public interface ServerClickListenerChild {
        void onServerClick(String cfId);
    }

}
