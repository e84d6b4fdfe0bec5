/*
 * A callback that PluginManager.notifyPlugins runs with the arguments passed there.
 */
package com.drabelia.plugin;

public interface IPlugin {
    abstract public void callPlugin(Object... args);
}
