/*
 * Sends one push request off the main thread through RequestHttpsURLConnection.request and passes
 * its text back to an optional listener on the main thread. A null result becomes onError("600",
 * "Data is null"); any other text, including a "Response Code : N" string for a non-200 reply,
 * goes to onComplete.
 */
package com.bririfen.smartoothpremium.dent.Utility;

import android.os.AsyncTask;

public class NetworkTask extends AsyncTask<Void, Void, String> {

    private NetworkListener listener;

    private final String token;
    private final String message;
    private final String userid;
    private final String classcd;

    public NetworkTask(String token, String message, String userid, String classcd, NetworkListener listener) {
        super();
        this.token      = token;
        this.message    = message;
        this.userid    = userid;
        this.classcd    = classcd;
        this.listener   = listener;
    }

    @Override
    protected String doInBackground(Void... strings) {
        return new RequestHttpsURLConnection().request(token, message, userid, classcd);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {
            // request leaves its result null only when an IOException interrupts it, so a non-200
            // status is still reported through onComplete.
            if (result != null) {
                if (listener != null) {
                    listener.onComplete(result);
                }
            } else {
                if (listener != null) {
                    listener.onError("600", "Data is null");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers must tell success from failure by inspecting the text, because non-200 replies
     * arrive at onComplete.
     */
    public interface NetworkListener {
        void onError(String code, String message);
        void onComplete(Object result);
    }
}
