/*
 * Robolectric tests that drive the SDK through QuickSdkProxy and check the exact order of plugin
 * and notifier events. Every plugin node and every notifier interface gets a recorder that appends
 * a line such as "BEFORE_INIT []" to the shared calls list. Each test first runs start, which
 * launches the splash, opens the game activity and initialises the SDK, then leaves the list
 * empty.
 */
package com.drabelia;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.drabelia.channel.Channel;
import com.drabelia.entity.*;
import com.drabelia.notifier.*;
import com.drabelia.plugin.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.TimeUnit;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

/** Also the plugin named in drabelia.properties: each init loads it, it registers once. */
@RunWith(RobolectricTestRunner.class)
public class QuickSdkProxyTest implements IPluginInit {
    static List<String> calls = new ArrayList<>();

    static IPlugin plugin(final String name) {
        return new IPlugin() {
            @Override
            public void callPlugin(Object... args) {
                // Arrays.toString gives "[]" for the empty varargs of notifyPlugins(node), and
                // "null" when a proxy passes a null argument array.
                calls.add(name + " " + Arrays.toString(args));
                Log.i("game", calls.get(calls.size() - 1));
            }
        };
    }

    static boolean registered;

    @Override
    public void registerPlugins(PluginManager pluginManager) {
        // The static flag outlives each test instance. After the first call the loop gets an empty
        // array, so no node ever holds two recorders that would double every entry.
        for (PluginNode node : registered ? new PluginNode[0] : PluginNode.values())
            pluginManager.registerPlugin(node, plugin(node.name()));
        registered = true;
    }

    /**
     * A dynamic proxy implements any notifier interface by recording "SimpleName.method" with its
     * arguments and returning null, which suits the void notifier methods. A method with no
     * parameters gets a null args array, which gives entries like "InitNotifier.onSuccess null".
     */
    static <T> T notifier(final Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                plugin(type.getSimpleName() + "." + method.getName()).callPlugin(args);
                return null;
            }
        });
    }

    QuickSdkProxy sdk = QuickSdkProxy.getInstance();
    Activity game;

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper two seconds so that the splash's delayed work runs and starts
        // the next activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent main = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals("game.intent.action.qk.MAIN", main.getAction());
        assertEquals("com.drabelia", main.getPackage());
        assertTrue(splash.isFinishing());

        game = Robolectric.buildActivity(Activity.class, main).setup().get();
        // Drops entries from earlier tests or from building the activities, so the assertion below
        // sees only what init records.
        calls.clear();
        // The setters return the proxy, so they can be chained. All seven notifiers are set before
        // init because the SDK calls the stored ones directly.
        sdk.setInitNotifier(notifier(InitNotifier.class)).setLoginNotifier(notifier(LoginNotifier.class))
                .setLogoutNotifier(notifier(LogoutNotifier.class)).setPayNotifier(notifier(PayNotifier.class))
                .setExitNotifier(notifier(ExitNotifier.class)).setChargeNotifier(notifier(ChargeNotifier.class))
                .setSwitchAccountNotifier(notifier(SwitchAccountNotifier.class)).init(game);
        assertEquals(asList("BEFORE_INIT []", "InitNotifier.onSuccess null", "AFTER_INIT [INIT_SUCCESS]"), calls);
        calls.clear();
    }

    @Test
    public void loginTwiceSwitchesAccountAndLogoutNeedsAUser() {
        start();
        sdk.login();
        UserInfo first = sdk.getRoleInfo();
        sdk.login();
        UserInfo second = sdk.getRoleInfo();
        sdk.logout();
        assertNull(sdk.getRoleInfo());
        sdk.logout();
        assertNotEquals(first.getUid(), second.getUid());
        // UserInfo has no toString of its own, so entries hold identity strings; building the
        // expected lines from first and second keeps them equal. The second login, made while a
        // user is held, goes to SwitchAccountNotifier. The second logout, made with none held,
        // fails with "not logged in".
        assertEquals(asList("BEFORE_LOGIN []", "LoginNotifier.onSuccess [" + first + "]",
                "AFTER_LOGIN [LOGIN_SUCCESS, " + first + "]", "BEFORE_LOGIN []",
                "SwitchAccountNotifier.onSuccess [" + second + "]", "AFTER_LOGIN [LOGIN_SUCCESS, " + second + "]",
                "BEFORE_LOGOUT []", "LogoutNotifier.onSuccess null", "AFTER_LOGOUT [LOGOUT_SUCCESS]", "BEFORE_LOGOUT []",
                "LogoutNotifier.onFailed [not logged in]", "AFTER_LOGOUT [LOGOUT_FAILED]"), calls);
    }

    @Test
    public void payNeedsAUserAndStaysUnpaid() {
        start();
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-1");
        sdk.pay(order, null);
        sdk.login();
        sdk.pay(order, null);
        sdk.logout();
        String before = "BEFORE_PAY [" + order + "]", after = "AFTER_PAY [PAY_FAILED, " + order + "]";
        // Indexes 0-2 are the first pay, 3-5 are the login's three entries, and 6-8 are the second
        // pay, whose null channel result gives "unpaid". The logout's entries after index 8 are
        // not checked.
        assertEquals(asList(before, "PayNotifier.onFailed [cp-1, not logged in]", after), calls.subList(0, 3));
        assertEquals(asList(before, "PayNotifier.onFailed [cp-1, unpaid]", after), calls.subList(6, 9));
    }

    @Test
    public void exitNotifiesThePlugins() {
        start();
        sdk.exit();
        assertEquals(asList("BEFORE_EXIT []", "ExitNotifier.onSuccess null", "AFTER_EXIT [EXIT_SUCCESS]"), calls);
        assertTrue(sdk.channelHasExitDialog());
    }

    @Test
    public void extendReadsTheSettingsAndOffersCharge() {
        start();
        assertEquals(7, sdk.getChannelType());
        assertEquals("true", sdk.getExtrasConfig("exit_dialog"));
        assertTrue(sdk.isFunctionSupported(Channel.CHARGE));
        assertFalse(sdk.isFunctionSupported(2));
        assertEquals("unpaid", sdk.callFunction(game, Channel.CHARGE));
        assertNull(sdk.callFunction(game, 2));
        // Only the charge call records anything. It is logged under ChargeNotifier because the
        // proxy is named after the interface it was built for, even though onFailed is declared in
        // PayNotifier.
        assertEquals(asList("ChargeNotifier.onFailed [null, unpaid]"), calls);
    }

    @Test
    public void rolesAndLifecycleReachTheChannel() {
        start();
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleName("Knight");
        sdk.createRole(role);
        sdk.updateRole(role);
        sdk.onResume(game);
        sdk.onPause(game);
        sdk.onActivityResult(game, 3, Activity.RESULT_OK, null);
        // The role has no ID set, so the log reads "null Knight". RESULT_OK is -1, which gives "3
        // -1".
        String log = ShadowLog.getLogsForTag("channel").toString();
        for (String event : new String[]{"created role null Knight", "updated role null Knight", "onResume", "onPause", "onActivityResult 3 -1"})
            assertTrue(event, log.contains(event));
    }

    @Test
    public void aFailingPluginSkipsNoOtherPlugin() throws Exception {
        // Opens the private constructor by reflection to get a manager separate from the
        // singleton, holding only the plugins registered here.
        Constructor<PluginManager> constructor = PluginManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        PluginManager manager = constructor.newInstance();
        // The null entry makes its call throw, yet the expected list still holds third and after.
        // So one failure must stop neither the remaining plugins nor the next node.
        for (IPlugin plugin : new IPlugin[]{plugin("first"), plugin("second"), null /* throws */, plugin("third")})
            manager.registerPlugin(PluginNode.BEFORE_PAY, plugin);
        manager.registerPlugin(PluginNode.AFTER_PAY, plugin("after"));
        calls.clear();
        manager.notifyPlugins(PluginNode.BEFORE_PAY, 1);
        manager.notifyPlugins(PluginNode.AFTER_PAY, 2);
        assertEquals(asList("first [1]", "second [1]", "third [1]", "after [2]"), calls);
    }
}
