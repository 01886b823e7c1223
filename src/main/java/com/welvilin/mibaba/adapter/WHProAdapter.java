/*
 * Binds getWhProject.DatasBean projects to item_wh_pro cells that show a picture and a title. The
 * caller owns the list passed in and notifies after changing it, and the item count is its size.
 * Each bind loads the image through Glide on the given context, sets the title and hooks the click
 * to the optional listener.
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
import com.welvilin.mibaba.service.result.getWhProject;

import java.util.List;

/**
 * Influencer / small capital projects (grid of 3): picture and title; a click reports the position.
 */
public class WHProAdapter extends RecyclerView.Adapter<WHProAdapter.ViewHolder> {
    private Context context;
    private List<getWhProject.DatasBean> list;
    /**
     * Stays null until it is set, and clicks are dropped until then.
     */
    private OnItemClickListener onItemClickListener;

    public WHProAdapter(Context context, List<getWhProject.DatasBean> list) {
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wh_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        getWhProject.DatasBean bean = list.get(position);
        Glide.with(context).load(bean.getProjectImg()).into(holder.img);
        holder.name.setText(bean.getProjectTitle());
        // Set on every bind; the position passed on is the holder's adapter position at click
        // time.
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

    /**
     * The image and title views are cached for each inflated cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
        }
    }
}
