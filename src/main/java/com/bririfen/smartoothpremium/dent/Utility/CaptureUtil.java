/*
 * Renders views to bitmaps and saves them as image files in a folder on external storage. The
 * folder's relative path comes from app preferences, under CAPTURE_PATH_KEY with
 * CAPTURE_PATH_VALUE as the default. captureView and captureView2 save a view's drawing cache as a
 * JPEG named from the date, user number and marked user name, and return the path, or "" on an I/O
 * exception. captureActivity saves the window's root view as a timestamped PNG.
 * captureRecyclerView renders a range of adapter items off screen, stacks them on one bitmap and
 * saves it as a PNG.
 */
package com.bririfen.smartoothpremium.dent.Utility;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.smartoothpremium.dent.MainManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CaptureUtil {
    /**
     * Preference key for the capture folder's relative path; each capture method reads it through
     * Utility.getAppPreferences.
     */
    public static String CAPTURE_PATH_KEY = "SMARTOOTH_CAPTURE_PATH";
    public static String CAPTURE_PATH_VALUE = "/SMARTOOTH_CAPTURE";

    /**
     * Deletes everything below the external-storage-relative path dirName depth first, then the
     * folder itself, because File.delete removes a folder only once it is empty. Example: for
     * "/SMARTOOTH_CAPTURE" with a subfolder "a", "/SMARTOOTH_CAPTURE/a" is emptied and removed
     * before the top folder.
     */
    public static void setDirEmpty(String dirName){
        String path = Environment.getExternalStorageDirectory().toString()+dirName;
        File dir = new File(path);
        File[] childFileList = dir.listFiles();
        if (dir.exists()){
            for(File childFile : childFileList){
                if (childFile.isDirectory()){
                    // dirName is relative to external storage, so recurse with a relative path
                    setDirEmpty(dirName + "/" + childFile.getName());
                }else{
                    childFile.delete();
                }
            }
            dir.delete();
        }
    }



    /**
     * Scales the drawing cache to a fixed 1200 x 1697 pixels whatever the view's aspect ratio, and
     * writes it as a quality-100 JPEG. The name is yyyyMMdd_<userNo>_<marked name>.jpg, so a
     * second capture on the same day for the same user replaces the first.
     */
    public static String captureView(Activity ctx, View screenView) {
        screenView.buildDrawingCache();  //캐시를 만든다.
        Bitmap captureView = screenView.getDrawingCache();  //캐시를 가져온다.
        // The stored path is joined to the storage root with no separator, so it has to start with
        // "/".
        String capturePath = Utility.getInstance(ctx).getAppPreferences(CAPTURE_PATH_KEY, CAPTURE_PATH_VALUE);
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        String string_path = ex_storage + capturePath;
        File file_path = new File(string_path);
        if(!file_path.exists()) {
            file_path.mkdirs();
        }

        Utility util = Utility.getInstance(ctx);
        String fileName = util.getNowDateString("yyyyMMdd")+"_"+util.getUserNo(MainManager.getInstance().userNo)+"_"+util.getStartMarkString(MainManager.getInstance().userName, 1, "O")+".jpg";

        String savePath = string_path + "/"+fileName;

        File fileCacheItem = new File(savePath);
        // The old file is deleted first because the stream below opens in append mode, which would
        // otherwise add the new JPEG after the old bytes.
        if(fileCacheItem.exists())
        {
            boolean result = fileCacheItem.delete();
            util.setLog("fileCacheItem delete : " + result);
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileCacheItem, true);
            Bitmap mutableBitmap = Bitmap.createScaledBitmap(captureView, 1200, 1697, false);
            mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // The scaled copy is already written, so the view drops its drawing cache. The next
            // capture builds a new one.
            screenView.destroyDrawingCache();
            out.flush();
            out.close();

            return savePath;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // Reached only after a caught exception; callers detect failure by the empty string.
        return "";
    }

    /**
     * Same folder, file name and error handling as captureView, but the cache is written at its
     * own size without scaling, and the drawing cache is not destroyed afterwards.
     */
    public static String captureView2(Activity ctx, View screenView) {
        screenView.buildDrawingCache();  //캐시를 만든다.
        Bitmap captureView = screenView.getDrawingCache();  //캐시를 가져온다.
        String capturePath = Utility.getInstance(ctx).getAppPreferences(CAPTURE_PATH_KEY, CAPTURE_PATH_VALUE);
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        String string_path = ex_storage + capturePath;
        File file_path = new File(string_path);
        if(!file_path.exists()) {
            file_path.mkdirs();
        }

        Utility util = Utility.getInstance(ctx);
        String fileName = util.getNowDateString("yyyyMMdd")+"_"+util.getUserNo(MainManager.getInstance().userNo)+"_"+util.getStartMarkString(MainManager.getInstance().userName, 1, "O")+".jpg";

        String savePath = string_path + "/"+fileName;

        File fileCacheItem = new File(savePath);
        if(fileCacheItem.exists())
        {
            boolean result = fileCacheItem.delete();
            util.setLog("fileCacheItem delete : " + result);
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileCacheItem, true);
            captureView.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            return savePath;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return "";
    }



    public static void captureActivity(Activity ctx){
        if (ctx == null) return;

        View screenView = ctx.getWindow().getDecorView().getRootView();
        screenView.setDrawingCacheEnabled(true);
        screenView.buildDrawingCache();
        Bitmap capturedBitmap = screenView.getDrawingCache();

        int[] location = new int[2] ;
        // The crop starts at the root view's offset in its window and spans the view's width and
        // height; for a root at 0,0 it covers the whole cached bitmap.
        screenView.getLocationInWindow(location);

        String capturePath = Utility.getInstance(ctx).getAppPreferences(CAPTURE_PATH_KEY, CAPTURE_PATH_VALUE);

        // 해상도에 맞춰서 크롭된 이미지 생성
        Bitmap mutableBitmap = Bitmap.createBitmap(
                capturedBitmap,
                location[0] ,
                location[1] ,
                screenView.getWidth(),
                screenView.getHeight(),
                null,
                false
        );


        // 스크린샷 파일 생성
        // 폴더 + 파일 이름 + 현재시간으로 파일이름 저장
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        String string_path = ex_storage +capturePath;
        File file_path = new File(string_path);
        if(!file_path.exists()) {
            file_path.mkdirs();
        }
        // A millisecond timestamp gives each call a new file, unlike captureView's per-day name.
        String path = string_path + "/"+System.currentTimeMillis() + ".png";
        File imageFile = new File(path);

        FileOutputStream fos = null;
        try {
            imageFile.createNewFile();
        fos = new FileOutputStream(imageFile);

        //스크린샷 압축 작업
        mutableBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Captures every adapter position, 0 to count-1 inclusive. A list with no items writes nothing.
     */
    public static void captureRecyclerView(RecyclerView rv, int bgColor) {
        if (rv == null || rv.getAdapter().getItemCount() == 0) return;

        captureMyRecyclerView(rv, bgColor, 0, rv.getAdapter().getItemCount()-1);
    }

    /**
     * The two ends may come in either order, because captureMyRecyclerView swaps them. Example:
     * start=7, end=3 captures positions 3 through 7.
     */
    public static void captureRecyclerView(RecyclerView rv, int bgColor,int start, int end) {
        if (rv == null) return;

        captureMyRecyclerView(rv, bgColor, start, end);
    }

    /**
     * Binds a fresh holder for each position and lays it out at the list's width. It keeps each
     * holder's drawing cache in an LruCache keyed by position, then draws the bitmaps top to
     * bottom on one white ARGB_8888 bitmap whose height is the sum of the item heights, and saves
     * that as a timestamped PNG.
     */
    private static void captureMyRecyclerView(RecyclerView rv, int bgColor, int start, int end) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        Bitmap bigbitmap = null;
        if (adapter != null) {

            if (start > end) {
                int tmp = start;
                start = end;
                end = tmp;
            }
            // size is the index span, so the drawing loop runs size + 1 times; start=3, end=7
            // gives size 4 and draws five items.
            int size = end - start;
            int height = 0;
            Paint paint = new Paint();
            int iHeight = 0;
            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
            for (int i = start; i < end + 1; i++) {
                // Holders are created from the adapter, not taken from the list, so off-screen
                // items are rendered too and the list's own views stay unchanged.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                // EXACTLY fixes each item to the list's width; UNSPECIFIED with 0 lets it take its
                // natural height.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                // A bgColor of 0 keeps the item's own background; any other value replaces it.
                if( bgColor != 0 )
                    holder.itemView.setBackgroundColor(bgColor);
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmapCache.put(String.valueOf(i), drawingCache);
                }
                // Every item's height is counted, even when it has no cache bitmap, so the
                // combined bitmap can end in unused white rows.
                height += holder.itemView.getMeasuredHeight();
            }
            bigbitmap = Bitmap.createBitmap(rv.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas bigcanvas = new Canvas(bigbitmap);
            // Filling with white first makes transparent parts of items show white in the saved
            // PNG.
            bigcanvas.drawColor(Color.WHITE);

            for (int i = 0; i < size + 1; i++) {
                Bitmap bitmap = bitmapCache.get(String.valueOf(start + i));
                // An item without a drawing cache (for example one of zero height) was never put
                // into the cache, so there is nothing to draw for it.
                if (bitmap == null) continue;
                // iHeight advances by each drawn bitmap's height, so the items stack with no gaps.
                bigcanvas.drawBitmap(bitmap, 0f, iHeight, paint);
                iHeight += bitmap.getHeight();
                bitmap.recycle();
            }
        }


        String capturePath = Utility.getInstance(rv.getContext()).getAppPreferences(CAPTURE_PATH_KEY, CAPTURE_PATH_VALUE);

        // 스크린샷 파일 생성
        // 폴더 + 파일 이름 + 현재시간으로 파일이름 저장
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        String string_path = ex_storage +capturePath;
        File file_path = new File(string_path);
        if(!file_path.exists()) {
            file_path.mkdirs();
        }
        String path = string_path + "/"+System.currentTimeMillis() + ".png";
        File imageFile = new File(path);

        FileOutputStream fos = null;
        try {
            imageFile.createNewFile();
            fos = new FileOutputStream(imageFile);

            //스크린샷 압축 작업
            bigbitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
