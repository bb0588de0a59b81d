/*
 * Game activity that, after the base setup, hands a new platform SDK bridge and itself to
 * PlatformHelper.
 */
package com.obsalio.x3dgame;

import android.content.Context;
import android.os.Bundle;

import com.xzg.x3dgame.X3DGameActivity;
import com.xzg.x3dgame.lib.PlatformHelper;

public class MainActivity extends X3DGameActivity {
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformHelper.init(new GamePlatformSdk(this), this);
    }
}
