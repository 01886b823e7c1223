/*
 * Shows getMerchantSeeShopList.DatasBean entries as item_visit rows in a RecyclerView. The list is
 * shared with the caller by reference: the caller changes it and notifies, and getItemCount
 * reports its size. Each bind loads the picture with Glide, fills in the title, the area and a
 * labelled reward amount, and wires the row click to the optional listener.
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
import com.welvilin.mibaba.service.result.getMerchantSeeShopList;

import java.util.List;

/**
 * Influencers' shop visit requests (网红探店): picture, title, area and reward; a click reports the position.
 */
public class RedIntoAdapter extends RecyclerView.Adapter<RedIntoAdapter.ViewHolder> {
    private Context context;
    private List<getMerchantSeeShopList.DatasBean> list;
    /**
     * Optional: with no listener set, a row click does nothing.
     */
    private OnItemClickListener onItemClickListener;

    public RedIntoAdapter(Context context, List<getMerchantSeeShopList.DatasBean> list) {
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_visit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        getMerchantSeeShopList.DatasBean bean = list.get(position);
        // Glide is scoped to the Context given to the constructor, so loads follow that
        // component's lifecycle when it is an Activity.
        Glide.with(context).load(bean.getImg()).into(holder.img);
        holder.title.setText(bean.getTitle());
        holder.area.setText(bean.getArea());
        // The value is appended as it is after the label, so a money value of 50 shows "悬赏金额：50",
        // with no formatting or currency sign added.
        holder.money.setText("悬赏金额：" + bean.getMoney());
        // Rebound on each bind; reading getAdapterPosition at click time keeps the reported index
        // in step with later list changes.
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
     * Holds the row's image and three text views, looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView area;
        TextView money;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            area = itemView.findViewById(R.id.area);
            money = itemView.findViewById(R.id.money);
        }
    }
}
