/*
 * Row adapter for item_rank. getItemCount always returns 0, so RecyclerView never creates or binds
 * a row. The context is kept only for inflating rows if some were ever created.
 */
package com.welvilin.mibaba.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.mibaba.R;

/**
 * The ranking list. The ranking screen gives it no data, so it has no rows.
 */
public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {
    private Context context;

    public RankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A fixed 0, so onCreateViewHolder and onBindViewHolder are never called.
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
