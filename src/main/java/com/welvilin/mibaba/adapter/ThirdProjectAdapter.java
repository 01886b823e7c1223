/*
 * Shows getProjectList.DatasBean projects as item_third_project cards with a picture, a title and
 * an applicant count. The list belongs to the caller, who fills it and notifies, and getItemCount
 * returns its size. Each bind loads the image through Glide on the given context and connects the
 * card click to the optional listener.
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
import com.welvilin.mibaba.service.result.getProjectList;

import java.util.List;

/**
 * Projects of the selected city (horizontal): picture, title and applicants; a click reports the position.
 */
public class ThirdProjectAdapter extends RecyclerView.Adapter<ThirdProjectAdapter.ViewHolder> {
    private Context context;
    private List<getProjectList.DatasBean> list;
    /**
     * Null until it is set, and clicks do nothing until then.
     */
    private OnItemClickListener onItemClickListener;

    public ThirdProjectAdapter(Context context, List<getProjectList.DatasBean> list) {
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_third_project, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        getProjectList.DatasBean bean = list.get(position);
        Glide.with(context).load(bean.getProjectImg()).into(holder.img);
        holder.name.setText(bean.getProjectTitle());
        // The applicant count is followed by a fixed suffix, so 5 gives "5人申请加盟".
        holder.how.setText(bean.getApplyForJoinCount() + "人申请加盟");
        // getAdapterPosition is read at click time, so the reported index matches the current list
        // after later inserts or removals.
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
     * Holds the card's picture, title and count views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView how;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            how = itemView.findViewById(R.id.how);
        }
    }
}
