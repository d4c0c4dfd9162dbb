/*
 * Shows a SignatureView under a fixed title. Save copies the view into a half-size PNG in the
 * app's private files directory and returns its absolute path as the "img_url" extra with
 * RESULT_OK. Cancel returns RESULT_CANCELED. setSaveImage writes a bitmap as JPEG under external
 * storage, in a folder read from the preference CaptureUtil.CAPTURE_PATH_KEY.
 */
package com.bririfen.smartoothpremium.dent.Utility;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bririfen.smartoothpremium.dent.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PopupSignatureActivity extends AppCompatActivity {

    SignatureView signView;

    Utility      util;
    TextView    txt_title;
    Button      btn_save;
    Button      btn_cancel;

    /**
     * Every save uses this same base name, so a new signature overwrites the previous file.
     */
    String      filename = "sign_temp";
    String      title = "서명";
    private String        sd = Environment.getExternalStorageDirectory().getAbsolutePath();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_signature);

        util = Utility.getInstance(this);
        Intent intent = getIntent();
        initView();
        Log.e("TAG", "====== intnet : " + intent.toString());
        txt_title.setText(title);
    }

    private void setFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void initView() {
        txt_title   = findViewById(R.id.txt_title);
        signView    = findViewById(R.id.view_signature);
        btn_save    = findViewById(R.id.btn_save);
        btn_cancel  = findViewById(R.id.btn_cancel);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String img_url =screenshot(signView);
                    Intent intent = new Intent();
                    intent.putExtra("img_url",img_url);
                    setResult(RESULT_OK, intent);
                } catch(Exception e) {
                    e.printStackTrace();
                }

                // finish runs on both paths; if screenshot threw before setResult, the caller gets
                // the default RESULT_CANCELED with no data.
                finish();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFinish();
            }
        });
    }

    private String setSaveImage(Bitmap capture, String file_nm) {
        // The folder comes from app preferences, with CaptureUtil.CAPTURE_PATH_VALUE as the
        // default, and is appended to the external storage root.
        String CapturePath = Utility.getInstance(this).getAppPreferences(CaptureUtil.CAPTURE_PATH_KEY, CaptureUtil.CAPTURE_PATH_VALUE);
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + CapturePath;
        File filePath = new File(dir);
        if(!filePath.exists()) {
            filePath.mkdirs();
        }

        Utility util = Utility.getInstance(this);
        util.getNowDateString("yyyyMMdd");
        String f_path = dir + "/" + file_nm;

        File fileCacheItem = new File(f_path);
        // An existing file with the same name is deleted first, so the JPEG is written into an
        // empty file.
        if(fileCacheItem.exists()) {
            boolean isdelete = fileCacheItem.delete();
            util.setLog("fileCacheItem delete : " + isdelete);
        }

        FileOutputStream out;

        try {
            out = new FileOutputStream(fileCacheItem, true);
            capture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch(Exception e) {
            e.printStackTrace();
        }

        // The path is returned even when compressing or writing failed.
        return f_path;
    }

    public String screenshot(View v) throws Exception {
        // The drawing cache must be on for getDrawingCache to return a bitmap of the current view
        // contents; it is switched off again after the write.
        v.setDrawingCacheEnabled(true);
        Bitmap b = v.getDrawingCache();
        String pngName     = filename+".png";
        File result = null;
        try {
            result = new File(getFilesDir(),pngName);
            result.createNewFile();
            FileOutputStream out = new FileOutputStream(result);
            // Halves both sides, so an 800×400 view becomes a 400×200 PNG.
            b                    = Bitmap.createScaledBitmap(b, b.getWidth() / 2, b.getHeight() /2, true);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);  //바로 이 부분에서 PNG 파일로 set
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing result makes the method return an empty string instead of a path to a
            // partly written file.
            result = null;
        } finally {
            b.recycle();
        }
        v.setDrawingCacheEnabled(false);
        // A failed write returns an empty path, which the caller does not take as a signature.
        return (result!=null) ? result.getAbsolutePath() : "";
    }
}
