/*
 * Lists temporary customers by name inside SearchListActivity and works in two modes, which it
 * reads from that activity. In delete mode, each row shows a check mark and a tap toggles the
 * item's delete flag in place. In normal mode, a tap passes the customer number to the activity
 * and highlights that single row. Only one row is highlighted at a time, tracked by selIndex, and
 * the whole list is redrawn whenever the highlight moves.
 */
package com.bririfen.smartoothpremium.dent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.SearchListActivity;

import java.util.ArrayList;

public class TempListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SearchListActivity mActivity;
    ArrayList<CustomerDataInfo> customerList;
    private Utility util;

    /**
     * -1 means no row is highlighted. Otherwise it holds the position of the last row tapped in
     * normal mode.
     */
    public int selIndex = -1;

    public TempListAdapter(SearchListActivity activity, ArrayList<CustomerDataInfo> list) {
        mActivity = activity;
        customerList = list;
        util = Utility.getInstance(mActivity);
    }

    /**
     * Swaps the list by reference without notifying. selIndex is kept, so it may point at a
     * different customer in the new list.
     */
    public void setCustomerList(ArrayList<CustomerDataInfo> list) {
        customerList = list;
    }

    public ArrayList<CustomerDataInfo> getCustomerList() {
        return customerList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_customer_list_land_temp, parent, false);
        return new SearchListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (customerList == null)
            return;

        if (customerList.size() <= position)
            return;

        final CustomerDataInfo item = customerList.get(position);

        final SearchListViewHolder slvHolder = (SearchListViewHolder) holder;
        // The mode is read at bind time, and the click handler uses this captured value. A mode
        // change therefore reaches a row only after that row is rebound.
        final boolean isDeleteMode = mActivity.getDeleteMode();
        if (isDeleteMode) {
            slvHolder.image_check.setVisibility(View.VISIBLE);

            if (item.getDelete())
                slvHolder.image_check.setImageResource(R.drawable.icon_check_on);
            else
                slvHolder.image_check.setImageResource(R.drawable.icon_check_off);
        } else {
            // INVISIBLE rather than GONE, so the row layout keeps the check mark's space in both
            // modes.
            slvHolder.image_check.setVisibility(View.INVISIBLE);
        }

        slvHolder.text_name.setText(item.getCustomerName());

        // For example, with selIndex 2, row 2 gets the "on" background and every other row gets
        // the plain one.
        if (selIndex == position) {
            slvHolder.card_view.setBackgroundResource(R.drawable.btn_customer2_on);
        } else {
            slvHolder.card_view.setBackgroundResource(R.drawable.btn_customer2);
        }

        slvHolder.card_view.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (isDeleteMode) {
                    // Flips the flag stored on the customer object and updates only this row's
                    // check icon. No notify is needed because nothing else changes.
                    boolean isDelete = item.getDelete();
                    item.setDelete(!isDelete);
                    if (item.getDelete())
                        slvHolder.image_check.setImageResource(R.drawable.icon_check_on);
                    else
                        slvHolder.image_check.setImageResource(R.drawable.icon_check_off);
                } else {
                    mActivity.setTempUserData(item.getCustomerNo());
                    // Uses the position captured at bind time. The notify rebinds all rows, so the
                    // previously highlighted row loses its highlight and this row gains it.
                    selIndex = position;
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the early return in onBindViewHolder.
        if (customerList == null)
            return 0;
        return customerList.size();
    }

    public class SearchListViewHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        ImageView image_check;
        TextView text_name;

        public SearchListViewHolder(@NonNull View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
            image_check = itemView.findViewById(R.id.image_check);
            text_name = itemView.findViewById(R.id.text_name);
        }
    }

}
