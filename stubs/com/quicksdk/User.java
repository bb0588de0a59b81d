// Stand-in for the channel SDK's account service: signs in the account named by the system property
// quicksdk.user, with no server behind it.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();
    private UserInfo session;

    public static User getInstance() { return INSTANCE; }

    public void login(Activity activity) {
        String name = System.getProperty("quicksdk.user", "");
        if (name.isEmpty()) {
            Log.i(Sdk.TAG, "login failed: quicksdk.user is not set");
            QuickSDK.getInstance().loginNotifier.onFailed("no account", "");
            return;
        }
        String uid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
        session = new UserInfo(uid, name, UUID.randomUUID().toString());
        Log.i(Sdk.TAG, "login uid=" + uid + " username=" + name);
        QuickSDK.getInstance().loginNotifier.onSuccess(session);
    }

    public void logout(Activity activity) {
        Log.i(Sdk.TAG, "logout " + (session == null ? null : session.getUserName()));
        session = null;
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        Log.i(Sdk.TAG, "setGameRoleInfo " + role + " isCreate=" + isCreate);
    }
}
