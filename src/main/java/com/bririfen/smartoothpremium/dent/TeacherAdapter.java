/*
 * Shows TeacherData rows in a RecyclerView, with each row displaying the teacher's name and No.
 * Rows live in the public items list and are changed through addItem, setItems and setItem. Taps
 * on a row are forwarded to the listener given to setOnItemClickListener, which has to be set
 * before the first tap.
 */
package com.bririfen.smartoothpremium.dent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.ViewHolder> {
    public ArrayList<TeacherData> items = new ArrayList<TeacherData>();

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
    public TeacherAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_item_teacher_select, parent, false);
        TeacherAdapter.ViewHolder viewHolder = new TeacherAdapter.ViewHolder(itemview);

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
    public void onBindViewHolder(@NonNull TeacherAdapter.ViewHolder holder, int position) {
        TeacherData item = items.get(position);
        holder.setItem(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(TeacherData item) {
        items.add(item);
    }

    /**
     * Replaces the list by reference. Nothing here notifies the RecyclerView, so a redraw depends
     * on the caller.
     */
    public void setItems(ArrayList<TeacherData> items) {
        this.items = items;
    }

    public TeacherData getItem(int position) {
        return items.get(position);
    }

    public void setItem(int position, TeacherData item) {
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

        public ViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.movieName_t);
            textView2 = itemView.findViewById(R.id.grade_t);
        }

        /**
         * Shows No rather than Id, even though the constructor fills only Id.
         */
        public void setItem(TeacherData item) {
            textView.setText(item.name);
            textView2.setText(item.No);
        }
    }

}
