/*
 * A white splash screen that opens the game's main Activity when the splash ends, then closes
 * itself.
 */
package com.drabelia;

import android.content.Intent;
import android.graphics.Color;

public class SplashActivity extends GameSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    // 闪屏结束后跳转至游戏主Activity
    @Override
    public void onSplashStop() {

        Intent intent = new Intent();
        // The intent resolves by action, and setPackage limits it to this app; finish keeps the
        // splash off the back stack.
        intent.setAction("game.intent.action.qk.MAIN");
        intent.setPackage(getPackageName());
        startActivity(intent);
        finish();
    }
}
