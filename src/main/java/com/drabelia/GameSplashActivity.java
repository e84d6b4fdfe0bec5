/*
 * Subclasses supply both the color and the follow-up action. The delay is counted from onCreate.
 */
package com.drabelia;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/** Shows getBackgroundColor() for two seconds, then calls onSplashStop. */
public abstract class GameSplashActivity extends Activity {

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
        // Posting to the main looper makes onSplashStop run on the UI thread, once for each
        // onCreate call.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onSplashStop();
            }
        }, 2000);
    }
}
