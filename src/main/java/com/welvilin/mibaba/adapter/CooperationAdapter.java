/*
 * Lists cooperation entries in item_cooperation rows with the avatar from Glide, the nickname and
 * the creation time. Each row's cancel button passes the entry's id and userid to
 * MyCooperationActivity.disCoop through that class's static getInstance reference. That reference
 * must point to a live screen whenever a row can be clicked. The list is held by reference, and
 * the adapter has no click listener of its own.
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
import com.welvilin.mibaba.bissness.MyCooperationActivity;
import com.welvilin.mibaba.service.result.MyCooperationResult;

import java.util.List;

/**
 * The user's booked cooperations: head, name and time; 取消 cancels one through MyCooperationActivity.
 */
public class CooperationAdapter extends RecyclerView.Adapter<CooperationAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list object, so changes made by that screen show here after a notify
     * call.
     */
    private List<MyCooperationResult.DatasBean> list;

    public CooperationAdapter(Context context, List<MyCooperationResult.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cooperation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCooperationResult.DatasBean bean = list.get(position);
        // Glide replaces any earlier request on this recycled head ImageView, so a reused row
        // shows this entry's avatar.
        Glide.with(context).load(bean.getHeadImg()).into(holder.head);
        holder.name.setText(bean.getNickName());
        holder.time.setText(bean.getCreateTime());
        // The listener is set again on every bind and captures this bind's bean, so a recycled row
        // cancels the entry it currently shows. The call goes through the static instance field,
        // not through the adapter's context.
        holder.cancel.setOnClickListener(v -> MyCooperationActivity.getInstance.disCoop(bean.getId(), bean.getUserid()));
    }

    @Override
    public int getItemCount() {
        // One row per cooperation entry.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        TextView time;
        TextView cancel;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            cancel = itemView.findViewById(R.id.cancel);
        }
    }
}
