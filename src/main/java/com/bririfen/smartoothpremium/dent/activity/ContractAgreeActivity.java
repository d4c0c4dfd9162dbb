/*
 * Collects a hospital address, hospital name and owner name plus a handwritten signature, renders
 * them with the contract terms into a one-page PDF, and uploads it under the hospital_code from
 * the launching intent. The signature comes back from PopupSignatureActivity through
 * onActivityResult, which sets isSigned. createPDF refuses to write until a signature exists and
 * every field is non-blank. Preview (openPdf) and submit (createPDFListener) both call createPDF
 * first, so temp_terms.pdf in the files directory is rewritten each time. Submit then calls
 * fileUpload, which opens SearchListActivity when the server answers with code "000".
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bririfen.smartoothpremium.dent.MainManager;
import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.PopupSignatureActivity;
import com.bririfen.smartoothpremium.dent.Utility.Utility;
import com.bririfen.smartoothpremium.dent.retrofit.ApiService;
import com.bririfen.smartoothpremium.dent.retrofit.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ContractAgreeActivity extends AppCompatActivity {
    /**
     * The three editable fields fill the terms placeholders in the PDF; createPDF rejects any of
     * them that is blank after trimming.
     */
    private EditText   box_hospital_address, box_hospital_name, box_owner_name;
    /**
     * Read from the intent and passed with the upload, so the server stores the PDF under this
     * hospital.
     */
    String hospital_code;
    String hospital_name;
    String hospital_address;
    private TextView txt_terms;
    private LinearLayout layout_size;
    private RelativeLayout layout_sign, layout_preview;
    private Button btn_sign, btn_preview;
    private ImageView img_sign;
    Utility util;
    /**
     * Becomes true only in onActivityResult after a non-empty signature path arrives. Preview and
     * submit are both blocked until then.
     */
    private boolean isSigned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_Smartooth);
        setContentView(R.layout.activity_contractagree);

        util = Utility.getInstance(this);

        txt_terms = findViewById(R.id.txt_terms);
        box_hospital_address = findViewById(R.id.box_hospital_address);
        box_hospital_name = findViewById(R.id.box_hospital_name);
        box_owner_name = findViewById(R.id.box_owner_name);
        layout_size = findViewById(R.id.layout_size);
        txt_terms.setMovementMethod(new ScrollingMovementMethod());
        layout_sign = findViewById(R.id.layout_sign);
        btn_sign = findViewById(R.id.btn_sign);
        layout_preview = findViewById(R.id.layout_preview);
        btn_preview = findViewById(R.id.btn_preview);

        img_sign = findViewById(R.id.img_sign);
        img_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveSignPopup();
            }
        });

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }

        // createPDFListener builds the PDF and uploads it; fileUpload opens SearchListActivity on
        // success. layout_sign, btn_sign and layout_size all share it.
        layout_sign.setOnClickListener(createPDFListener);
        btn_sign.setOnClickListener(createPDFListener);
        layout_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPdf();  // 약관 미리보기
            }
        });
        btn_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPdf();  // 약관 미리보기
            }
        });

        hospital_code = getIntent().getStringExtra("hospital_code");
        hospital_name = getIntent().getStringExtra("hospital_name");
        hospital_address = getIntent().getStringExtra("hospital_address");

        // The on-screen terms use hospital_name twice and an empty owner. The PDF version in
        // getTermTextLayout fills the same placeholders from the edited boxes instead.
        String txt = getString(R.string.agree_terms,hospital_name,hospital_address,hospital_name,"");
        txt_terms.setText(txt);

        // Pre-fills the boxes from the intent extras; the owner box starts empty, so the user must
        // type it before createPDF passes.
        box_owner_name.append("");
        box_hospital_name.append(hospital_name);
        box_hospital_address.append(hospital_address);

        layout_size.setOnClickListener(createPDFListener);
        isSigned = false;



    }

    /**
     * The upload runs only when createPDF returns true, so failed validation or a failed write
     * never sends the file.
     */
    View.OnClickListener createPDFListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(createPDF())
                fileUpload();
        }

    };

    /**
     * Request code 100 is the value onActivityResult matches to take the signature result.
     */
    void moveSignPopup() {
        Intent i = new Intent(this, PopupSignatureActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP );
        startActivityForResult(i, 100);
    }

    /**
     * Regenerates the PDF on every preview, so it reflects the current fields and signature. It
     * returns without opening anything when validation or writing fails.
     */
    void openPdf() {
        if(!createPDF())
            return;

        // The same path createPDF has just written.
        File file = new File(getFilesDir(), "temp_terms.pdf");

        // The authority is the package name plus ".provider". getUriForFile only resolves it if a
        // FileProvider with that authority is registered for the app and covers the files
        // directory.
        Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // NO_HISTORY keeps the viewer out of the back stack. The read grant lets the chosen app
        // open the content URI without storage permission.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooserIntent = Intent.createChooser(intent, "Open PDF using");
        try {
            startActivity(chooserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this,"No Applications found to open pdf",Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // 소켓 리스너 제거
        MainManager.getInstance().listener = null;
    }

    /**
     * Lays out the terms at text size 12, 850 units wide. That width equals the content rect width
     * (875 - 25), so the text wraps inside the page's side margins.
     */
    StaticLayout getTermTextLayout() {
        String string = getString(R.string.agree_terms,hospital_name, box_hospital_address.getText().toString().trim(), box_hospital_name.getText().toString().trim(), box_owner_name.getText().toString().trim());
        TextPaint textPaint = new TextPaint(TextPaint.LINEAR_TEXT_FLAG);
        textPaint.setTextSize(12);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(Typeface.SANS_SERIF);

        // Six leading newlines push the body down so it starts below the title drawn at baseline
        // y=50.
        string = "\n\n\n\n\n\n" + string;
        StaticLayout myStaticLayout = StaticLayout.Builder.obtain(string, 0, string.length(), textPaint, 850)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0, 1.2f) //1.2f is line spacing muliplier,  0 is extra spacing
                .setIncludePad(true)
                .build();

        return myStaticLayout;
    }

    /**
     * Scales to exactly the requested size without filtering and ignores the aspect ratio; for
     * example, a 400x300 bitmap becomes 100x50.
     */
    private Bitmap getResizedSignImage(Bitmap bitmap, int reqWidth, int reqHeight) {

        return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false);

    }

    /**
     * The checks run in order (signature, address, hospital name, owner name). The first failure
     * shows a toast, focuses that field where there is one, and returns false before any drawing.
     */
    private boolean createPDF(){

        // 서명 했는지 체크
        if(!isSigned) {
            Toast.makeText(this, "서명을 먼저 해야 합니다.", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 빈값 체크
        if(box_hospital_address.getText().toString().trim().equals("")) {
            Toast.makeText(this, "주소를 입력하세요.", Toast.LENGTH_SHORT).show();
            box_hospital_address.requestFocus();
            return false;
        }

        // 빈값 체크
        if(box_hospital_name.getText().toString().trim().equals("")) {
            Toast.makeText(this, "병원 이름을 입력하세요.", Toast.LENGTH_SHORT).show();
            box_hospital_name.requestFocus();
            return false;
        }

        // 빈값 체크
        if(box_owner_name.getText().toString().trim().equals("")) {
            Toast.makeText(this, "대표자 이름을 입력하세요.", Toast.LENGTH_SHORT).show();
            box_owner_name.requestFocus();
            return false;
        }

        TextPaint textPaintTitle = new TextPaint(TextPaint.LINEAR_TEXT_FLAG);
        textPaintTitle.setTextSize(20);
        textPaintTitle.setColor(Color.BLACK);
        textPaintTitle.setTypeface(Typeface.DEFAULT_BOLD);

        TextPaint textPaintImg = new TextPaint(TextPaint.LINEAR_TEXT_FLAG);
        textPaintImg.setTextSize(16);
        textPaintImg.setColor(Color.BLACK);
        textPaintImg.setTypeface(Typeface.SANS_SERIF);

        PdfDocument pdfDocument = new PdfDocument();
        // The page is 900 by 1500 units and is page number 1. The content rect leaves margins of
        // 25 on each side and 50 at the top and bottom.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(900,1500,1)
                .setContentRect(new Rect(25,50,875,1450)) //to set margin (rectangle area)
                .create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        // The title is drawn at x=295 with its baseline at y=50, in the bold 20-size paint.
        page.getCanvas().drawText( "개인정보 처리업무 위수탁 계약서", 295,50, textPaintTitle);

        StaticLayout myStaticLayout = getTermTextLayout();
        myStaticLayout.draw(canvas);

        // The current date is drawn at the fixed point (375, 1110), however far the terms layout
        // runs.
        String str = util.getNowDateString("yyyy. MM. dd.");
        page.getCanvas().drawText(str, 375,1110, textPaintTitle);

        // 임시 서명이미지 파일
        File file = new File(getFilesDir(),"sign_temp.png");
        Bitmap bit_sign = getResizedSignImage(BitmapFactory.decodeFile(file.getAbsolutePath()),100, 50);
        canvas.drawBitmap(bit_sign,170,1200,textPaintImg);

        // The bundled stamp drawable is scaled to 80x80 and placed 110 units below the signature's
        // top edge, at y=1310.
        bit_sign = BitmapFactory.decodeResource(getResources(), R.drawable.smartooth_signature);
        bit_sign = getResizedSignImage(bit_sign,80, 80);
        canvas.drawBitmap(bit_sign,170,1310,textPaintImg);


        pdfDocument.finishPage(page);

        File fileCacheItem = new File(getFilesDir(), "temp_terms.pdf");

        // Any earlier PDF is deleted before writing; the delete result is only logged.
        if (fileCacheItem.exists()) {
            boolean del = fileCacheItem.delete();
            util.setLog("fileCacheItem delete : "+del);
        }

        // Try-with-resources closes the stream. On IOException the document is closed and false is
        // returned, so neither the preview nor the upload proceeds.
        try (FileOutputStream out = new FileOutputStream(fileCacheItem)) {
            pdfDocument.writeTo(out);
            Toast.makeText(ContractAgreeActivity.this,"Done", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(ContractAgreeActivity.this,"Something wrong:" + e.toString(), Toast.LENGTH_LONG).show();
            pdfDocument.close();
            return false;
        }

        pdfDocument.close();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of moveSignPopup. Only a non-empty img_url shows the image and sets isSigned. Any
        // other result leaves the previous signature state unchanged.
        if ( requestCode == 100 ) {
            if ( resultCode == RESULT_OK ) {
                String img_url = data.getStringExtra("img_url");
                if(img_url != null && img_url.length() > 0) {
                    img_sign.setImageBitmap(BitmapFactory.decodeFile(img_url));
                    isSigned = true;
                }
            }
        }
    }


    /**
     * Sends temp_terms.pdf as a multipart part named "file" with type application/pdf, together
     * with hospital_code.
     */
    void fileUpload(){
        Retrofit retrofit = RetrofitClient.getClient();
        // When no client is available, a dialog with login_001 is shown and the method returns
        // before the loading dialog starts.
        if(retrofit == null){
            MainManager.getInstance().msgDialogOK(getString(R.string.login_001), this);
            return;
        }
        ApiService apiService = retrofit.create(ApiService.class);

        File file = new File(getFilesDir(), "temp_terms.pdf");

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "temp_terms.pdf", RequestBody.create(
                MediaType.parse("application/pdf"), file));

        Call<ResponseBody> responseCall = apiService.post_FILEUPLOAD(hospital_code, body);

        MainManager.getInstance().loadingDialog.startLoadingDialog(this);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed first in both callbacks, whatever the result.
                MainManager.getInstance().loadingDialog.dismissDialog();
                Utility util = Utility.getInstance(ContractAgreeActivity.this);
                if(response.isSuccessful()){
                    try {
                        String result = response.body().string();
                        util.setLog("post_FILEUPLOAD : "+result);
                        JSONObject jsonObject = new JSONObject(result);
                        util.setLog(result);

                        String code = jsonObject.optString("code","");
                        String msg = jsonObject.optString("msg","");
                        // On "000", it shows the server's msg, sets isPreSchool to false, opens
                        // SearchListActivity and finishes. Any other code only shows msg and stays
                        // here, so the user can submit again. A non-2xx response or a parse
                        // exception shows nothing.
                        if ("000".equals(code)) {
                            Toast.makeText(ContractAgreeActivity.this, msg, Toast.LENGTH_SHORT).show();
                            MainManager.getInstance().isPreSchool = false;
                            Intent intent = new Intent(getApplicationContext(), SearchListActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(ContractAgreeActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only closes the loading dialog; the user sees no message and
                // stays on this screen.
                MainManager.getInstance().loadingDialog.dismissDialog();
            }
        });
    }
}
