// Stand-in for the game engine's SDK contract: the methods the engine calls on a channel SDK.
package com.xzg.x3dgame.lib;

import android.app.Activity;
import android.content.Intent;

public abstract class IQdSDKAbstract {
    public abstract void _Qdinit(Activity context);
    public abstract void _QdopenLogin();
    public abstract void _Qdlogout(String callbackparam);
    public abstract void _QdopenPay(String chargeId, int amount, int price, int mlevel, int sid, int rid,
                                    String unusedStr1, String unusedStr2, String serverName, String moneyName,
                                    float curYuanbao, String roleName, String extra,
                                    String productId, String CreateRoleTime, String playerRI);
    public abstract void _QdopenUserPanel();
    public abstract void _QdopenYYBLogin(int channel_id);
    public abstract void _QdshowDialog(String title, String msg);
    public abstract void _QdsetUserInfo(int type, int sid, int rid, String serviceName, String unusedName,
                                        String serverName, String roleName, int roleLevel, String roleInfoTime);
    public abstract void _QdonResume();
    public abstract void _QdonPause();
    public abstract void _QdonDestory();
    public abstract void _QdonStart();
    public abstract void _QdonStop();
    public abstract void _QdonRestart();
    public abstract void _QdonNewIntent(Intent intent);
    public abstract void _QdonActivityResult(int requestCode, int resultCode, Intent data);
    public abstract void _Qdexit();
    public abstract void _QdCallSdkFuncFromLua(String str1, String str2, String str3);
    public abstract void _QddoSdkQuit(Runnable callback);
    public abstract boolean _QdisSdkQuit();
}
