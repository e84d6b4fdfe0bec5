package com.drabelia.plugin;

/**
 * The points at which notifyPlugins runs registered plugins. Each node has its own list.
 */
public enum PluginNode {
    BEFORE_INIT,        // 初始化之前
    AFTER_INIT,         // 初始化之后

    BEFORE_LOGIN,       // 登录之前
    AFTER_LOGIN,        // 登录之后

    BEFORE_LOGOUT,      // 注销之前
    AFTER_LOGOUT,       // 注销之后

    BEFORE_PAY,         // 支付之前
    AFTER_PAY,          // 支付之后

    BEFORE_EXIT,        // 退出之前
    AFTER_EXIT,         // 退出之后
}
