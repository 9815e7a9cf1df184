// Stand-in for the Unity game's activity (the game isn't rebuilt here): it does the game's part of
// the start, no more. The game later calls YMSDK's ADEvent and exit and LocalNotificationScheduler.
package com.qiyimao;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.ym.sdk.YMSDK;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
        YMSDK.getInstance().init(this);
    }
}
