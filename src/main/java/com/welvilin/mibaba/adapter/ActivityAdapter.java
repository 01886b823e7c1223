/*
 * Fills item_activity rows from a list of ActivityResult.DatasBean entries: Glide loads each
 * picture from its URL, and the name and text go into the two text views. The adapter keeps the
 * caller's list object itself, so whoever changes that list must notify the adapter. A row click
 * goes to the optional listener together with the row's current position.
 */
package com.welvilin.mibaba.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.service.result.ActivityResult;

import java.util.List;

/**
 * Activities (MCN screen): picture, name and text; a click reports the position.
 */
public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
    private Context context;
    private List<ActivityResult.DatasBean> list;
    /**
     * Stays null until setOnItemClickListener is called, and clicks made before then are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public ActivityAdapter(Context context, List<ActivityResult.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActivityResult.DatasBean bean = list.get(position);
        // Glide ties the load to the context's lifecycle and replaces any earlier load on this
        // recycled ImageView, so a reused row does not keep the previous picture.
        Glide.with(context).load(bean.getIndexPicUrl()).into(holder.img);
        holder.name.setText(bean.getActivityName());
        holder.content.setText(bean.getActivityContent());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read when the click happens rather than taken from this bind, so
                // it stays correct after rows shift. It can be RecyclerView.NO_POSITION while the
                // layout is updating.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list's size, so the list must not be null.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
        }
    }
}
