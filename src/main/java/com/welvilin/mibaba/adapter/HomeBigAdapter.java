/*
 * Fills item_home_big rows from bigClass.DatasBean.LastPrefectureBean entries, with the picture
 * loaded by Glide and the title in a text view. The list is the caller's own object, so the caller
 * must notify after changing it. A row click passes the row's current position to the optional
 * listener.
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
import com.welvilin.mibaba.service.result.bigClass;

import java.util.List;

/**
 * The big class free section (home, horizontal): picture and title; a click reports the position.
 */
public class HomeBigAdapter extends RecyclerView.Adapter<HomeBigAdapter.ViewHolder> {
    private Context context;
    private List<bigClass.DatasBean.LastPrefectureBean> list;
    /**
     * Null until setOnItemClickListener is called, which makes clicks before then no-ops.
     */
    private OnItemClickListener onItemClickListener;

    public HomeBigAdapter(Context context, List<bigClass.DatasBean.LastPrefectureBean> list) {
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_big, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bigClass.DatasBean.LastPrefectureBean bean = list.get(position);
        // Loading through Glide into a recycled ImageView cancels that view's earlier request, so
        // pictures from reused rows do not show up in the wrong place.
        Glide.with(context).load(bean.getImg()).into(holder.img);
        holder.title.setText(bean.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition() is read when the click happens, so it matches the row's
                // place after list changes. It may be RecyclerView.NO_POSITION while the layout is
                // updating.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
        }
    }
}
