/*
 * Posts a push notification to the Firebase Cloud Messaging legacy send endpoint for one device
 * token and returns the reply as text. getFcmMessage builds the JSON body, request writes it, then
 * reads the status: the body text on HTTP 200, "Response Code : N" otherwise, and null if an
 * IOException interrupts the exchange.
 */
package com.bririfen.smartoothpremium.dent.Utility;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestHttpsURLConnection {

    /**
     * Keeps the last successful body; a failed request leaves it at its previous value.
     */
    String strResponse = null;

    public String request(String token, String message, String userid, String classcd) {

        HttpsURLConnection conn = null;
        String result = null;
        try {
            URL url = new URL("https://fcm.googleapis.com/fcm/send");
            conn = (HttpsURLConnection) url.openConnection();

            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Authorization", "key="+"YOUR_FCM_SERVER_KEY");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Getting the output stream opens the connection, so the method and headers above must
            // already be set.
            DataOutputStream os = new DataOutputStream(conn.getOutputStream());

            // 보낼 내용
            String title  = "검사결과 안내";
            // getBytes uses the platform default charset.
            os.write(getFcmMessage(title, message, userid, classcd, token).toString().getBytes());
            os.flush();
            os.close();

            int responseCode = conn.getResponseCode();
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                BufferedInputStream in = new BufferedInputStream(conn.getInputStream());
                BufferedReader      reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    // Each line gets a "\n" added back, so the returned text ends with a newline
                    // even if the reply did not.
                    sb.append(line).append("\n");
                }
                reader.close();

                strResponse = sb.toString();
                result = strResponse;
            } else {
                result = "Response Code : " + Integer.toString(responseCode);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return result;
    }

    /**
     * Puts title, body and the default sound under notification, userid and classcd under data,
     * and the single token in registration_ids, with content_available set to true. If building
     * fails, an empty object is returned, and request then sends "{}".
     */
    private JSONObject getFcmMessage(String title, String body, String userid, String classcd, String token) {
        try {
            JSONObject mainObj        = new JSONObject();
            JSONObject dataObj        = new JSONObject();
            JSONObject notificationObj= new JSONObject();
            JSONArray registration_ids = new JSONArray();

            // notification 키/값 설정
            notificationObj.put("title", title);
            notificationObj.put("body", body);
            notificationObj.put("sound", "default");

            registration_ids.put(token);

            // data 키/값 설정
            dataObj.put("userid", userid);
            dataObj.put("classcd", classcd);

            mainObj.put("notification", notificationObj);
            mainObj.put("data", dataObj);
            mainObj.put("registration_ids", registration_ids);
            mainObj.put("content_available", true);

            return mainObj;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return new JSONObject();
    }
}
