/*
 * Logs a throwable's full stack trace at error level under the tag channel.ExUtils.
 */
package com.drabelia.ex;

import android.util.Log;

public class ExUtils {
    public static void printThrowableInfo(Throwable e) {
        Log.e("channel.ExUtils", Log.getStackTraceString(e));
    }
}
