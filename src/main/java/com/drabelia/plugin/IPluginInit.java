/*
 * loadPlugins creates a listed class by reflection and calls registerPlugins once.
 */
package com.drabelia.plugin;

public interface IPluginInit {
    abstract void registerPlugins(PluginManager pluginManager);
}
