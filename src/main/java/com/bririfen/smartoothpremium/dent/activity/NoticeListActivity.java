/*
 * Lists the notices held in MainManager.noticeList and shows one of them at a time in a detail
 * panel (scroll_content) laid over the list. onResume builds the adapter on the first visit and
 * refreshes it on later ones. If the screen was opened with a "seq" extra, onResume also opens
 * that notice after a short delay. showContent fills the panel from the list entry and loads the
 * notice image from a local file when one exists, or starts a download otherwise. Back closes an
 * open panel before it leaves the screen, and hideContent clears seq so that the next resume does
 * not reopen the same notice.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.NoticeDataInfo;
import com.bririfen.smartoothpremium.dent.NoticeListAdapter;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bumptech.glide.Glide;

import java.io.File;

public class NoticeListActivity extends AppCompatActivity  {

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private NoticeListAdapter myAdapter            = null;

    private Utility util;

    Button btn_add;

    private ScrollView scroll_content;
    private ImageView img_content;
    private TextView txt_nodata, txt_title, txt_period, txt_username, txt_content;

    /**
     * Notice to open on resume; it is null when the launching intent has no "seq" extra, and empty
     * once the user has closed the panel.
     */
    String seq = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticelist);

        util = Utility.getInstance(this);

        if(getIntent() != null) {
            seq = getIntent().getStringExtra("seq");
        }
        hideSystemUI();
        initViewRatioReset();

        Button btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_content = findViewById(R.id.img_content);
        txt_title = findViewById(R.id.txt_notice_title);
        txt_period = findViewById(R.id.txt_period);
        txt_username = findViewById(R.id.txt_username);
        txt_content = findViewById(R.id.txt_notice_content);

        scroll_content = findViewById(R.id.scroll_content);
        // The detail panel stays hidden until showContent runs.
        scroll_content.setVisibility(View.INVISIBLE);

        txt_nodata = findViewById(R.id.txt_nodata);

        mRecyclerView = (RecyclerView)findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);

        // The screen starts in the empty state; onResume switches to the list when notices are
        // present.
        txt_nodata.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);

        // A staggered grid with one vertical span lays the notices out as a single column.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onBackPressed() {
        try {
            // Close an open notice before leaving the screen
            if( scroll_content.getVisibility() == View.VISIBLE ) {
                hideContent();
                return;
            }
            super.onBackPressed();

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if( MainManager.getInstance().noticeList != null && MainManager.getInstance().noticeList.size() > 0) {
            txt_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // The adapter is created once; later resumes give it the current list and redraw all
            // rows.
            if( myAdapter == null ) {
                myAdapter = new NoticeListAdapter(this, MainManager.getInstance().noticeList);
                mRecyclerView.setAdapter(myAdapter);

            } else {
                myAdapter.setList(MainManager.getInstance().noticeList);
                myAdapter.notifyDataSetChanged();
            }

            if( seq != null && !seq.equals("") ) {
                // seq is converted with util.getInt, and the result is used as a position in
                // noticeList after 300 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showContent(util.getInt(seq));
                    }
                }, 300);
            }

        } else {
            txt_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    void initViewRatioReset() {
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.bg_setting);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.line_01);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_back);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_titlename);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.text_title);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_list);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.scroll_content);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches outside the window are not consumed
        if( event.getAction() == MotionEvent.ACTION_OUTSIDE ) {
            return false;
        }
        return true;
    }

    public void showContent(int pos) {
        // Negative positions are ignored and leave the panel hidden.
        if( pos < 0 ) {
            return;
        }
        scroll_content.setVisibility(View.VISIBLE);

        NoticeDataInfo data = MainManager.getInstance().noticeList.get(pos);
        if( data != null ) {
            img_content = findViewById(R.id.img_content);
            // The cache file name comes from the image URL through util.getNoticeFileName; if that
            // file is in the app's files folder, Glide loads it, otherwise the image is downloaded
            // into the same view and a toast tells the user.
            File imgFile = new File(getFilesDir(), util.getNoticeFileName(data.getBoardImgUrl()));
            if( imgFile.exists()) {
                Uri imgUri = Uri.fromFile(imgFile);
                Glide.with(this).load(imgUri).into(img_content);
            } else {
                util.downlaodImage(this, data.getBoardImgUrl(), img_content);
                Toast.makeText(this, "이벤트 이미지를 다운로드하고 있습니다.", Toast.LENGTH_SHORT).show();
            }

            txt_title.setText(data.getBoardTitle());
            // Each date needs at least 10 characters; the first 10 are kept and their dashes
            // replaced by dots, so "YYYY-MM-DD..." becomes "YYYY.MM.DD", and the two dates are
            // joined with "~".
            txt_period.setText( data.getBoardEventStartDt().substring(0,10).replace("-", ".") + "~"
                    + data.getBoardEventEndDt().substring(0,10).replace("-",".") );
            txt_username.setText(data.getUserName());
            txt_content.setText(data.getBoardContent());

        } else {
            Toast.makeText(this, "데이터가 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    private void hideContent() {
        scroll_content.setVisibility(View.INVISIBLE);
        // A closed notice is not opened again when the screen resumes
        seq = "";
    }

    private void hideSystemUI() {
    }
}
