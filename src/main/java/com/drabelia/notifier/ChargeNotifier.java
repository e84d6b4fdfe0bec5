package com.drabelia.notifier;

/**充值回调接口
 */
public interface ChargeNotifier extends PayNotifier {
    //接口参考PayNotifier
}
