/*
 * Shows servers as focusable rows with country and city names, a latency value and color icon, two
 * flag images read from assets, and a favourite star. A tap on a row sends that server's CFID to a
 * ServerClickListener that each holder keeps weakly; in landscape the inner view3 forwards taps
 * the same way. The key listener on view3 handles D-pad moves. Left from positions 0, 3, 6 and so
 * on toggles the navigation menu. Down from the last three positions keeps focus on the row unless
 * isMove is set.
 */
package com.veltara.android.server.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.server.model.ServerPro;
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AdapterLocations extends RecyclerView.Adapter<AdapterLocations.viewholder> {

    /**
     * The caller's list itself, not a copy; binding and clicks index into it, so changes to it
     * need a matching notify call.
     */
    ArrayList<ServerPro> data;
    Context context;
    int previousPosition=-1;
    boolean previousSelected=false;
    int totalValue=0;
    /**
     * When true, down presses on the last three rows are left to normal focus search.
     */
    boolean isMove=false;
    /**
     * Set only by the four- and five-argument constructors; the D-pad left handler calls it.
     */
    private NavigationMenuCallback navigationMenuCallback;
    /**
     * With no listener, every holder's weak reference yields null and taps are ignored.
     */
    public AdapterLocations(ArrayList<ServerPro> recData, Context context) {
        this.data=recData;
        this.context=context;
        listener=null;
    }
    /**
     * Held strongly by the adapter, while holders only point to it weakly.
     */
    private final ServerClickListener listener;
    public interface ServerClickListener{
        void onServerClick(String cfId);
    }

    public AdapterLocations(ArrayList<ServerPro> recData,Context context,ServerClickListener listener) {
        this.data=recData;
        this.listener=listener;
        this.context=context;
    }
    public AdapterLocations(ArrayList<ServerPro> recData,Context context,ServerClickListener listener,NavigationMenuCallback navigationMenuCallback) {
        this.data=recData;
        this.listener=listener;
        this.context=context;
        this.navigationMenuCallback=navigationMenuCallback;
    }
    /**
     * isMove is unboxed on assignment, so a null Boolean throws here.
     */
    public AdapterLocations(ArrayList<ServerPro> recData,Context context,ServerClickListener listener,NavigationMenuCallback navigationMenuCallback,Boolean isMove) {
        this.data=recData;
        this.listener=listener;
        this.context=context;
        this.navigationMenuCallback=navigationMenuCallback;
        this.isMove=isMove;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(context).inflate(R.layout.recentloclayout,null);
        return new viewholder(v,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, @SuppressLint("RecyclerView") final int position) {
        final ServerPro model=data.get(position);
        holder.countryname.setText(model.getCountryName());
        holder.tvCityName.setText(model.getName());
        holder.tvLetancy.setText(String.valueOf(model.getLetancy()) + " ms");

        // The flag code "uk", in any letter case, is read as "gb" before the file names are built.
        String country=model.getFlag();
        if (country.equalsIgnoreCase("uk")) {
            country ="gb";
        }

        // The small flag comes from a lower-case name under flag and the large one from an
        // upper-case name under flags, so "de" loads flag/de.png and flags/DE.png.
        String path = "flag" + File.separator + country.toLowerCase() + ".png";
        String paths = "flags" + File.separator + country.toUpperCase() + ".png";

        // Both assets are opened before either image is set. If either is missing, both images
        // are cleared in this bind and a toast shows the exception text.
        try (InputStream in = context.getAssets().open(path); InputStream in1 = context.getAssets().open(paths)) {
            Drawable d = Drawable.createFromStream(in, null);
            Drawable d1 = Drawable.createFromStream(in1, null);
            holder.countryimage.setImageDrawable(d);
            holder.ivCountryFull.setImageDrawable(d1);
        } catch(IOException ex) {
            holder.countryimage.setImageDrawable(null);
            holder.ivCountryFull.setImageDrawable(null);
            Toast.makeText(context, ex.toString(), Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
        data.get(position).getIsSelected();
        data.get(position).isReachable();
        // Levels map to icons: 1 is green, 2 or 3 yellow, 4 or 5 red, and 0 falls to the else
        // branch, also red. For example 250 ms is 12.5% of 2000, level 1, green.
        int latencyLevel = calculateLetancy(data.get(position).getLetancy());

        if (latencyLevel>0) {
            switch (latencyLevel) {
                case 1:
                    holder.ivLetancy.setImageResource(R.drawable.green_latency);
                    break;
                case 2:
                case 3:
                    holder.ivLetancy.setImageResource(R.drawable.yellow_latency);
                    break;
                case 4:
                case 5:
                    holder.ivLetancy.setImageResource(R.drawable.red_latency);
                    break;
                default:
                    break;

            }
        }
        else{
            holder.ivLetancy.setImageResource(R.drawable.red_latency);
        }
        // The star only rebinds all rows; it changes no server, so it shows whatever isFavourite
        // returns afterwards.
        holder.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
            }
        });
        // Both branches set a background because a reused holder may still show the previous row's
        // star.
        if(model.isFavourite())
        {
            holder.ivFav.setBackgroundResource(R.drawable.star_fill);
        }else {
            holder.ivFav.setBackgroundResource(R.drawable.star_blank);
        }
        // A reused holder may carry the last row's self-pointing next-focus-down; clear it.
        holder.view3.setNextFocusDownId(View.NO_ID);
        // Returning false leaves every key event to normal handling after these side effects.
        holder.view3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN){

                    // position is the one this bind received, not the current adapter position; a
                    // row moved without a rebind uses its old value.
                    if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position % 3 == 0){
                        Log.d("moveleft","move 0");
                        navigationMenuCallback.navMenuToggle(true);
                    }
                    // Keep focus inside the last row instead of leaving the list
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !isMove) {
                        // For example with 10 rows, positions 7, 8 and 9 point focus at
                        // themselves; with fewer than three rows every row does.
                        if (position == data.size() - 1 || position == data.size() - 2 || position == data.size() - 3) {
                            Log.d("moveleft","move 2");
                            holder.view3.setNextFocusDownId(holder.view3.getId());
                        }
                    }
                }
                return false;
            }
        });

        // In landscape view3 forwards its own taps to the listener; in other orientations no click
        // listener is set on it here.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            holder.view3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current adapter position, so a moved row still reports
                    // the right server.
                    ServerClickListener listener = holder.listenerRef.get();
                    if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onServerClick(data.get(holder.getAdapterPosition()).getCFID());
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    // Maps the latency, as a share of 2000 ms, to a level from 1 (low) to 5 (high); 0 if not positive
    private int calculateLetancy(float value) {
        float totalLetancy = 2000.0f;
        // For example 300 ms gives 15%, level 2 since 15 is the lower bound there; 1999 ms gives
        // 99.95%, level 5; zero, negative or NaN values give 0.
        float percentage = ((value / totalLetancy) * 100);
        int result=0;
         // The & operator on booleans evaluates both sides but gives the same result as &&.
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
     * An inner class so its onClick can read the adapter's list; it looks up the row views once
     * and makes the whole item view clickable.
     */
    public class viewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView countryimage,ivCountryFull,ivLetancy,ivFav;
        TextView countryname,tvCityName,tvLetancy;
        ConstraintLayout llMain;
        /**
         * Weak, so a holder alone does not keep the listener alive.
         */
        private WeakReference<ServerClickListener> listenerRef;
        View view3;

        public viewholder(@NonNull View itemView, ServerClickListener listener) {
            super(itemView);
            listenerRef = new WeakReference<>(listener);
            countryimage = itemView.findViewById(R.id.rcountryimg);
            ivCountryFull = itemView.findViewById(R.id.ivCountryFull);
            ivFav = itemView.findViewById(R.id.ivFav);
            countryname = itemView.findViewById(R.id.rcountrynamebox);
            tvLetancy = itemView.findViewById(R.id.tvLetancy);
            tvCityName = itemView.findViewById(R.id.tvCityName);
            ivLetancy = itemView.findViewById(R.id.ivLetancy);
            llMain = itemView.findViewById(R.id.llMain);
            view3 = itemView.findViewById(R.id.view3);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Uses the current adapter position. A row without one (-1, removed before the click
            // is handled) or an adapter without a listener ignores the click.
            ServerClickListener listener = listenerRef.get();
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onServerClick(data.get(getAdapterPosition()).getCFID());
            }
        }
    }

    private void removeItem(ServerPro server)
    {
        int currPosition = data.indexOf(server);
        data.remove(currPosition);
        notifyItemRemoved(currPosition);
    }
}
