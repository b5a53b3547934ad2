/*
 * Shows the splash layout, then hands control to SplashStartupTask after 500 ms on the main
 * thread.
 */
package com.mitedex.tocaboca.ccplay.screens;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mitedex.tocaboca.ccplay.R;

import ui.BaseActivity;

import app.ads.SplashStartupTask;

public class SplashScreen extends BaseActivity {

    public static final int ZERO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The same handler goes to the task, so the task can post further steps on the main
        // looper.
        mainHandler.postDelayed(new SplashStartupTask(this, mainHandler), 500);
    }

}
