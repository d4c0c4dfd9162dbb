/*
 * Binds customer records to landscape card rows. Each card shows a bold name with a numbered tag,
 * the birthday and phone, an age icon and an edit button. Tapping the edit button opens the
 * customer editor. Tapping the card loads the customer into the MainManager singleton and opens
 * the measurement screen when a device socket is connected. When no socket is connected and the
 * host is a SearchListActivity, it asks that activity to start a Bluetooth connection for the
 * customer; otherwise it shows a message dialog.
 */
package com.bririfen.smartoothpremium.dent;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.NewMeasureActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchAddActivity;
import com.bririfen.smartoothpremium.dent.activity.SearchListActivity;

import java.util.ArrayList;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AppCompatActivity mContext;
    /**
     * Held by reference. Both binding and the item count tolerate a null list.
     */
    ArrayList<CustomerDataInfo> customerList;
    private Utility util;

    public SearchListAdapter(AppCompatActivity context, ArrayList<CustomerDataInfo> list) {
        mContext = context;
        customerList = list;
        util = Utility.getInstance(mContext);
    }

    public ArrayList<CustomerDataInfo> getCustomerList() {
        return customerList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_customer_list_land, parent, false);
        return new SearchListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Returns early when the list is null or shorter than the position, leaving the recycled
        // holder with whatever it showed before.
        if (customerList == null)
            return;

        if (customerList.size() <= position)
            return;

        String str_id = "";
        String str_phone = "";
        String str_name = "";
        String str_number = "";

        final CustomerDataInfo item = customerList.get(position);

        SearchListViewHolder slvHolder = (SearchListViewHolder) holder;
        str_phone = item.getCustomerPhoneNumber();
        str_name = item.getCustomerName();
        str_id = item.getCustomerNo();
        // The displayed number comes from util.getUserNo applied to the customer number, with
        // "No." in front.
        str_number = "No." + util.getUserNo(str_id);

        String sumText = str_name + " (" + str_number + ")";

        SpannableString spannableString = new SpannableString(sumText);

        // Bolds only the name part. For a name "Kim", the text reads "Kim (No.…)" and characters 0
        // to 3 become bold, while the number in brackets stays regular.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, str_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A missing phone number, or the literal text "null", is shown as "없음".
        if (str_phone == null || str_phone.equals("") || str_phone.equals("null"))
            str_phone = "없음";

        slvHolder.text_number.setText(spannableString);
        slvHolder.text_name.setText(item.getCustomerBirthday()+"   /   Tel: "+str_phone);
        slvHolder.text_name.setTypeface(Typeface.SANS_SERIF);
        slvHolder.card_view.setBackgroundResource(R.drawable.btn_customer);

        // Age code "A" selects the adult icon and "E" the child icon. Any other code selects the
        // neutral icon.
        if (item.getCustomerAge().equals("A")) {
            slvHolder.image_photo.setImageResource(R.drawable.icon_adult);
        } else if (item.getCustomerAge().equals("E")) {
            slvHolder.image_photo.setImageResource(R.drawable.icon_child);
        } else {
            slvHolder.image_photo.setImageResource(R.drawable.icon_non);
        }

        // This block runs after the age check, so for these customers the neutral photo replaces
        // any age icon, and the edit button is shown blank.
        if (item.getCustomerNo().contains("-T")) {   // 임시 고객
            slvHolder.image_edit.setImageResource(R.drawable.btn_non);
            slvHolder.image_photo.setImageResource(R.drawable.icon_non);
        } else {
            slvHolder.image_edit.setImageResource(R.drawable.btn_edit);
        }

        slvHolder.image_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Temporary customers cannot be edited, so the tap is ignored even though the
                // button is still present.
                if (item.getCustomerNo().contains("-T"))
                    return;

                Intent intent = new Intent(mContext, SearchAddActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The editor finds the customer through the "userNo" extra.
                intent.putExtra("userNo", item.getCustomerNo());
                mContext.startActivity(intent);
            }
        });

        slvHolder.card_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                util.setLog("========================================================= slvHolder.card_view.setOnClickListener =================================================================");
                // A tap within Utility.MIN_CLICK_INTERVAL of the last tap is rejected. The
                // timestamp is refreshed on every tap, so continued fast tapping keeps being rejected.
                if (System.currentTimeMillis() - util.mLastClickTime < Utility.MIN_CLICK_INTERVAL) {
                    util.mLastClickTime = System.currentTimeMillis();
                    util.showToast(v.getContext(), "정해진 시간 이내에 같은 버튼을 누르셨습니다. \n1초 이내에 같은 버튼을 클릭할 수 없습니다.");
                    util.setLog("========================================================= 중복클릭 =================================================================");
                    util.setLog("========================================================= 중복클릭 =================================================================");
                    util.setLog("========================================================= 중복클릭 =================================================================");
                    return;
                }
                util.mLastClickTime = System.currentTimeMillis();

                // The customer's email, number, name, sex and birthday are copied into MainManager
                // before the measurement screen starts, and isGuest is cleared. This is done only
                // when a socket exists and reports connected.
                if (MainManager.getInstance().socket != null && MainManager.getInstance().socket.connected) {

                    MainManager.getInstance().userEmail = item.getCustomerEmail();
                    MainManager.getInstance().userNo = item.getCustomerNo();
                    MainManager.getInstance().userName = item.getCustomerName();
                    MainManager.getInstance().userSex = item.getCustomerSex();
                    MainManager.getInstance().userBirthDay = item.getCustomerBirthday();
                    MainManager.getInstance().isGuest = false;

                    Intent intent2 = new Intent(mContext, NewMeasureActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent2);
                } else {
                    // Without a connection, a SearchListActivity host is handed the customer so it
                    // can connect first. Other hosts only show the setting_msg_002 dialog.
                    if (mContext instanceof SearchListActivity)
                        ((SearchListActivity)mContext).showBLEConnect(item);
                    else
                        MainManager.getInstance().msgDialogOK(mContext.getString(R.string.setting_msg_002), mContext);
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

    /**
     * Caches the card's views once per inflated row. text_phone is looked up here but is not
     * written in onBindViewHolder.
     */
    public class SearchListViewHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        ImageView image_photo;
        ImageView image_edit;
        TextView text_name;
        TextView text_number;
        TextView text_phone;

        public SearchListViewHolder(@NonNull View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
            image_photo = itemView.findViewById(R.id.image_photo);
            image_edit = itemView.findViewById(R.id.image_edit);
            text_name = itemView.findViewById(R.id.text_name);
            text_number = itemView.findViewById(R.id.text_number);
            text_phone = itemView.findViewById(R.id.text_phone);
        }
    }

}
