/*
 * Bridges the game's platform interface to QuickSDK for a landscape Android game. The constructor
 * runs _Qdinit, which registers every SDK callback object, reads the product code and key from
 * string resources, and only then initialises the SDK. The login, logout and account-switch
 * callbacks push results back through PlatformHelper, and a successful exit calls quitGame. The
 * other methods move login, logout, payment, role reports and quit onto the activity's UI thread,
 * or pass activity lifecycle events on to the SDK. Role level is shared state: _QdsetUserInfo
 * stores it and _QdopenPay reads it.
 */
package com.obsalio.x3dgame;

import android.app.Activity;
import android.content.Intent;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.xzg.x3dgame.X3DGameActivity;
import com.xzg.x3dgame.lib.IQdSDKAbstract;
import com.xzg.x3dgame.lib.LogHelper;
import com.xzg.x3dgame.lib.PlatformHelper;

/**
 * QuickSDK 平台接口处理
 */
public class GamePlatformSdk extends IQdSDKAbstract {
    /**
     * Set once in _Qdinit; every SDK call and UI-thread hop goes through this activity.
     */
    private X3DGameActivity mContext = null;
    private static final String TAG = GamePlatformSdk.class.getName();
    /**
     * Static, so it is shared by all instances and lasts for the whole process.
     */
    private static boolean has_login = false;
    /**
     * Stays an empty string until _QdsetUserInfo first runs, so a payment before any role report
     * sends an empty level.
     */
    private String role_level = "";
    /**
     * Filled from the "product_code" string resource in _Qdinit and passed to Sdk.init together
     * with product_key.
     */
    private static String product_code = "";
    private static String product_key = "";
    /**
     * Initialises at once, so the callbacks are registered before the caller can use any other
     * method.
     */
    public GamePlatformSdk (Activity context) {
        super();
        _Qdinit(context);
    }

    @Override
    public void _Qdinit(Activity context) {
        // Throws ClassCastException if the activity is not an X3DGameActivity.
        mContext = (X3DGameActivity) context;
        // 设置横屏
        QuickSDK.getInstance().setIsLandScape(true);//参数为false时设置为竖屏，true为横屏
        // 设置SDK的初始化回调对象
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(String arg0, String arg1) {

            }
        });
        // 设置SDK的登录回调对象
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo info) {
                String uid = info.getUID();
                String token = info.getToken();
                String username = info.getUserName();
                int channelId = Extend.getInstance().getChannelType();

                LogHelper.i(TAG, "uid=" + uid + "&username=" + username + "&token=" + token + "&channelId=" + channelId);
                // Status 1 plus a flat array in which even indexes hold keys and odd indexes hold
                // values; a channel type of 5 is sent as "5".
                PlatformHelper.loginResult(1, "", "", "", new String[] {
                        "uid", uid,
                        "username", username,
                        "token", token,
                        "channelId", channelId + ""
                });
            }

            // Failed and cancelled logins send nothing back to the game.
            @Override
            public void onFailed(String arg0, String arg1) {

            }

            @Override
            public void onCancel() {

            }
        });
        // 设置SDK的注销回调对象
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                // After a logout the game is asked to log in again.
                PlatformHelper.relogin();
            }

            @Override
            public void onFailed(String arg0, String arg1) {

            }
        });
        // 设置SDK的切换帐号回调对象
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo info) {
                // The new UserInfo is not forwarded; the game goes through relogin and logs in
                // again instead.
                PlatformHelper.relogin();
            }

            @Override
            public void onFailed(String arg0, String arg1) {

            }

            @Override
            public void onCancel() {

            }
        });
        // 设置SDK的支付回调对象
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

            // Payment results are not forwarded to the game from here.
            @Override
            public void onSuccess(String arg0, String arg1, String arg2) {

            }

            @Override
            public void onFailed(String arg0, String arg1, String arg2) {

            }

            @Override
            public void onCancel(String arg0) {

            }
        });

        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onFailed(String arg0, String arg1) {
            }

            @Override
            public void onSuccess() {
                // Only a successful SDK exit closes the game; a failed exit leaves it running.
                mContext.quitGame();
            }
        });

        // getIdentifier returns 0 when the resource is missing, and getString then throws
        // Resources.NotFoundException.
        product_code = mContext.getString(mContext.getResources().getIdentifier("product_code", "string", mContext.getPackageName()));
        product_key = mContext.getString(mContext.getResources().getIdentifier("product_key", "string", mContext.getPackageName()));

        // Runs after all callbacks are set so that init results reach them, and before onCreate.
        Sdk.getInstance().init(mContext,product_code, product_key);
        Sdk.getInstance().onCreate(mContext);
    }

    @Override
    public void _QdopenLogin() {
        // The SDK login UI is started on the UI thread; the result comes back through the
        // LoginNotifier above.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(mContext);
            }
        });
    }

    /**
     * 注销登录
     * @param callbackparam 未使用
     */
    @Override
    public void _Qdlogout(String callbackparam) {
        // The outcome arrives through the LogoutNotifier, whose success leads to relogin.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d(TAG, "_Qdlogout");
                User.getInstance().logout(mContext);
            }
        });
    }


    @Override
    public void _QdopenPay(final String chargeId, final int amount, final int price,
                           final int mlevel, final int sid, final int rid,
                           final String unusedStr1, final String unusedStr2,
                           final String serverName, final String moneyName,
                           final float curYuanbao, final String roleName,
                           final String extra,
                           final String productId, final String CreateRoleTime, final String playerRI) {
        LogHelper.d(TAG , "openPay"
                + "chargeId=" + chargeId
                + "&amount=" + amount
                + "&price=" + price
                + "&moneyName=" + moneyName);

        mContext.runOnUiThread(new Runnable() {
            public void run() {

                int num = amount;
                // A count of 0 becomes 1. For example, amount 0 with price 6 gives an order of
                // count 1 and amount 6; price is passed unchanged.
                if(amount == 0) {
                    num = 1;
                }
                GameRoleInfo roleinfo = new GameRoleInfo();
                roleinfo.setServerID(sid + "");
                roleinfo.setServerName(serverName);
                roleinfo.setGameRoleName(roleName);
                roleinfo.setGameRoleID(rid + "");
                // Level comes from the last _QdsetUserInfo call, not from the mlevel argument.
                roleinfo.setGameUserLevel(role_level);
                roleinfo.setVipLevel("");
                roleinfo.setGameBalance("");
                roleinfo.setPartyName("default");

                OrderInfo orderinfo = new OrderInfo();
                // The caller's extra string becomes the game-side order ID, and chargeId becomes
                // the goods ID.
                orderinfo.setCpOrderID(extra);
                orderinfo.setGoodsName(moneyName);
                orderinfo.setCount(num);
                orderinfo.setAmount(price);
                orderinfo.setGoodsID(chargeId + "");
                orderinfo.setExtrasParams("");
                Payment.getInstance().pay(mContext, orderinfo, roleinfo);
            }
        });
    }

    /**
     * Left as a no-op, like the other empty overrides below.
     */
    @Override
    public void _QdopenUserPanel() {

    }

    @Override
    public void _QdopenYYBLogin(int channel_id) {

    }

    @Override
    public void _QdshowDialog(String title, String msg) {

    }
    @Override
    public void _QdsetUserInfo(final int type , final int sid, final int rid,
                               final String serviceName, final String unusedName,
                               final String serverName, final String roleName,
                               final int roleLevel , final String roleInfoTime) {
        // Cached for later payment orders, which take no level of their own.
        role_level = ""+roleLevel;

        // Only the part before the first "_" is used as the creation time; "1700_2" gives "1700",
        // and text without "_" is used whole.
        final  String[] split =  roleInfoTime.split("_");
        mContext.runOnUiThread(new Runnable() {
            public void run() {
                GameRoleInfo roleinfo = new GameRoleInfo();
                roleinfo.setServerID(sid + "");
                roleinfo.setServerName(serverName);
                roleinfo.setGameRoleName(roleName);
                roleinfo.setGameRoleID(rid + "");
                roleinfo.setGameUserLevel(roleLevel+"");
                roleinfo.setRoleCreateTime(split[0]);
                // has_login is static, so only the first role report in the process can pass true,
                // and only when roleLevel is 1. Every later report passes false, even from a new
                // instance.
                if (has_login == false) {
                    has_login = true;

                    //玩家第一次选择角色登陆
                    if (roleLevel==1){
                        User.getInstance().setGameRoleInfo(mContext, roleinfo, true);
                    }else {
                        User.getInstance().setGameRoleInfo(mContext, roleinfo, false);
                    }
                }else {
                    //玩家从其他界面(创建界面或者角色选择界面返回)再次进入游戏界面
                    User.getInstance().setGameRoleInfo(mContext, roleinfo, false);
                }
            }
        });
    }

    @Override
    public void _QdonResume() {
        // The lifecycle forwards below only work if the activity calls them from its matching
        // callbacks.
        Sdk.getInstance().onResume(mContext);
    }

    @Override
    public void _QdonPause() {
        Sdk.getInstance().onPause(mContext);
    }

    @Override
    public void _QdonDestory() {
        Sdk.getInstance().onDestroy(mContext);
    }

    @Override
    public void  _QdonStart() {
        Sdk.getInstance().onStart(mContext);
    }

    @Override
    public void _QdonStop() {
        Sdk.getInstance().onStop(mContext);
    }

    @Override
    public void _QdonRestart() {
        Sdk.getInstance().onRestart(mContext);
    }

    @Override
    public void _QdonNewIntent(Intent intent) {
        // Unlike the other forwards, this one passes only the intent and no activity.
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void _QdonActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed on so the SDK can handle results of activities it started.
        Sdk.getInstance().onActivityResult(mContext,requestCode, resultCode, data);
    }

    /**
     * Quitting goes through _QddoSdkQuit and the ExitNotifier instead.
     */
    @Override
    public void _Qdexit() {

    }



    @Override
    public void _QdCallSdkFuncFromLua(String str1, String str2, String str3) {

    }

    /**
     * The callback is never run; quitGame is reached only through ExitNotifier.onSuccess.
     */
    @Override
    public void _QddoSdkQuit(Runnable callback) {
        mContext.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           Sdk.getInstance().exit(mContext);
            }
        });

    }

    @Override
    public boolean _QdisSdkQuit() {
        // Returns whether the SDK shows its own exit dialog.
        return QuickSDK.getInstance().isShowExitDialog();
    }
}
