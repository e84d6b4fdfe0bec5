/*
 * Callback for User.logout; onFailed receives "not logged in" when no user was held.
 */
package com.drabelia.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message);
}
