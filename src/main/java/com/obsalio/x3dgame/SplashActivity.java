/*
 * Shows the SDK splash on white, then starts MainActivity and finishes itself so Back cannot
 * return here.
 */
package com.obsalio.x3dgame;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

    @Override
    public void onSplashStop() {
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
