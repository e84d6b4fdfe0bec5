/*
 * Gives the game a single entry object for a channel SDK. It stores the host Activity passed to
 * init and forwards login, logout, payment, exit, role reporting, extension queries and lifecycle
 * callbacks to the Sdk, User, Payment, Extend and Platform singletons. init must run before login,
 * logout, pay, exit or any role call, since those read the stored activity. Login, logout, pay and
 * exit are posted to the UI thread and return at once; queries and lifecycle forwards run on the
 * caller's thread. Notifier setters hand listeners to Platform and return the shared instance so
 * they can be chained.
 */
package com.drabelia;

import android.app.Activity;
import android.content.Intent;

import com.drabelia.entity.GameRoleInfo;
import com.drabelia.entity.OrderInfo;
import com.drabelia.entity.UserInfo;
import com.drabelia.notifier.ChargeNotifier;
import com.drabelia.notifier.ExitNotifier;
import com.drabelia.notifier.InitNotifier;
import com.drabelia.notifier.LoginNotifier;
import com.drabelia.notifier.LogoutNotifier;
import com.drabelia.notifier.PayNotifier;
import com.drabelia.notifier.SwitchAccountNotifier;

public class QuickSdkProxy {

    /**
     * Created lazily by getInstance on its first call; every later call returns this same object.
     */
    private static QuickSdkProxy instance = null;

    public static QuickSdkProxy getInstance() {
        if(instance == null)
            instance = new QuickSdkProxy();

        return instance;
    }


    /**
     * Set only by init. Before init, login, logout, pay and exit throw a NullPointerException at
     * runOnUiThread, and the role methods pass null on to User.
     */
    Activity activity  = null;
    public void init(Activity activity){
        this.activity = activity;
        Sdk.getInstance().init(activity);
    }

    public void login(){
       // Posting to the UI thread lets this be called from any thread; the SDK login itself starts
       // only after this method has returned.
       activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(activity);
            }
        });
    }

    public void logout(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().logout(activity);
            }
        });
    }


    /**
     * The parameters are final so the anonymous Runnable can capture them for the later UI-thread
     * call.
     */
    public void pay(final OrderInfo orderInfo, final  GameRoleInfo gameRoleInfo){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
            }
        });
    }


    /**调用渠道扩展功能
     * @param functionCode 扩展功能码
     * @return 扩展功能返回的字符串
     */
    public String callFunction(final Activity context, int functionCode) {
        // Uses the context argument, not the activity stored by init.
        return Extend.getInstance().callFunction(context, functionCode);
    }

    /** 返回渠道类型
     */
    public int getChannelType() {
        return Extend.getInstance().getChannelType();
    }

    /**
     *  判断渠道是否有自己的退出弹框
     */
    public boolean channelHasExitDialog(){
        return Platform.getInstance().isShowExitDialog();
    }

    /** 判断当前渠道的相关功能是否被支持
     * @param functionCode 功能码
     * @return true or false
     */
    public boolean isFunctionSupported(int functionCode) {
        return Extend.getInstance().isFunctionSupported(functionCode);
    }


    /** 获取渠道的扩展配置参数
     */
    public String getExtrasConfig(String key) {
        return Extend.getInstance().getExtrasConfig(key);
    }

    /**在UI线程上执行SDK的退出流程
     */
    public void exit() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Sdk.getInstance().exit(activity);
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////

        //说明：以下为生命周期相关接口
    public void onCreate(Activity context) {
        // Each lifecycle method forwards the Activity the caller passes, not the stored one, and
        // runs on the calling thread.
        Sdk.getInstance().onCreate(context);
    }

    public void onStart(Activity context) {
        Sdk.getInstance().onStart(context);
    }

    public void onPause(Activity context) {
        Sdk.getInstance().onPause(context);
    }

    public void onResume(Activity context) {
        Sdk.getInstance().onResume(context);
    }

    public void onStop(Activity context) {
        Sdk.getInstance().onStop(context);
    }

    public void onRestart(Activity context) {
        Sdk.getInstance().onRestart(context);
    }

    public void onDestroy(Activity context) {
        Sdk.getInstance().onDestroy(context);
    }

    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult(context, requestCode, resultCode, data);
    }
    /////////////////////////////////////////////////////////////////////////////////


    /**上报角色信息更新
     * @param roleInfo
     */
    public void updateRole(GameRoleInfo roleInfo) {
        // Makes the same call as enterGame; the false flag separates these reports from
        // createRole, which passes true.
        User.getInstance().setGameRoleInfo(this.activity,roleInfo,false);
    }
    /**当前登录的用户信息
     * @return UserInfo 用户基本信息
     */
    public UserInfo getRoleInfo() {
        // Despite its name, this returns the logged-in user's UserInfo from User, not role data.
        return User.getInstance().getUserInfo(this.activity);
    }


    public void enterGame(GameRoleInfo gameRoleInfo) {
        User.getInstance().setGameRoleInfo(this.activity, gameRoleInfo, false);
    }

    public void createRole(GameRoleInfo gameRoleInfo) {
        User.getInstance().setGameRoleInfo(this.activity, gameRoleInfo, true);
    }

//////////////////////////////////////////////////////////////////////////////////////

    public QuickSdkProxy setInitNotifier(InitNotifier notifier){
        Platform.getInstance().setInitNotifier(notifier);
        // Returns the shared instance so setters chain, for example
        // getInstance().setInitNotifier(a).setLoginNotifier(b).
        return instance;
    }

    public QuickSdkProxy setLoginNotifier(LoginNotifier notifier){
        Platform.getInstance().setLoginNotifier(notifier);
        return instance;
    }

    public QuickSdkProxy setLogoutNotifier(LogoutNotifier notifier){
        Platform.getInstance().setLogoutNotifier(notifier);
        return instance;
    }

    public QuickSdkProxy setPayNotifier(PayNotifier notifier){
        Platform.getInstance().setPayNotifier(notifier);
        return instance;
    }

    public QuickSdkProxy setExitNotifier(ExitNotifier notifier){
        Platform.getInstance().setExitNotifier(notifier);
        return instance;
    }

    public QuickSdkProxy setChargeNotifier(ChargeNotifier notifier){
        Platform.getInstance().setChargeNotifier(notifier);
        return instance;
    }

    public QuickSdkProxy setSwitchAccountNotifier(SwitchAccountNotifier notifier){
        Platform.getInstance().setSwitchAccountNotifier(notifier);
        return  instance;
    }
}
