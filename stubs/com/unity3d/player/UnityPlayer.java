// Stand-in for Unity's player (the engine isn't rebuilt here): the activity that runs the game.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
