/*
 * Callback that Sdk.exit invokes between the BEFORE_EXIT and AFTER_EXIT notifications.
 */
package com.drabelia.notifier;

public interface ExitNotifier {
    void onSuccess();
}
