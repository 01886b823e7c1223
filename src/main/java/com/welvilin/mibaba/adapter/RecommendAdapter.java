/*
 * Fills item_recommend rows from RecommendResult.DatasBean entries with the avatar loaded by Glide
 * and the nickname and creation time as text. Rows have no click handling. The list is held by
 * reference, so the owner must notify after changing it.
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
import com.welvilin.mibaba.service.result.RecommendResult;

import java.util.List;

/**
 * Promotion records: the promoted user's head and name, and when.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list object, not a copy.
     */
    private List<RecommendResult.DatasBean> list;

    public RecommendAdapter(Context context, List<RecommendResult.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecommendResult.DatasBean bean = list.get(position);
        // Glide replaces this recycled view's earlier request, so a reused row shows the right
        // avatar.
        Glide.with(context).load(bean.getHeadImg()).into(holder.head);
        holder.name.setText(bean.getNickName());
        holder.time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the record list.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
        }
    }
}
