/*
 * Binds a list of dentist records to cards in a RecyclerView and opens a detail screen for the
 * tapped one. Each card shows the name, plus the ID, major and phone number joined by slashes. A
 * tap passes those fields and the email to DoctorInfoActivity as intent extras and logs each one
 * through Utility. A null list gives zero items.
 */
package com.bririfen.smartoothpremium.dent;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.DoctorInfoActivity;

import java.util.ArrayList;

public class DentistListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<DoctorDataInfo> dentistList;
    private Context mContext;
    private Utility util;

    /**
     * Swaps only the reference and triggers no redraw on its own.
     */
    public void setList(ArrayList<DoctorDataInfo> arrayList) {
        this.dentistList = arrayList;
    }

    public DentistListAdapter(Context context, ArrayList<DoctorDataInfo> list) {
        this.mContext = context;
        this.dentistList = list;
        this.util = Utility.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same card layout, so viewType is not consulted.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_dentist_list_land, viewGroup, false);
        return new SearchListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Skips a position beyond the current list, leaving that holder showing whatever it was
        // last bound to.
        if (this.dentistList != null && this.dentistList.size() > position) {
            final DoctorDataInfo doctorDataInfo = this.dentistList.get(position);
            SearchListViewHolder searchListViewHolder = (SearchListViewHolder) viewHolder;
            // Example: ID d01, major Ortho and phone 0101 show as "d01 / Ortho / 0101"; a null
            // field prints as "null".
            searchListViewHolder.text_etc.setText(doctorDataInfo.getDentistId() + " / " + doctorDataInfo.getMedicalMajorNm() + " / " + doctorDataInfo.getDentistTelno());
            searchListViewHolder.text_name.setText(doctorDataInfo.getDentistName());
            // A new listener is set on each bind and captures this row's record, so a recycled
            // card opens the record it now shows.
            searchListViewHolder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DentistListAdapter.this.mContext, DoctorInfoActivity.class);
                    // A DoctorInfoActivity already on top is reused and not stacked again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // These extra keys have to match what DoctorInfoActivity reads; the hospital
                    // code is not passed.
                    intent.putExtra("dentistId", doctorDataInfo.getDentistId());
                    intent.putExtra("dentistName", doctorDataInfo.getDentistName());
                    intent.putExtra("dentistEmail", doctorDataInfo.getDentistEmail());
                    intent.putExtra("dentistMajor", doctorDataInfo.getMedicalMajorNm());
                    intent.putExtra("dentistTelno", doctorDataInfo.getDentistTelno());
                    DentistListAdapter.this.util.setLog("id:" + doctorDataInfo.getDentistId());
                    DentistListAdapter.this.util.setLog("name:" + doctorDataInfo.getDentistName());
                    DentistListAdapter.this.util.setLog("email:" + doctorDataInfo.getDentistEmail());
                    DentistListAdapter.this.util.setLog("major:" + doctorDataInfo.getMedicalMajorNm());
                    DentistListAdapter.this.util.setLog("telno:" + doctorDataInfo.getDentistTelno());
                    // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-activity
                    // Context, and it is not added here.
                    DentistListAdapter.this.mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (this.dentistList == null) {
            return 0;
        }
        return this.dentistList.size();
    }

    public class SearchListViewHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        TextView text_etc;
        TextView text_name;

        public SearchListViewHolder(View view) {
            super(view);
            this.card_view = view.findViewById(R.id.card_view);
            this.text_name = view.findViewById(R.id.text_name);
            this.text_etc = view.findViewById(R.id.text_etc);
        }
    }
}
