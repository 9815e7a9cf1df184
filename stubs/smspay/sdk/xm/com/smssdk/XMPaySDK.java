// Stand-in for the XM billing SDK, a billing service that isn't rebuilt here: it logs its set-up
// and never answers paid.
package smspay.sdk.xm.com.smssdk;

import android.app.Activity;
import android.util.Log;

public final class XMPaySDK {

    public static final Companion Companion = new Companion();
    private static final XMPaySDK instance = new XMPaySDK();

    public static final class Companion {
        public XMPaySDK getInstance() {
            return instance;
        }
    }

    public void init(Activity activity) {
        Log.d("XMPaySDK", "init " + activity.getClass().getName());
    }
}
