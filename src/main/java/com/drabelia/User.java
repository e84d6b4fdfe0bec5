/*
 * Keeps the signed-in user in memory and runs login and logout between plugin notifications. A
 * login while a user is already held counts as an account switch, so it goes to the switch-account
 * notifier instead of the login notifier. Payment reads the held user through getUserInfo.
 */
package com.drabelia;

import android.app.Activity;

import com.drabelia.channel.Channel;
import com.drabelia.entity.*;
import com.drabelia.plugin.*;

public class User {

    private static User instance = null;

    public static User getInstance() {
        if(instance == null)
            instance = new User();

        return instance;
    }

    /**
     * Null means nobody is signed in; login replaces this value and logout clears it.
     */
    private UserInfo userInfo = null;

    public void login(Activity activity) {
        PluginManager.getInstance().notifyPlugins(PluginNode.BEFORE_LOGIN);
        boolean switchAccount = userInfo != null;
        userInfo = Channel.login(activity);
        if (switchAccount)
            Platform.getInstance().switchAccountNotifier.onSuccess(userInfo);
        else
            Platform.getInstance().loginNotifier.onSuccess(userInfo);
        PluginManager.getInstance().notifyPlugins(PluginNode.AFTER_LOGIN, PluginStatus.LOGIN_SUCCESS, userInfo);
    }

    public void logout(Activity activity) {
        PluginManager.getInstance().notifyPlugins(PluginNode.BEFORE_LOGOUT);
        // Logout always clears the user. It reports failure, "not logged in", only when no user
        // was held.
        boolean signedIn = userInfo != null;
        userInfo = null;
        if (signedIn)
            Platform.getInstance().logoutNotifier.onSuccess();
        else
            Platform.getInstance().logoutNotifier.onFailed("not logged in");
        PluginManager.getInstance().notifyPlugins(PluginNode.AFTER_LOGOUT,
                signedIn ? PluginStatus.LOGOUT_SUCCESS : PluginStatus.LOGOUT_FAILED);
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        Channel.setGameRoleInfo(activity, gameRoleInfo, isCreate);
    }

    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }
}
