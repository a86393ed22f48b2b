/*
 * Generic RecyclerView adapter that inflates one layout for every row and passes each row's
 * holder, item and position to the subclass's convert. It keeps the caller's list by reference, so
 * getItemCount and binding read that list as it is at the time. setData swaps in a new list and
 * redraws all rows.
 */
package com.tallalia.daikuan.adapter.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final int layoutId;
    private List<T> data;

    /**
     * The context argument is not stored; inflation uses the parent view's context instead.
     */
    public CommonAdapter(Context context, int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
