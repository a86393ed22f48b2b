/*
 * Keeps session state for the process: an in-memory access token, empty until setToken runs, and a
 * saved user token read from private preferences.
 */
package com.tallalia.daikuan;

import android.app.Application;
import android.content.Context;

public class InitApp extends Application {

    private static InitApp app;
    private static String token = "";

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static void setToken(String accessToken) {
        token = accessToken;
    }

    public static String getToken() {
        return token;
    }

    public static String getUserToken() {
        // Gives null when no user_token is stored, and needs onCreate to have set app first.
        return app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", null);
    }
}
