/*
 * Lists countries in a RecyclerView, each row showing a flag image loaded from the app's assets
 * next to the country name, and reports taps to a listener as a "name,code" string. The
 * three-argument constructor keeps a copy of the starting list for filtering and opens a default
 * Realm instance, which is closed when the adapter is detached. filterData rebuilds the displayed
 * rows from that copy.
 */
package com.veltara.android.suggestLocation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.databinding.CountryLayoutBinding;
import com.veltara.android.model.CountryList;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyChildview> {
    /**
     * These are the displayed rows and the caller's own list object, so filtering clears and
     * refills the caller's list as well.
     */
    public List<CountryList> srvlistchild;
    Dialog dialog;
    private CountryAdapter.CountryClickListenerChild listener;
    /**
     * Unfiltered snapshot taken at construction; filtering changes srvlistchild but never this
     * list.
     */
    private ArrayList<CountryList> searchList;
    public Context context;
    public Realm veltaRa;
    private LayoutInflater layoutInflater;


    public CountryAdapter(List<CountryList> srvlistchild, Context context) {
        this.srvlistchild = srvlistchild;
        this.context = context;
    }

    public CountryAdapter(List<CountryList> srvlistchild, Context context, CountryAdapter.CountryClickListenerChild listener) {
        this.srvlistchild = srvlistchild;
        this.searchList = new ArrayList<CountryList>();
        this.context = context;
        this.listener = listener;
        this.searchList.addAll(srvlistchild);
        veltaRa = Realm.getDefaultInstance();
    }

    @Override
    public MyChildview onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        CountryLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.country_layout, parent, false);
        return new MyChildview(binding, listener);
    }

    @Override
    public void onBindViewHolder(MyChildview holder, int position) {
        CountryList model = srvlistchild.get(position);
        String pathcode=model.getCode();
        // flag assets use the ISO code "gb" for the United Kingdom
        if(pathcode.equalsIgnoreCase("uk")){
            pathcode="gb";
        }
        // Example: code "UK" becomes "gb" and the path is "flag/gb.png"; code "DE" gives
        // "flag/de.png".
        String path = "flag" + File.separator + pathcode.toLowerCase() + ".png";
        Drawable drawable = null;
        // try-with-resources closes the asset stream on both paths. A missing flag file lands in
        // the catch, which clears the image so a recycled row does not keep the previous row's
        // flag.
        try (InputStream in = context.getAssets().open(path)) {
            drawable = Drawable.createFromStream(in, null);
            holder.binding.tvCountryCode.setImageDrawable(drawable);
        } catch (IOException e) {
            holder.binding.tvCountryCode.setImageDrawable(null);
            e.printStackTrace();

        }
        holder.binding.tvCountryName.setText(model.getName());


    }

    @Override
    public int getItemCount() {
        return srvlistchild.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Only the three-argument constructor opens the Realm, so after the two-argument form this
        // is null and the close is skipped.
        if (veltaRa != null) {
            veltaRa.close();
        }
    }

    public void filterData(String query) {
        query = query.toLowerCase();
        // Clearing first means each call rebuilds from searchList rather than narrowing the
        // previous result. Example: query "Ger" is lowercased to "ger", so "Germany" matches; an
        // empty query restores the full snapshot.
        srvlistchild.clear();

        if (query.isEmpty() || query.equals("")) {
            srvlistchild.addAll(searchList);
        } else {
            for (CountryList country : searchList) {
                if (country.getName().toLowerCase().contains(query) || country.getName().toLowerCase().contains(query)) {
                    srvlistchild.add(country);
                }
            }
        }

        notifyDataSetChanged();
    }

    public interface CountryClickListenerChild {
        public void onServerClick(String serverID);
    }

    public interface ServerClickListenerChild {
        public void onServerClick(String serverID);
    }


    class MyChildview extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Held weakly so the row does not keep the listener alive; once the listener is collected,
         * taps are ignored.
         */
        public WeakReference<CountryAdapter.CountryClickListenerChild> listenerRef;
        CountryLayoutBinding binding;

        public MyChildview(CountryLayoutBinding itemView, CountryAdapter.CountryClickListenerChild listener) {
            super(itemView.getRoot());
            binding = itemView;
            listenerRef = new WeakReference<>(listener);
            itemView.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {


            CountryAdapter.CountryClickListenerChild listener = listenerRef.get();
            // The NO_POSITION check skips taps on a row that was removed or whose position is
            // being recomputed. The reported text joins name and code with a comma, e.g.
            // "Germany,DE".
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onServerClick(srvlistchild.get(getAdapterPosition()).getName()+","+srvlistchild.get(getAdapterPosition()).getCode());
            }

        }
    }
}
