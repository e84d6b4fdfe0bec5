/*
 * A plain stand-in for the channel's sign-in and billing service, which cannot be had here:
 * each login signs in a new guest and every payment stays unpaid.
 */
package com.drabelia.channel;

import android.app.Activity;
import android.util.Log;

import com.drabelia.Platform;
import com.drabelia.entity.*;

import java.util.UUID;

public class Channel {
    public static final int CHARGE = 1;

    public static UserInfo login(Activity activity) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(UUID.randomUUID().toString());
        userInfo.setUserName("guest-" + userInfo.getUid().substring(0, 8));
        userInfo.setToken(UUID.randomUUID().toString());
        return userInfo;
    }

    public static String pay(Activity activity, UserInfo userInfo, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        Log.i("channel", userInfo.getUserName() + " pays " + orderInfo.getAmount() + " for " + orderInfo.getGoodsName());
        return null;
    }

    public static void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.i("channel", (isCreate ? "created role " : "updated role ") + gameRoleInfo.getGameRoleID() + " " + gameRoleInfo.getGameRoleName());
    }

    public static boolean isFunctionSupported(int functionCode) {
        return functionCode == CHARGE;
    }

    public static String callFunction(Activity activity, int functionCode) {
        if (functionCode != CHARGE)
            return null;
        Platform.getInstance().getChargeNotifier().onFailed(null, "unpaid");
        return "unpaid";
    }

    public static void onLifecycle(Activity activity, String event) {
        Log.i("channel", event);
    }
}
