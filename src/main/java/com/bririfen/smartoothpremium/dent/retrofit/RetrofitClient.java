/*
 * Hands out one shared Retrofit instance, rebuilding it only when the requested base URL differs
 * from the one it was last built with. Both getters first ask MainManager for the connection type
 * and return null when it is 0, so callers must handle a null result. BASE_URL and retrofit are
 * static and shared by both getters.
 */
package com.bririfen.smartoothpremium.dent.retrofit;

import com.bririfen.smartoothpremium.dent.MainManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Records the URL the cached instance was built for and is compared on every call.
     */
    private static String BASE_URL = ApiService.Header.header();
    private static Retrofit retrofit = null;
    private RetrofitClient(){}

    public static Retrofit getClient() {
        int state = MainManager.getConnectionType(MainManager.getInstance().context);
        if (state == 0) { // 인터넷연결 없음
            // Returns before touching the cache, so the cached instance survives for the next
            // connected call.
            return null;
        } else {
            // Built once and shared; rebuilt for the default host when getClient(url) has
            // pointed it elsewhere.
            if (retrofit == null || !BASE_URL.equals(ApiService.Header.header())) {
                BASE_URL = ApiService.Header.header();
                retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(MainManager.getClient())
                        .build();
            }
        }
        return retrofit;
    }

    public static Retrofit getClient(String url) {
        int state = MainManager.getConnectionType(MainManager.getInstance().context);
        if(state == 0){ // 인터넷연결 없음
            return null;
        } else {
            // The same url reuses the instance; a different one replaces the shared instance, so
            // earlier holders keep the old one and the next getClient() rebuilds for the default
            // host.
            if (retrofit == null || !BASE_URL.equals(url)) {
                BASE_URL = url;
                retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(MainManager.getClient())
                        .build();
            }
        }
        return retrofit;
    }
}
