/*
 * Fills item_my_invite rows from getMyInviteList.DatasBean entries with the avatar loaded by Glide
 * and the nickname, title and creation time as text. Rows have no click handling. The caller's
 * list is held directly, so it must call a notify method after changing it.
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
import com.welvilin.mibaba.service.result.getMyInviteList;

import java.util.List;

/**
 * The user's invitations: the other side's head and name, what it is about, and when.
 */
public class MyInviteAdapter extends RecyclerView.Adapter<MyInviteAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list object, not a copy.
     */
    private List<getMyInviteList.DatasBean> list;

    public MyInviteAdapter(Context context, List<getMyInviteList.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        getMyInviteList.DatasBean bean = list.get(position);
        // Glide replaces any earlier load on this recycled head view, so a reused row shows this
        // entry's avatar.
        Glide.with(context).load(bean.getHeadImg()).into(holder.head);
        holder.name.setText(bean.getNickName());
        holder.title.setText(bean.getTitle());
        holder.time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the invitation list.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        TextView title;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
        }
    }
}
