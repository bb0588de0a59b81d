// Stand-in for the game engine's activity: forwards its lifecycle to the SDK kept by PlatformHelper.
package com.xzg.x3dgame;

import android.app.Activity;
import android.content.Intent;

import com.xzg.x3dgame.lib.IQdSDKAbstract;
import com.xzg.x3dgame.lib.PlatformHelper;

public class X3DGameActivity extends Activity {
    private IQdSDKAbstract sdk() {
        return PlatformHelper.getSdk();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (sdk() != null) sdk()._QdonStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sdk() != null) sdk()._QdonResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sdk() != null) sdk()._QdonPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (sdk() != null) sdk()._QdonStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (sdk() != null) sdk()._QdonRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sdk() != null) sdk()._QdonDestory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (sdk() != null) sdk()._QdonNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sdk() != null) sdk()._QdonActivityResult(requestCode, resultCode, data);
    }

    public void quitGame() {
        finish();
    }
}
