/*
 * Result codes for the init, login, logout, pay and exit steps, as success, cancel or failure.
 */
package com.drabelia.plugin;

public enum PluginStatus {
    INIT_SUCCESS,
    INIT_FAILED,

    LOGIN_SUCCESS,
    LOGIN_CANCEL,
    LOGIN_FAILED,

    LOGOUT_SUCCESS,
    LOGOUT_FAILED,

    PAY_SUCCESS,
    PAY_CANCEL,
    PAY_FAILED,

    EXIT_SUCCESS,
    EXIT_FAILED,
}
