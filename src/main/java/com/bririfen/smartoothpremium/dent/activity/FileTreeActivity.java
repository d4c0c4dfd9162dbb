/*
 * Lets the user browse the folders of the device's storage volumes and save one as the capture
 * folder in the app preferences. onCreate wires the views, then ListView lists the volume roots.
 * Each folder tap lists that folder's subfolders through SearchFileSystem in a new adapter, and
 * Back climbs one level using getParentPath. Three fields move together: tvPath holds the path
 * shown to the user, strCurrentDirectory holds the real filesystem path, and nPathlevel counts how
 * deep the user is, where 0 means the root list. The change button saves the shown path.
 */
package com.bririfen.smartoothpremium.dent.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bririfen.smartoothpremium.dent.R;
import com.bririfen.smartoothpremium.dent.Utility.CaptureUtil;
import com.bririfen.smartoothpremium.dent.Utility.FileData;
import com.bririfen.smartoothpremium.dent.Utility.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FileTreeActivity extends AppCompatActivity {
    /**
     * Absolute path of the folder whose children are listed. It is only read by onBackPressed
     * while nPathlevel is above 0.
     */
    private String strCurrentDirectory = "";
    private String strCurrentFolder = "";
    /**
     * Taps minus Back presses. At 0 the list shows volume roots rather than a folder.
     */
    private int nPathlevel = 0;

    private Toolbar toolbar;


    // CUSTOM BUTTON
    private ImageView btn_close;
    private TextView tvTitle;
    private Button btnChange;

    private ListView lvListView;
    private TextView tvPath;

    private FileTreeListViewAdapter adp;

    /**
     * Puts entries with isFile 0 (folders) before 1 (files), then orders by String.compareTo,
     * which is case-sensitive, so "Zeta" sorts before "alpha". SearchFileSystem only adds folders,
     * so in practice only the name order applies.
     */
    private Comparator<FileData> folderNfileSorting = new Comparator<FileData>() {
        @Override
        public int compare(FileData t1, FileData t2) {

            if (t1.getIsFile() < t2.getIsFile()) { return -1; }  // 폴더(0)를 파일(1)보다 먼저 정렬
            if (t1.getIsFile() == t2.getIsFile()) { return t1.getName().compareTo(t2.getName()); } // 이름순 정렬

            return 1;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setTheme(R.style.Theme_Smartooth); // Custom Action Bar 적용
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_tree);
        // The permission request does not block, so the listing below is built whether or not
        // access is granted yet.
        checkPermission();

        // Must run before ListView(), which uses the lvListView field assigned here.
        InitializeControl();
        InitializeCommonDataBind();
        ListView();
    }


    private void InitializeControl() {

        /**
         * Capture Path 위치를 Preference에서 가져오기
         */
        String capturePath = Utility.getInstance(FileTreeActivity.this).getAppPreferences(
                CaptureUtil.CAPTURE_PATH_KEY, CaptureUtil.CAPTURE_PATH_VALUE);
        tvTitle = findViewById(R.id.tvTitle);
        // The title shows the saved capture path, or CaptureUtil's default when nothing has been
        // saved.
        tvTitle.setText("캡처폴더 위치변경\n("+  capturePath+")");


        // 변경 버튼
        btnChange = findViewById(R.id.btn_change);
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tvPath starts empty and gains "/" plus a name on each tap, so "/Device
                // Storage/DCIM" is saved as "/DCIM".
                String path = tvPath.getText().toString().replace("/Device Storage", "");

                Utility.getInstance(FileTreeActivity.this).setAppPreferences(
                        CaptureUtil.CAPTURE_PATH_KEY, path  );

                Toast.makeText(FileTreeActivity.this, "[" + path + "] 로 변경되었습니다.", Toast.LENGTH_SHORT).show();

                tvTitle.setText("캡처폴더 위치변경\n("+ path +")");

                //UI이동 - 1초뒤에
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        });


        lvListView = findViewById(R.id.lvListView);
        // Assigned after the change listener is registered, which is fine because tvPath is only
        // read when the button is clicked.
        tvPath = findViewById(R.id.tvPath);

        // CUSTOM BUTTON
        btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    private void InitializeCommonDataBind() {

    }

    /**
     * Requests read access whenever it is missing. After an earlier refusal a short explanation is
     * shown first. The listing is built right away without waiting for the answer.
     */
    public void checkPermission() {
        //권한 체크
        if (ContextCompat.checkSelfPermission(FileTreeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            //권한을 허용하지 않는 경우
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(FileTreeActivity.this, "폴더를 보려면 저장공간 읽기 권한이 필요합니다.", Toast.LENGTH_SHORT).show();
            }
            //권한 요청
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * An empty path returns one entry per available storage volume. Any other path returns only
     * the subdirectories of that path, each with isFile 0. The result is unsorted.
     */
    private ArrayList<FileData> SearchFileSystem(String path) {

        ArrayList<FileData> findFileList = new ArrayList<FileData> ();

        if (path.equals("")) {

            File esdPath = Environment.getExternalStorageDirectory();
            path = esdPath.getAbsolutePath();

            // Index 0 is the primary shared storage and any later entries are removable volumes,
            // so only the first one is labelled "Device Storage". A volume that is not available
            // (card removed or unmounted) comes back as null and is not listed.
            File[] storage = getExternalFilesDirs(null);


            for (int i = 0; i < storage.length; i++) {

                if (storage[i] == null) { continue; }

                String storagePath = "";
                if (i == 0) {
                    storagePath = "Device Storage";
                } else {
                    storagePath = "SD Card";
                }


                String fullFileDir = storage[i].getAbsolutePath();
                // Strips the app-specific suffix to reach the volume root. For example,
                // "/storage/emulated/0/Android/data/<package>/files" becomes
                // "/storage/emulated/0".
                fullFileDir = fullFileDir.replace("/Android/data/"+ getPackageName() + "/files", "");

                findFileList.add(new FileData(storagePath, fullFileDir, 0));
            }
        } else {

            File f = new File(path);
            File[] subFiles = f.listFiles();

            // listFiles gives null when the path is not a readable directory, for example without
            // storage permission. The list then stays empty.
            if (subFiles != null) {

                for (File targetFile : subFiles) {

                    String fileName = targetFile.getName();
                    String fullFileDir = targetFile.getAbsolutePath();

                    if (targetFile.isFile() == false) { // 폴더일때만 창에 출력
                        findFileList.add(new FileData(fileName, fullFileDir, 0));
                    }
                }
            }
        }

        return findFileList;
    }


    // Directory / File list View
    protected void ListView() {

        // The initial root list is left in volume order. Only lists built after a tap or Back are
        // sorted.
        ArrayList<FileData> lstFileSystems = SearchFileSystem("");
        adp = new FileTreeListViewAdapter(lstFileSystems);

        lvListView.setAdapter(adp);

        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ArrayList<FileData> subFolders = new ArrayList<FileData>();     // -> 새로운 리스트 생성

                // The tapped name is appended to the shown path before the file check, so a file
                // row would still extend tvPath.
                tvPath.setText(tvPath.getText() + "/" + ((FileData) parent.getItemAtPosition(position)).getName());

                if(((FileData) parent.getItemAtPosition(position)).getIsFile() == 1)
                {
                    return;
                }

                strCurrentDirectory = ((FileData) parent.getItemAtPosition(position)).getFullDir();
                strCurrentFolder = ((FileData) parent.getItemAtPosition(position)).getName();
                // Depth is counted per tap, so it must stay in step with the segments added to
                // tvPath for Back to restore both correctly.
                nPathlevel++;

                subFolders = SearchFileSystem(((FileData) parent.getItemAtPosition(position)).getFullDir());   // -> 새로운 개체에 데이터넣기

                Collections.sort(subFolders, folderNfileSorting);

                // Each level gets a fresh adapter over a new list. Earlier lists are not kept, so
                // Back rebuilds the parent level from disk.
                FileTreeListViewAdapter adapter = new FileTreeListViewAdapter(subFolders);

                lvListView.setAdapter(adapter);
            }
        });
    }


    @Override
    public void onBackPressed() {

        // At depth 0 Back closes the activity. Otherwise it strips the last segment from both the
        // shown and the real path.
        if(nPathlevel > 0 )
        {
            nPathlevel--;
            tvPath.setText(getParentPath(tvPath.getText().toString()));
            strCurrentDirectory = getParentPath(strCurrentDirectory);
            // Returning to level 0 re-lists the volume roots, because the real parent of a volume
            // root is not a browsable entry.
            ArrayList<FileData> subFolders = SearchFileSystem(nPathlevel == 0 ? "" : strCurrentDirectory);
            Collections.sort(subFolders, folderNfileSorting);

            FileTreeListViewAdapter adapter = new FileTreeListViewAdapter(subFolders);

            lvListView.setAdapter(adapter);
        }
        else
        {
            super.onBackPressed();
        }

    }

    /**
     * Joins every "/"-separated segment except the empty one before the leading slash and the last
     * one. For example, "/Device Storage/DCIM" splits into "", "Device Storage" and "DCIM", which
     * gives "/Device Storage". A single segment such as "/Device Storage" gives "".
     */
    protected String getParentPath( String data ) {

        String res = "";

        String[] Path = data.split("/");

        for( int i=1 ; i<Path.length-1 ; i++ ) {

            res = res + "/" + Path[i];

        }

        return res;

    }





    /**
     * Shows each FileData as a name plus an icon. getItem returns the FileData itself, which the
     * tap handler casts back.
     */
    public class FileTreeListViewAdapter extends BaseAdapter {

        private ArrayList<FileData> listViewItemList;

        public FileTreeListViewAdapter() {

        }

        public FileTreeListViewAdapter(ArrayList<FileData> lstFileSystems) {
            listViewItemList = lstFileSystems;
        }

        @Override
        public int getCount() {

            // A list-less adapter reports zero rows, so the ListView never calls getView on it.
            if (listViewItemList != null) {
                return listViewItemList.size();
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Context context = parent.getContext();

            // Rows are inflated only when the ListView has no recycled view to reuse. A reused
            // view is refilled below.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_view_filetree_adapter, parent, false);

            }

            ImageView ivPic = convertView.findViewById(R.id.ivPic);
            TextView tvName = convertView.findViewById(R.id.tvName);

            FileData listViewItem = listViewItemList.get(position);

            int ivDrawable = 0;
            // Entries with isFile not 0 get resource 0, which clears the image, so only folders
            // show an icon.
            if ( listViewItem.getIsFile() != 0 ) {
                ivDrawable = 0;
            } else {
                ivDrawable = R.drawable.folder_icon;
            }

            String text = listViewItem.getName();

            ivPic.setImageResource(ivDrawable);
            tvName.setText(text);

            return convertView;
        }

        @Override
        public Object getItem(int position) {
            if (listViewItemList != null) {
                return listViewItemList.get(position);
            } else {
                return null;
            }
        }

        /**
         * Appends a row with only a name and type flag and no full path, so tapping it would
         * descend into a null directory.
         */
        public void addItem(String name, int isFile) {

            FileData item = new FileData();

            item.setName(name);
            item.setIsFile(isFile);

            listViewItemList.add(item);
        }
    }





}
