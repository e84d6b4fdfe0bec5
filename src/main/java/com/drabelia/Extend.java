/*
 * Exposes the configured channel type and extra settings from AppConfig. It forwards
 * function-support checks and function calls directly to Channel's static methods. The lazily
 * created singleton holds no state of its own.
 */
package com.drabelia;

import android.app.Activity;

import com.drabelia.channel.Channel;
import com.drabelia.utility.AppConfig;

public class Extend {

    private static Extend instance = null;

    public static Extend getInstance() {
        if(instance == null)
            instance = new Extend();

        return instance;
    }

    public int getChannelType() {
        // parseInt throws NumberFormatException when channel_type is missing, which gives null, or
        // is not an integer.
        return Integer.parseInt(getExtrasConfig("channel_type"));
    }

    public String getExtrasConfig(String key) {
        return AppConfig.getInstance().getConfigValue(key);
    }

    public boolean isFunctionSupported(int functionCode) {
        return Channel.isFunctionSupported(functionCode);
    }

    public String callFunction(Activity context, int functionCode) {
        return Channel.callFunction(context, functionCode);
    }
}
