/*
 * Drives SDK start-up and shutdown, and relays the activity lifecycle to Channel as plain event
 * names. init checks the configuration first, then loads plugins and wraps the init notifier call
 * in BEFORE_INIT and AFTER_INIT notifications. exit wraps the exit notifier call the same way and
 * always reports success. The lifecycle methods only pass an event string through;
 * onActivityResult appends the request and result codes to it.
 */
package com.drabelia;

import android.app.Activity;
import android.content.Intent;

import com.drabelia.channel.Channel;
import com.drabelia.plugin.*;
import com.drabelia.utility.AppConfig;

public class Sdk {

    private static Sdk instance = null;

    public static Sdk getInstance() {
        if(instance == null)
            instance = new Sdk();

        return instance;
    }

    public void init(Activity activity) {
        // Without channel_type in drabelia.properties, init fails early: no plugins load and no
        // plugin notification is sent.
        if (AppConfig.getInstance().getConfigValue("channel_type") == null) {
            Platform.getInstance().initNotifier.onFailed("no channel_type");
            return;
        }
        PluginManager.loadPlugins(activity);
        PluginManager.getInstance().notifyPlugins(PluginNode.BEFORE_INIT);
        Platform.getInstance().initNotifier.onSuccess();
        PluginManager.getInstance().notifyPlugins(PluginNode.AFTER_INIT, PluginStatus.INIT_SUCCESS);
    }

    public void exit(Activity activity) {
        PluginManager.getInstance().notifyPlugins(PluginNode.BEFORE_EXIT);
        Platform.getInstance().exitNotifier.onSuccess();
        PluginManager.getInstance().notifyPlugins(PluginNode.AFTER_EXIT, PluginStatus.EXIT_SUCCESS);
    }

    public void onCreate(Activity context) {
        Channel.onLifecycle(context, "onCreate");
    }

    public void onStart(Activity context) {
        Channel.onLifecycle(context, "onStart");
    }

    public void onPause(Activity context) {
        Channel.onLifecycle(context, "onPause");
    }

    public void onResume(Activity context) {
        Channel.onLifecycle(context, "onResume");
    }

    public void onStop(Activity context) {
        Channel.onLifecycle(context, "onStop");
    }

    public void onRestart(Activity context) {
        Channel.onLifecycle(context, "onRestart");
    }

    public void onDestroy(Activity context) {
        Channel.onLifecycle(context, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Channel.onLifecycle(null, "onNewIntent");
    }

    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        // Example: requestCode 3 with RESULT_OK (-1) gives "onActivityResult 3 -1".
        Channel.onLifecycle(context, "onActivityResult " + requestCode + " " + resultCode);
    }
}
