/*
 * When started as a thread, copies the body of the response from the given URL into the given
 * local file in 8 KB chunks. Failures are printed and swallowed, so the caller gets no result or
 * status back.
 */
package com.bririfen.smartoothpremium.dent.Utility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownload extends Thread implements Runnable {
    String mAddr;
    String mFile;
    public FileDownload(String strAddr, String strFile) {
        this.mAddr = strAddr;
        this.mFile = strFile;
    }
    public void run() {
        URL        url = null;
        byte[]    buf = null;
        InputStream    is = null;
        FileOutputStream fos = null;
        HttpURLConnection conn=null;
        try {
            url  = new URL(mAddr);
            conn  = (HttpURLConnection)url.openConnection();
            buf   = new byte[8192];
            is    = conn.getInputStream();
            // The output file is opened only after the input stream is obtained, so a failed
            // connection creates no local file.
            fos   = new FileOutputStream(mFile);
            int read;
            while((read = is.read(buf))>0) fos.write(buf, 0, read);
        }catch (Exception ex) {
            System.out.println(ex.getMessage());
        }finally {
            // Each close has its own try so that a failing close still lets the other stream close
            // and the connection disconnect.
            if(is  != null)try { is.close();  }catch(IOException ex) { System.out.println(ex.getMessage()); }
            if(fos != null)try { fos.close(); }catch(IOException ex) { System.out.println(ex.getMessage()); }
            if(conn != null) conn.disconnect();
        }
    }
}
