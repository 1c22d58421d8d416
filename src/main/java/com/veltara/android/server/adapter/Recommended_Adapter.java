/*
 * Binds a flat list of ServerPro entries to child_layout rows, showing each server's name,
 * latency, selection mark, latency colour and favourite star. Rows are built through data binding
 * in onCreateViewHolder and filled from the list by position in onBindViewHolder.
 */
package com.veltara.android.server.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.databinding.ChildLayoutBinding;
import com.veltara.android.server.model.ServerPro;

import java.util.List;

public class Recommended_Adapter extends RecyclerView.Adapter<Recommended_Adapter.MyChildview> {
    private LayoutInflater layoutInflater;
    public List<ServerPro> srvlistchild;
    public Context context;
    Dialog dialog;

    public Recommended_Adapter(List<ServerPro> srvlistchild, Context context, Dialog dialog) {
        this.srvlistchild = srvlistchild;
        this.context = context;
        this.dialog = dialog;
    }

    public Recommended_Adapter(List<ServerPro> srvlistchild, Context context) {
        this.srvlistchild = srvlistchild;
        this.context = context;
    }

    @NonNull
    @Override
    public MyChildview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made once, from the first parent's context, and reused for every later
        // row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ChildLayoutBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.child_layout, parent, false);
        return new Recommended_Adapter.MyChildview(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyChildview holder, final int position) {
        ServerPro model = srvlistchild.get(position);
        holder.binding.txtChildSrvName.setText(model.getName());
        holder.binding.tvLatency.setText(String.valueOf(model.getLetancy()) + " ms");
        boolean isPortUp = model.isReachable();
        // The selected server gets the tick icon and requests focus on its row container; every
        // other row gets the plain location icon, which also resets a reused holder.
        if (model.getIsSelected()) {
            holder.binding.ivStatus.setBackgroundResource(R.drawable.location_tick);
            holder.binding.ConstarinMain.requestFocus();
        } else if (!model.getIsSelected()) {
            holder.binding.ivStatus.setBackgroundResource(R.drawable.location);
        }
        // An unreachable server is always marked red. A reachable one is coloured by
        // calculateLetancy, with level 1 green, 2 and 3 yellow, and 0, 4 and 5 red, so a reachable
        // server reporting 0 ms is also red.
        if (isPortUp) {

            switch (calculateLetancy(srvlistchild.get(position).getLetancy())) {
                case 1:
                    holder.binding.ivLatency.setImageResource(R.drawable.green_latency);
                    break;
                case 2:
                case 3:
                    holder.binding.ivLatency.setImageResource(R.drawable.yellow_latency);
                    break;
                case 0:
                    holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
                    break;
                case 4:
                case 5:
                    holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
                    break;
            }
        } else {
            holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
        }

        holder.binding.LayoutChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Both branches set the star, so a recycled holder never keeps the previous row's
        // favourite state.
        if (model.isFavourite()) {
            holder.binding.ivFavSer.setBackgroundResource(R.drawable.star_fill);

        } else {
            holder.binding.ivFavSer.setBackgroundResource(R.drawable.star_blank);
        }
    }

    @Override
    public int getItemCount() {
        return srvlistchild.size();
    }

    /**
     * Same banding as in Parent_Adapter: latency over 2000 ms gives a percentage, cut at 15, 40,
     * 60 and 80 percent. For example, 250 ms is 12.5 percent, level 1, and 900 ms is 45 percent,
     * level 3; zero or negative latency gives 0.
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
     * Holds only the row's binding; all view state is set in onBindViewHolder.
     */
    class MyChildview extends RecyclerView.ViewHolder {
        ChildLayoutBinding binding;

        public MyChildview(ChildLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
