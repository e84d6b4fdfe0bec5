/*
 * Callback for Sdk.init; onFailed receives "no channel_type" when the configuration lacks that
 * key.
 */
package com.drabelia.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message);
}
