/*
 * Lists city name strings as item_tag rows and highlights one of them. The selected index pos
 * starts at 0, so the first city is highlighted until setPos changes it. setPos redraws every row,
 * so both the old and the new selection update. Clicks only report their position, and the
 * listener decides whether to call setPos.
 */
package com.welvilin.mibaba.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilin.mibaba.R;

import java.util.List;

/**
 * City tags of the home city projects; the selected one is highlighted.
 */
public class ThirdAddressAdapter extends RecyclerView.Adapter<ThirdAddressAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row: 0 by default, and a value outside the list highlights no row.
     */
    private int pos = 0;

    public ThirdAddressAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Marks the tag at pos as the selected one. */
    public void setPos(int pos) {
        this.pos = pos;
        // A full refresh is used because both the previous and the new selection have to be
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String city = list.get(position);
        holder.name.setText(city);
        // Colour and background are chosen by the same test, so each bound row is styled either
        // fully selected or fully normal, and a recycled row is always reset.
        holder.name.setTextColor(context.getResources().getColor(position == pos ? R.color.model_tag_selected : R.color.model_tag_normal));
        holder.name.setBackgroundResource(position == pos ? R.drawable.model_tag_selected_bg : R.drawable.model_tag_normal_bg);
        // A click does not change the selection on its own; the listener has to call setPos, as
        // SelectCityActivity does.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
}
