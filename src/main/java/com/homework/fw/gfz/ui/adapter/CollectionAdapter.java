/*
 * Adapts a list of Collection objects to item_collection rows, showing each one's name, writer and
 * date. A tap on a row hands that row's Collection to the listener, if one has been set.
 */
package com.homework.fw.gfz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.homework.fw.gfz.R;
import com.homework.fw.gfz.entity.db.Collection;

import java.util.List;

/**
 * The collection list: one row per stored composition with its name, writer and date.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, not copied, so a caller that changes the list must notify the adapter
     * itself.
     */
    private final List<Collection> mList;
    /**
     * May stay null; taps are then ignored.
     */
    private OnClickListener mListener;

    public CollectionAdapter(Context context, List<Collection> list) {
        mContext = context;
        mList = list;
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Collection collection = mList.get(position);
        holder.tvName.setText(collection.getName());
        holder.tvWriter.setText(collection.getWriter());
        holder.tvDate.setText(collection.getDate());
        // The listener is looked up when the tap happens, so setting it after rows are bound still
        // works; the Collection is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(collection);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the size of the shared list on each call.
        return mList.size();
    }

    public interface OnClickListener {
        void onClick(Collection collection);
    }

    /**
     * Looks up the three TextViews once, so rebinding a recycled row does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvWriter;
        final TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWriter = itemView.findViewById(R.id.tv_writer);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
