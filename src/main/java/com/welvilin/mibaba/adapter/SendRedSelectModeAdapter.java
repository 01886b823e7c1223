/*
 * Renders one CheckBox per TerraceResult.DatasBean.TerracesBean and keeps the ticked states in a
 * parallel Boolean list. setData has to run after the platform list is filled and before binding,
 * because onBindViewHolder reads cbList at the same index. User ticks are written back into
 * cbList, which the caller reads through getCBList to learn which platforms were chosen.
 */
package com.welvilin.mibaba.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.service.result.TerraceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The selling platforms, each with a check box; getCBList()'s entry i tells whether item i is ticked.
 */
public class SendRedSelectModeAdapter extends RecyclerView.Adapter<SendRedSelectModeAdapter.ViewHolder> {
    private Context context;
    private List<TerraceResult.DatasBean.TerracesBean> list;
    /**
     * Parallel to list: index i holds platform i's tick, and its size must match list's before any
     * bind.
     */
    private List<Boolean> cbList = new ArrayList<>();

    public SendRedSelectModeAdapter(Context context, List<TerraceResult.DatasBean.TerracesBean> list) {
        this.context = context;
        this.list = list;
    }

    /** Starts every platform unticked; called once the list is filled. */
    public void setData() {
        // Clearing first makes a refill reset the states instead of appending more entries, so
        // three platforms always give exactly three false entries.
        cbList.clear();
        for (int i = 0; i < list.size(); i++) {
            cbList.add(false);
        }
    }

    public List<Boolean> getCBList() {
        // Returns the live list itself, so what it shows keeps changing as the user ticks boxes.
        return cbList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_send_red_select_mode, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled CheckBox still carries the previous row's listener. Removing it before
        // setChecked stops that listener from writing this row's state into the old row's slot.
        holder.cb.setOnCheckedChangeListener(null);
        holder.cb.setText(list.get(position).getTerraceName());
        holder.cb.setChecked(cbList.get(position));
        // When the user toggles the box, the new state is stored at the holder's current adapter
        // position.
        holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> cbList.set(holder.getAdapterPosition(), isChecked));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb;

        ViewHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb);
        }
    }
}
