/*
 * Shows server groups as rows, each a Parent_Server_Model whose getChildOcto() list holds its
 * ServerPro entries, and lets the user either expand a group or pick its only server.
 * onBindViewHolder fills a row in one of two looks: a single-server look with the server name,
 * latency and a colour level from calculateLetancy, or a multi-server look with a location count
 * and a drop arrow. Tapping a multi-server row toggles a nested list driven by a fresh
 * Child_Adapter. Tapping a single-server row moves the IsSelected flag in Realm to that server and
 * hands it to MainActivity. filterData rebuilds the shown list from a copy taken at construction.
 */
package com.veltara.android.server.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.databinding.ParentServerLayoutBinding;
import com.veltara.android.server.model.Parent_Server_Model;
import com.veltara.android.server.model.ServerPro;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Parent_Adapter extends RecyclerView.Adapter<Parent_Adapter.MyParentView> {

    public Dialog dialog;
    boolean rvOpened = false;
    private LayoutInflater layoutInflater;
    Context context;
    /**
     * The list the rows are read from; it is the caller's own list object, and filterData clears
     * and refills it in place.
     */
    List<Parent_Server_Model> Parentsrvlist;
    private Child_Adapter.ServerClickListenerChild listener;
    public Realm veltaRa;

    /**
     * Copy of the full group list made at construction; filterData always filters from it, so a
     * narrower query never loses groups dropped by an earlier search.
     */
    private ArrayList<Parent_Server_Model> searchList;

    public Parent_Adapter(List<Parent_Server_Model> Parentsrvlist, Context context) {
        this.Parentsrvlist = Parentsrvlist;
        this.searchList = new ArrayList<Parent_Server_Model>();
        this.context = context;
        this.searchList.addAll(Parentsrvlist);
        veltaRa = Realm.getDefaultInstance();
    }

    public Parent_Adapter(List<Parent_Server_Model> Parentsrvlist, Context context, Child_Adapter.ServerClickListenerChild listener) {
        this.Parentsrvlist = Parentsrvlist;
        this.listener = listener;
        this.searchList = new ArrayList<Parent_Server_Model>();
        this.context = context;
        this.searchList.addAll(Parentsrvlist);
        // The single-child selection path in onBindViewHolder reads veltaRa.
        veltaRa = Realm.getDefaultInstance();
    }

    public Parent_Adapter() {

    }

    @NonNull
    @Override
    public MyParentView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made once, from the first parent's context, and reused for every later
        // row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ParentServerLayoutBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.parent_server_layout, parent, false);
        return new MyParentView(binding, this.listener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyParentView holder, final int position) {
        Parent_Server_Model model = Parentsrvlist.get(position);
        holder.binding.txtsrvnameparent.setText(model.getServername());
        // A bound row starts collapsed, so a reused holder shows neither another group's children
        // nor its arrow.
        holder.pisOpened = false;
        holder.binding.recyclerParent.setVisibility(View.GONE);
        holder.binding.imgDropIc.setBackgroundResource(R.drawable.arrow_circle_down);

        // A group with exactly one server is shown as that server: no drop arrow, its name and
        // latency in the row, and the latency icon coloured from calculateLetancy, where level 1
        // is green, 2 and 3 are yellow, and 0, 4 and 5 are red.
        if (Parentsrvlist.get(position).getChildOcto().size() == 1) {
            holder.binding.imgDropIc.setVisibility(View.GONE);
            holder.binding.tvTotalServer.setText((Parentsrvlist.get(position).getChildOcto().get(0).getName()));
            holder.binding.tvLatency.setText(String.valueOf(Parentsrvlist.get(position).getChildOcto().get(0).getLetancy()) + " ms");

            // For example, 500 ms is 25 percent of the 2000 ms scale, level 2, so the yellow icon
            // is used.
            switch (calculateLetancy(Parentsrvlist.get(position).getChildOcto().get(0).getLetancy())) {
                case 1:
                    holder.binding.ivLetancy.setImageResource(R.drawable.green_latency);
                    break;
                case 2:
                case 3:
                    holder.binding.ivLetancy.setImageResource(R.drawable.yellow_latency);
                    break;
                case 4:
                case 5:
                    holder.binding.ivLetancy.setImageResource(R.drawable.red_latency);
                    break;
                case 0:
                    holder.binding.ivLetancy.setImageResource(R.drawable.red_latency);
                    break;

            }
        } else {
            // Groups with more servers show a count and the arrow, and clear the latency text and
            // icon a reused holder may still show from a single-server row.
            holder.binding.imgDropIc.setVisibility(View.VISIBLE);
            holder.binding.tvTotalServer.setText(String.valueOf(model.getServertotoalchild()) + " Locations");
            holder.binding.tvLatency.setText("");
            holder.binding.ivLetancy.setImageDrawable(null);
            holder.binding.Main.setClickable(true);
            holder.binding.Main.setEnabled(true);
        }

        // The flag asset is named by lower-case country code, with "uk" mapped to "gb", giving a
        // path such as flag/gb.png under the app's assets.
        String countryCode = model.getCountryFlag();
        if (countryCode.equalsIgnoreCase("uk")) {
            countryCode = "gb";
        }

        String path = "flag" + File.separator + countryCode.toLowerCase() + ".png";
        try (InputStream ims = context.getAssets().open(path)) {
            Drawable d = Drawable.createFromStream(ims, null);
            holder.binding.imgparentsrv.setImageDrawable(d);
        } catch (IOException e) {
            holder.binding.imgparentsrv.setImageDrawable(null);
            e.printStackTrace();
        }


        holder.binding.ConstarinMain.setOnClickListener(view -> {
            if (Parentsrvlist.get(position).getChildOcto().size() > 1) {
                // Expansion state is stored in the holder and reset on each bind.
                if (holder.pisOpened) {


                    holder.binding.recyclerParent.setVisibility(View.GONE);
                    holder.binding.imgDropIc.setBackgroundResource(R.drawable.arrow_circle_down);
                    holder.pisOpened = false;
                } else {

                    // Each expansion builds a new Child_Adapter over the group's current server
                    // list and passes this adapter's click listener on to it.
                    Child_Adapter childAdapter = new Child_Adapter(Parentsrvlist.get(position).getChildOcto(), context, this.listener);
                    holder.binding.recyclerParent.scheduleLayoutAnimation();
                    holder.binding.recyclerParent.setAdapter(childAdapter);
                    holder.binding.recyclerParent.setVisibility(View.VISIBLE);
                    holder.binding.imgDropIc.setBackgroundResource(R.drawable.arrow_circle_up);
                    holder.pisOpened = true;
                }
            } else {
                try {


                    // Single-server path: the currently selected server and the tapped one are
                    // looked up first, then changed together in one transaction, clearing the old
                    // flag and setting the new one.
                    Intent intent = new Intent(context, MainActivity.class);

                    ServerPro previousSelectedServer = veltaRa.where(ServerPro.class)//select element from db
                            .equalTo("IsSelected", true)
                            .findFirst();

                    ServerPro selectedServer = veltaRa.where(ServerPro.class)//select element from db
                            .equalTo("CFID", model.getChildOcto().get(0).getCFID())
                            .findFirst();

                    veltaRa.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {


                            if (previousSelectedServer != null) {
                                previousSelectedServer.setSelected(false);
                                veltaRa.insertOrUpdate(previousSelectedServer);
                            }

                            selectedServer.setSelected(true);
                            veltaRa.insertOrUpdate(selectedServer);
                        }
                    });

                    assert selectedServer != null;
                    ((MainActivity) context).setConfigProxy(selectedServer);

                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.d("ChildAdapter", e.toString());
                    e.toString();
                    Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Parentsrvlist.size();
    }

    @Override
    public void onViewRecycled(@NonNull MyParentView holder) {
        // The row's child list is released with it, so its Child_Adapter closes its Realm.
        holder.binding.recyclerParent.setAdapter(null);
    }

    /**
     * Rebuilds the shown list from searchList and redraws every row. An empty query restores all
     * groups. Otherwise each group keeps only servers whose name or country name contains the
     * query, both lower-cased, so "ger" matches "Germany"; a group left with no servers is
     * dropped.
     */
    public void filterData(String query) {
        query = query.toLowerCase();
        Log.v("MyListAdapter", String.valueOf(Parentsrvlist.size()));
        Parentsrvlist.clear();
        if (query.isEmpty() || query.equals("")) {
            Parentsrvlist.addAll(searchList);
        } else {

            for (Parent_Server_Model countryGroup : searchList) {


                List<ServerPro> servers = countryGroup.getChildOcto();
                ArrayList<ServerPro> newList = new ArrayList<ServerPro>();
                for (ServerPro server : servers) {
                    if (server.getName().toLowerCase().contains(query) || server.getCountryName().toLowerCase().contains(query)) {
                        newList.add(server);
                    }
                }
                if (newList.size() > 0) {
                    // Only the matching children are kept, and the row counts them.
                    Parentsrvlist.add(new Parent_Server_Model(countryGroup.getServername(), newList.size(), countryGroup.getCountryFlag(), newList));
                }
            }
        }
        Log.v("MyListAdapter", String.valueOf(Parentsrvlist.size()));
        notifyDataSetChanged();
    }

    /**
     * Maps latency in milliseconds to a level from 0 to 5 by its percentage of a 2000 ms scale:
     * under 15 percent is 1, 15 to under 40 is 2, 40 to under 60 is 3, 60 to under 80 is 4, and 80
     * or more is 5. Zero, negative or NaN latency fails every test and gives 0. For example, 1200
     * ms is 60 percent, level 4.
     */
    private int calculateLetancy(float letancy) {
        float totalLetancy = 2000;
        float percentage = (letancy / totalLetancy) * 100;
        int level = 0;
        boolean firstLevel = (percentage > 0) & (percentage < 15);
        if (firstLevel) {
            level = 1;// First Level i.e. GREEN COLOR
        }
        boolean secondLevel = (percentage >= 15) & (percentage < 40);
        if (secondLevel) {
            level = 2;// Second Level i.e. YELLOW COLOR
        }
        boolean thirdLevel = (percentage >= 40) & (percentage < 60);
        if (thirdLevel) {
            level = 3;// Third Level i.e.  YELLOW COLOR
        }
        boolean fourthLevel = (percentage >= 60) & (percentage < 80);
        if (fourthLevel) {
            level = 4;// Fourth Level
        }
        if (percentage >= 80) {
            level = 5;// Fifth Level i.e. RED COLOR
        }
        return level;
    }

    /**
     * Holds one row's binding, its expanded state and a weak reference to the server click
     * listener; the nested list gets its LinearLayoutManager once, at creation, so later
     * expansions only swap adapters.
     */
    public class MyParentView extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ParentServerLayoutBinding binding;

        private Animation animShow, animHide;

        boolean pisOpened = false;
        public WeakReference<Child_Adapter.ServerClickListenerChild> listenerRef;

        public MyParentView(@NonNull ParentServerLayoutBinding itemView, Child_Adapter.ServerClickListenerChild listener) {
            super(itemView.getRoot());
            binding = itemView;
            listenerRef = new WeakReference<>(listener);
            binding.recyclerParent.setLayoutManager(new LinearLayoutManager(context));

            itemView.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(context,"click",Toast.LENGTH_SHORT).show();
            Child_Adapter.ServerClickListenerChild listener = listenerRef.get();
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onServerClick(Parentsrvlist.get(getAdapterPosition()).getChildOcto().get(0).getCFID());
            }
        }
    }

}
