package com.homework.fw.gfz.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.homework.fw.gfz.R;

/**
 * The search tab's grid: one cell per subject label.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Held as given, not copied; its length fixes the item count.
     */
    private final String[] mSorts;
    private OnItemClickListener mListener;

    public SortAdapter(Context context, String[] sorts) {
        mContext = context;
        mSorts = sorts;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_text's root must be a TextView, or this cast throws ClassCastException.
        return new ViewHolder((TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(mSorts[position]);
        holder.textView.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read at tap time, so it stays right after items move; it is
                // RecyclerView.NO_POSITION (-1) while the holder is being removed.
                mListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSorts.length;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
