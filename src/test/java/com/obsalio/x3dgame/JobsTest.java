package com.obsalio.x3dgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.quicksdk.QuickSDK;
import com.xzg.x3dgame.lib.IQdSDKAbstract;
import com.xzg.x3dgame.lib.PlatformHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.stream.Collectors;

/** Drives each job as the launcher and the game script do, and reads the stand-ins' log. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The exact line Sdk.init logs, showing the product code and key MainActivity passes;
     * gameStartSetsUpSdk also requires it to come right before onCreate.
     */
    private static final String INIT = "init productCode=product-code-placeholder productKey=product-key-placeholder";
    /**
     * Set by startGame; lifecycleReachesSdk and exitQuitsGame drive and inspect the activity
     * through it.
     */
    private ActivityController<MainActivity> game;

    private IQdSDKAbstract startGame() {
        // setup() runs create, start, postCreate, resume and visible, so the tests rely on
        // MainActivity having registered its SDK with PlatformHelper by the time it returns.
        game = Robolectric.buildActivity(MainActivity.class).setup();
        return PlatformHelper.getSdk();
    }

    private static String log() {
        // String.matches needs the whole tag to match, so only messages tagged exactly QuickSDK or
        // PlatformHelper are kept; they are joined with newlines in log order, so endsWith checks
        // see the latest call.
        return ShadowLog.getLogs().stream().filter(item -> item.tag.matches("QuickSDK|PlatformHelper"))
                .map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    private static void pay(IQdSDKAbstract sdk, int amount) {
        // Arguments in order: chargeId gold60, amount, price 6, mlevel 1, sid 7, rid 42, server
        // name s7, money name gold, role hero, extra order-1; the pay test expects amount to
        // become the order count, price the amount 6.0, money name the goods name and extra the
        // order ID.
        sdk._QdopenPay("gold60", amount, 6, 1, 7, 42, "", "", "s7", "gold", 0f, "hero", "order-1", "", "", "");
    }

    private static void reportRole(IQdSDKAbstract sdk, int roleLevel, String roleInfoTime) {
        // Type 1, sid 7, rid 42, server name s7, role name hero; only roleLevel and roleInfoTime
        // vary between the role tests.
        sdk._QdsetUserInfo(1, 7, 42, "", "", "s7", "hero", roleLevel, roleInfoTime);
    }

    @Test
    public void launchEndsSplashAndStartsGame() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The manifest's launcher intent must name SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // MainActivity started with the splash's own intent must set up the SDK, shown by the init
        // line.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue(log().contains(INIT));
    }

    @Test
    public void gameStartSetsUpSdk() {
        assertTrue(startGame() instanceof GamePlatformSdk);
        assertTrue(QuickSDK.getInstance().isLandScape());
        assertTrue(log().startsWith(INIT + "\nonCreate"));
    }

    @Test
    public void loginHandsAccountToGameOnlyWhenOneIsNamed() {
        IQdSDKAbstract sdk = startGame();
        // With quicksdk.user unset the login fails, and the game script must receive no
        // loginResult.
        sdk._QdopenLogin();
        assertFalse(log().contains("loginResult"));
        System.setProperty("quicksdk.user", "alice");
        try {
            sdk._QdopenLogin();
        } finally {
            // Cleared in finally so the property never leaks into later tests, even if the login
            // throws.
            System.clearProperty("quicksdk.user");
        }
        // (?s) lets .* span lines; the whole log must end with status 1, username alice and
        // channelId 0, the channel number Extend returns.
        assertTrue(log().matches("(?s).*loginResult status=1 uid=\\S+ username=alice token=\\S+ channelId=0"));
    }

    @Test
    public void logoutAndAccountSwitchRelogin() {
        // A logout through the SDK must end by asking the game to log in again.
        startGame()._Qdlogout("");
        assertTrue(log().endsWith("relogin"));
        // Reset so the next check sees only what the account-switch callback causes.
        ShadowLog.reset();
        // Calls the notifier MainActivity's SDK registered, as the channel would after a switch,
        // here with a null account.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(null);
        assertTrue(log().endsWith("relogin"));
    }

    @Test
    public void payCountsChargeAndSendsLastRoleLevel() {
        IQdSDKAbstract sdk = startGame();
        // Before any role report, level, VIP level and balance are logged empty, create time null
        // and party name default.
        pay(sdk, 5);
        assertTrue(log().endsWith("pay cpOrderID=order-1 goodsName=gold goodsID=gold60 extrasParams= count=5 amount=6.0"
                + " role: serverID=7 serverName=s7 gameRoleName=hero gameRoleID=42 gameUserLevel="
                + " vipLevel= gameBalance= partyName=default roleCreateTime=null"));
        reportRole(sdk, 3, "100");
        // A pay of 0 is logged as count 1, and the level 3 reported just before is sent with it.
        pay(sdk, 0);
        assertTrue(log().matches("(?s).*count=1 amount=6.0 role: .* gameUserLevel=3 .*"));
    }

    @Test
    public void roleReportTakesCreateTimeAndFlagsOnlyFirstReportWithLevelOne() throws Exception {
        java.lang.reflect.Field hasLogin = GamePlatformSdk.class.getDeclaredField("has_login");
        hasLogin.setAccessible(true);
        // has_login is a static of GamePlatformSdk; setting it false makes the next level-1 report
        // count as a new role.
        hasLogin.set(null, false);
        IQdSDKAbstract sdk = startGame();
        // Only the part before the first underscore is kept: 1700000000_abc_x gives 1700000000,
        // and level 1 with has_login false gives isCreate=true.
        reportRole(sdk, 1, "1700000000_abc_x");
        assertTrue(log().endsWith("roleCreateTime=1700000000 isCreate=true"));
        // A second level-1 report is not a creation, so the first report must have set has_login.
        reportRole(sdk, 1, "1700000001");
        assertTrue(log().endsWith("roleCreateTime=1700000001 isCreate=false"));
        hasLogin.set(null, false);
        // Even with has_login cleared again, a level-2 report gives isCreate=false: only level 1
        // flags a creation.
        reportRole(sdk, 2, "1700000000");
        assertTrue(log().endsWith("isCreate=false"));
    }

    @Test
    public void lifecycleReachesSdk() {
        startGame();
        // Starts from the resumed state setup() left, so each transition should reach the SDK
        // exactly once and in order.
        game.pause().stop().restart().resume().newIntent(new Intent("again"));
        Intent pick = new Intent("pick");
        game.get().startActivityForResult(pick, 7);
        // RESULT_OK is -1, so the SDK should log resultCode=-1 with request code 7.
        shadowOf(game.get()).receiveResult(pick, Activity.RESULT_OK, null);
        game.pause().stop().destroy();
        assertTrue(log().endsWith("onStart\nonResume\nonPause\nonStop\nonRestart\nonStart\nonResume\n"
                + "onNewIntent Intent { act=again }\nonActivityResult requestCode=7 resultCode=-1\nonPause\nonStop\nonDestroy"));
    }

    @Test
    public void exitQuitsGame() {
        IQdSDKAbstract sdk = startGame();
        assertFalse(sdk._QdisSdkQuit());
        // Even with a null callback, quitting must finish MainActivity.
        sdk._QddoSdkQuit(null);
        assertTrue(game.get().isFinishing());
    }
}
