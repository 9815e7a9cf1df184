// Stand-in for the allot module's pay plugin (not in this project): pay plugins are only created.
package com.ym.sdk.allot;

import android.util.Log;

public class AllotPay {
    public AllotPay() {
        Log.d("AllotPay", "created");
    }
}
