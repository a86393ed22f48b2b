package com.tallalia.daikuan.adapter.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final int layoutId;
    private List<T> dates;

    public CommonAdapter(Context context, int layoutId, List<T> dates) {
        this.layoutId = layoutId;
        this.dates = dates;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, dates.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public void setDates(List<T> dates) {
        this.dates = dates;
        notifyDataSetChanged();
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
