/*
 * Callback for payment results, which ChargeNotifier extends; a failure carries the game's order
 * ID and a reason.
 */
package com.drabelia.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID);

    void onFailed(String cpOrderID, String message);
}
