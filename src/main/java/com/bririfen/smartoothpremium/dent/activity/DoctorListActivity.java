/*
 * Shows the dentists held in MainManager's shared dentistList below the hospital name and address,
 * with an add button that opens DoctorInfoActivity without extras, which puts that screen in add
 * mode. onCreate sets up the header, the button and a hidden RecyclerView. onResume then chooses
 * between the list and the no-data text and shows the count. DoctorInfoActivity replaces
 * dentistList and finishes after a successful save, so the refresh in onResume is what makes new
 * data appear on return.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bririfen.smartoothpremium.dent.DentistListAdapter;
import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;

public class DoctorListActivity extends AppCompatActivity {
    TextView txt_user_id;
    TextView txt_user_name;
    Button btn_add ;
    TextView text_total_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctorlist);
        hideSystemUI();

        initViewRatioReset();

        Button btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DoctorListActivity.this.onBackPressed();
            }
        });

        txt_user_name = findViewById(R.id.textView_user_name);
        txt_user_name.setText(MainManager.getInstance().hospitalName);

        txt_user_id = findViewById(R.id.textView_user_id);
        // The + "" turns the address value into a String for setText.
        txt_user_id.setText(MainManager.getInstance().hospitalAddr+"");

        text_total_count = findViewById( R.id.text_total_count);

        btn_add = findViewById( R.id.btn_add);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DoctorListActivity.this, DoctorInfoActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses the form if it is already on top instead of
                // stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        //----------------------------------------------------------------------------------------
        // Recycler
        txt_nodata = findViewById(R.id.txt_nodata);
        // The list starts hidden behind the no-data text until onResume decides which one to show.
        mRecyclerView = findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        txt_nodata.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // A single span in a vertical StaggeredGridLayoutManager lays the rows out as one column.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MainManager's listener is cleared each time this screen comes to the front.
        MainManager.getInstance().listener = null;
        // A null or empty list shows the no-data text and a count of "0"; otherwise the count is
        // the list size, so three entries format setting_035 with "3".
        if ( MainManager.getInstance().dentistList != null && MainManager.getInstance().dentistList.size() >0){
            // 치과의사 목록 표시
            txt_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            text_total_count.setText( getString(R.string.setting_035, String.valueOf(MainManager.getInstance().dentistList.size()) ) );
            // The adapter is created on the first non-empty display and reused afterwards. Later
            // resumes hand it the current list, which matters because DoctorInfoActivity assigns a
            // new ArrayList instead of changing the old one.
            if (myAdapter == null ) {
                myAdapter = new DentistListAdapter(this, MainManager.getInstance().dentistList);
                mRecyclerView.setAdapter(myAdapter);
            } else {
                myAdapter.setList(MainManager.getInstance().dentistList);
                myAdapter.notifyDataSetChanged();
            }
        }else{

            txt_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            text_total_count.setText( getString(R.string.setting_035, "0" ) );

        }


    }

    void initViewRatioReset() {
        // 비율 세팅
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.bg_setting);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.img_user_icon);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView_user_name);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView_user_id);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.line_01);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.textView1);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.text_total_count);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_add);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.btn_back);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_titlename);
        MainManager.getInstance().initLayoutRatioViewID(this, R.id.text_title);

        MainManager.getInstance().initLayoutRatioViewID(this, R.id.layout_list);
    }

    //-------------------------------------------------------------------------- Recycler Adapter
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private TextView txt_nodata;
    private DentistListAdapter myAdapter = null;

    //-------------------------------------------------------------------------- 소프트 키보드 처리
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The same touch handling as the form screen: touches outside the window return false, and
        // all others are reported as consumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return false;
        }
        return true;
    }

    private void hideSystemUI() {
    }
}
