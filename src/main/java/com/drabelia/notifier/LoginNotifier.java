/*
 * Callback that User.login invokes for a first sign-in; an account switch is reported elsewhere.
 */
package com.drabelia.notifier;

import com.drabelia.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);
}
