/*
 * Holds the game's callback object for each SDK event, plus the exit-dialog setting. Sdk, User and
 * Payment read these fields directly when an event happens. Each notifier starts as null and must
 * be set before the matching call (init, login, pay and so on), or that call throws
 * NullPointerException.
 */
package com.drabelia;

import com.drabelia.notifier.*;
import com.drabelia.utility.AppConfig;

public class Platform {

    private static Platform instance = null;

    public static Platform getInstance() {
        if(instance == null)
            instance = new Platform();

        return instance;
    }

    /**
     * These fields are package-private so classes in this package call them without getters. Only
     * chargeNotifier has a public getter for outside code.
     */
    InitNotifier initNotifier;
    LoginNotifier loginNotifier;
    LogoutNotifier logoutNotifier;
    PayNotifier payNotifier;
    ExitNotifier exitNotifier;
    ChargeNotifier chargeNotifier;
    SwitchAccountNotifier switchAccountNotifier;

    public void setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
    }

    public void setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
    }

    public void setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
    }

    public void setPayNotifier(PayNotifier notifier) {
        payNotifier = notifier;
    }

    public void setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
    }

    public void setChargeNotifier(ChargeNotifier notifier) {
        chargeNotifier = notifier;
    }

    public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
    }

    public ChargeNotifier getChargeNotifier() {
        return chargeNotifier;
    }

    public boolean isShowExitDialog() {
        // parseBoolean gives false for a missing key and for any value other than "true" in any
        // letter case.
        return Boolean.parseBoolean(AppConfig.getInstance().getConfigValue("exit_dialog"));
    }
}
