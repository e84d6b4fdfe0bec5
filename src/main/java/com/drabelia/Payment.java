/*
 * Runs one payment, bracketing the channel call with BEFORE_PAY and AFTER_PAY plugin notifications
 * and reporting the result to Platform's pay notifier. The user comes from User, so without a
 * prior login the channel is never called.
 */
package com.drabelia;

import android.app.Activity;

import com.drabelia.channel.Channel;
import com.drabelia.entity.*;
import com.drabelia.plugin.*;

public class Payment {

    private static Payment instance = null;

    public static Payment getInstance() {
        if(instance == null)
            instance = new Payment();

        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
        PluginManager.getInstance().notifyPlugins(PluginNode.BEFORE_PAY, orderInfo);
        UserInfo userInfo = User.getInstance().getUserInfo(activity);
        // A null order ID means failure. With no user the message is "not logged in"; with a user
        // the channel returned no ID and the message is "unpaid".
        String sdkOrderID = userInfo == null ? null : Channel.pay(activity, userInfo, orderInfo, gameRoleInfo);
        if (sdkOrderID != null)
            Platform.getInstance().payNotifier.onSuccess(sdkOrderID, orderInfo.getCpOrderID());
        else
            Platform.getInstance().payNotifier.onFailed(orderInfo.getCpOrderID(), userInfo == null ? "not logged in" : "unpaid");
        PluginManager.getInstance().notifyPlugins(PluginNode.AFTER_PAY,
                sdkOrderID != null ? PluginStatus.PAY_SUCCESS : PluginStatus.PAY_FAILED, orderInfo);
    }
}
