/*
 * Binds board entries to cards in a RecyclerView, each showing a preview image, category, event
 * period, author, title and content. The preview comes from a local file in the app files
 * directory, named through Utility, when it exists; otherwise Utility downloads it into the image
 * view. Tapping a card asks the hosting NoticeListActivity to show the entry at that position, and
 * under any other activity the tap does nothing. A null list gives zero items.
 */
package com.bririfen.smartoothpremium.dent;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.activity.NoticeListActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<NoticeDataInfo> noticeList;
    private Activity mContext;
    private Utility util;

    /**
     * Replaces only the reference; nothing here triggers a redraw.
     */
    public void setList(ArrayList<NoticeDataInfo> arrayList) {
        this.noticeList = arrayList;
    }

    public NoticeListAdapter(Activity context, ArrayList<NoticeDataInfo> list) {
        this.mContext = context;
        this.noticeList = list;
        this.util = Utility.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_notice_list_land, viewGroup, false);
        return new SearchListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Positions beyond the current list are skipped, leaving that holder's earlier contents in
        // place.
        if (this.noticeList != null && this.noticeList.size() > position) {
            NoticeDataInfo noticeDataInfo = this.noticeList.get(position);
            SearchListViewHolder searchListViewHolder = (SearchListViewHolder) viewHolder;
            // Use the cached preview image if present, otherwise download it
            File file = new File(this.mContext.getFilesDir(), this.util.getNoticeFileName(noticeDataInfo.getBoardPreviewImgUrl()));
            // Glide loads the cached file from its URI into the image view in the background.
            if (file.exists()) {
                Uri fromFile = Uri.fromFile(file);
                Glide.with(this.mContext).load(fromFile).into(searchListViewHolder.img_preview);
            } else {
                this.util.downlaodImage(this.mContext, noticeDataInfo.getBoardPreviewImgUrl(), searchListViewHolder.img_preview);
            }
            searchListViewHolder.txt_category.setText(noticeDataInfo.getBoardType());
            // Both dates need at least ten characters or substring throws. Example: a start and an
            // end in yyyy-MM-dd HH:mm form give a leading space, the separator character, then
            // yyyy.MM.dd~yyyy.MM.dd.
            searchListViewHolder.txt_period.setText(" \u318d" + noticeDataInfo.getBoardEventStartDt().substring(0, 10).replace("-", ".") + "~" + noticeDataInfo.getBoardEventEndDt().substring(0, 10).replace("-", "."));
            searchListViewHolder.txt_username.setText(noticeDataInfo.getUserName());
            searchListViewHolder.txt_notice_title.setText(noticeDataInfo.getBoardTitle());
            searchListViewHolder.txt_notice_content.setText(noticeDataInfo.getBoardContent());
            // The index captured here is the position at bind time, and showContent receives
            // exactly that value.
            searchListViewHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = NoticeListAdapter.this.mContext;
                    if (activity instanceof NoticeListActivity) {
                        ((NoticeListActivity) activity).showContent(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (this.noticeList == null) {
            return 0;
        }
        return this.noticeList.size();
    }

    public class SearchListViewHolder extends RecyclerView.ViewHolder {
        ImageView img_preview;
        TextView txt_category;
        TextView txt_notice_content;
        TextView txt_notice_title;
        TextView txt_period;
        TextView txt_username;
        View view;

        public SearchListViewHolder(View view) {
            super(view);
            this.view = view;
            this.img_preview = view.findViewById(R.id.img_preview);
            this.txt_category = view.findViewById(R.id.txt_category);
            this.txt_period = view.findViewById(R.id.txt_period);
            this.txt_username = view.findViewById(R.id.txt_username);
            this.txt_notice_title = view.findViewById(R.id.txt_notice_title);
            this.txt_notice_content = view.findViewById(R.id.txt_notice_content);
        }
    }
}
