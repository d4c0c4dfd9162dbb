/*
 * Steps through a fixed set of guide images, shown as the background of one layout. The before and
 * next buttons move the page index one step, and setGuideImage applies the image and hides
 * whichever arrow would leave the range. Both exit controls close the screen.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.R;

/**
 * 사용 가이드 화면. 설정의 가이드 메뉴에서 열리고, 이전/다음으로 가이드 페이지를 넘긴다.
 */
public class SettingActivity2 extends AppCompatActivity {
    private static final String TAG = "SettingActivity2";

    /**
     * Array order is page order. Adding a drawable here adds a page, and the last-page check
     * follows the array length.
     */
    private static final int[] GUIDE_PAGES = {R.drawable.bg_guide_1, R.drawable.bg_guide_2,
            R.drawable.bg_guide_3, R.drawable.bg_guide_4, R.drawable.bg_guide_5};

    RelativeLayout layout_guide;
    ImageView btn_guide_before, btn_guide_next, btn_guide_exit;
    Button btn_guide_exit2;
    /**
     * Index into GUIDE_PAGES, valid from 0 to GUIDE_PAGES.length - 1; it is changed only through
     * setGuideImage.
     */
    int currentGuidePage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Smartooth);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting2);

        layout_guide = (RelativeLayout) findViewById(R.id.layout_guide);
        btn_guide_before = (ImageView) findViewById(R.id.btn_guide_before);
        btn_guide_next = (ImageView) findViewById(R.id.btn_guide_next);
        btn_guide_exit = (ImageView) findViewById(R.id.btn_guide_exit);
        btn_guide_exit2 = (Button) findViewById(R.id.btn_guide_exit2);

        // One listener serves both exit controls, the image and the button.
        View.OnClickListener exitListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        btn_guide_exit.setOnClickListener(exitListener);
        btn_guide_exit2.setOnClickListener(exitListener);
        btn_guide_before.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This can't go below 0, because before is invisible on page 0 and so takes no
                // clicks.
                setGuideImage(currentGuidePage - 1);
            }
        });
        btn_guide_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: from index 3, next shows index 4; with 5 pages that is the last, so
                // next is hidden.
                setGuideImage(currentGuidePage + 1);
            }
        });
        // Opens on the first page, which also hides before from the start.
        setGuideImage(0);
    }

    /**
     * Before is hidden on the first page and next on the last, so paging stops at both ends.
     */
    private void setGuideImage(int page) {
        // The index is stored before the image changes, so the next click steps from the page now
        // shown.
        currentGuidePage = page;
        layout_guide.setBackgroundResource(GUIDE_PAGES[page]);
        btn_guide_before.setVisibility(page == 0 ? View.INVISIBLE : View.VISIBLE);
        btn_guide_next.setVisibility(page == GUIDE_PAGES.length - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
