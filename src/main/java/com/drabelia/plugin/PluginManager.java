/*
 * Keeps a map from each PluginNode to the IPlugin callbacks registered for it, and runs them when
 * that node is notified. loadPlugins fills the map: it instantiates each class named in the app
 * config's plugin list by reflection and calls that class's registerPlugins(PluginManager) with
 * the singleton, which then calls registerPlugin. notifyPlugins calls each callback of a node in
 * registration order with the given arguments.
 */
package com.drabelia.plugin;

import android.content.Context;
import android.util.Log;

import com.drabelia.ex.ExUtils;
import com.drabelia.utility.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PluginManager {
    private static final String TAG = "channel.PluginManager";
    private static PluginManager instance = null;

    private PluginManager() {

    }

    public static PluginManager getInstance() {
        if (instance == null) {
            // Double-checked locking, so that concurrent first calls create only one instance.
            synchronized (PluginManager.class) {
                if (instance == null)
                    instance = new PluginManager();
            }
        }
        return instance;
    }

    /**
     * Creates each configured class by name and calls its registerPlugins. A failure is logged
     * and skips only that name.
     */
    public static void loadPlugins(Context context) {
        if (context == null) {
            Log.e(TAG, "error, context is null");
        } else {
            List<String> pluginNames = AppConfig.getInstance().getPluginList();
            if ((pluginNames != null) && (pluginNames.size() > 0)) {
                for (String name : pluginNames) {
                    try {
                        // The class needs a no-argument constructor, and registerPlugins must be
                        // declared on that class itself, since getDeclaredMethod ignores inherited
                        // methods.
                        Class<?> pluginsClass = Class.forName(name);
                        Object pluginsObj = pluginsClass.newInstance();

                        Method registerPlugins = pluginsClass.getDeclaredMethod("registerPlugins", PluginManager.class);
                        registerPlugins.invoke(pluginsObj, PluginManager.getInstance());
                    } catch (Exception e) {
                        ExUtils.printThrowableInfo(e);
                    }
                }
            }
        }
    }

    /**
     * The lists keep registration order and accept the same plugin twice, which then runs twice
     * per notification.
     */
    private HashMap<PluginNode, ArrayList<IPlugin>> pluginsByNode = new HashMap<>();

    /**
     * An exception from one plugin is logged; the later plugins still run.
     */
    public final void notifyPlugins(PluginNode node, Object... args) {
        ArrayList<IPlugin> plugins = pluginsByNode.get(node);
        if ((plugins == null) || (plugins.size() <= 0))
            return;

        for (IPlugin plugin : plugins) {
            try {
                plugin.callPlugin(args);
            } catch (Exception e) {
                ExUtils.printThrowableInfo(e);
            }
        }
    }

    public void registerPlugin(PluginNode node, IPlugin plugin) {
        try {
            if (!pluginsByNode.containsKey(node)) {
                pluginsByNode.put(node, new ArrayList<IPlugin>());
            }
            pluginsByNode.get(node).add(plugin);
        } catch (Exception e) {
            ExUtils.printThrowableInfo(e);
        }
    }
}
