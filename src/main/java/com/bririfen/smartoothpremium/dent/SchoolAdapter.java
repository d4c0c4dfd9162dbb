/*
 * Shows SchoolData rows in a RecyclerView, with each row displaying the item's getMovieName and
 * getGrade text. Rows live in the public items list and are changed through addItem, setItems and
 * setItem. Taps on a row are forwarded to the listener given to setOnItemClickListener, which has
 * to be set before the first tap.
 */
package com.bririfen.smartoothpremium.dent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.ViewHolder> {
    public ArrayList<SchoolData> items = new ArrayList<SchoolData>();

    public interface OnItemClickListener {
        public void onItemClicked(View v, int position);
    }

    /**
     * Called from every row's click handler without a null check.
     */
    private OnItemClickListener itemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public SchoolAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_item_school_select, parent, false);
        SchoolAdapter.ViewHolder viewHolder = new SchoolAdapter.ViewHolder(itemview);

        // The handler is attached once per created holder. It reads the position at click time
        // through getAdapterPosition, so the position stays correct after rows shift.
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    String curName = viewHolder.getTextView().getText().toString();
                }

                itemClickListener.onItemClicked(itemview, position);
            }
        });

        return viewHolder;
    }

    /**
     * Expects position to be below items.size(); items.get throws otherwise.
     */
    @Override
    public void onBindViewHolder(@NonNull SchoolAdapter.ViewHolder holder, int position) {
        SchoolData item = items.get(position);
        holder.setItem(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(SchoolData item) {
        items.add(item);
    }

    /**
     * Replaces the list by reference. Nothing here notifies the RecyclerView, so a redraw depends
     * on the caller.
     */
    public void setItems(ArrayList<SchoolData> items) {
        this.items = items;
    }

    public SchoolData getItem(int position) {
        return items.get(position);
    }

    public void setItem(int position, SchoolData item) {
        items.set(position, item);
    }

    /**
     * Gives every position its own view type. RecyclerView pools holders per view type, so holders
     * are not reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextView textView2;

        public TextView getTextView() {
            return textView;
        }

        /**
         * Looks up both text views once here, so binding a row only sets their text.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.movieName);
            textView2 = itemView.findViewById(R.id.grade);
        }

        public void setItem(SchoolData item) {
            textView.setText(item.getMovieName());
            textView2.setText(item.getGrade());
        }
    }

}
