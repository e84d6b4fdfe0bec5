package com.drabelia.notifier;

/**切换账号回调接口
 */
public interface SwitchAccountNotifier extends LoginNotifier {
    //接口参考LoginNotifier
}
