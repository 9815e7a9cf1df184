/*
 * Splash base class that gathers in onCreate every permission the app requests but doesn't hold,
 * and asks for all of them in one system request. The hooks always run in the same order: before,
 * then the result hook, then after. When nothing is missing, the last two run synchronously inside
 * onCreate with true.
 */
package com.ym.sdk.splash;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the manifest's permissions that are not yet granted, between requestPermissionBefore
 * and requestPermissionAfter.
 */
public abstract class BaseSplashActivity extends Activity {

    private static final int PERMISSION_REQUEST = 1;

    public abstract void requestPermissionBefore();

    public abstract void requestPermissionResultCallback(boolean allGranted);

    public abstract void requestPermissionAfter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissionBefore();
        List<String> asked = new ArrayList<>();
        try {
            String[] requested = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null when the manifest declares none; the empty array then
            // leads straight to the grant path.
            for (String permission : requested == null ? new String[0] : requested) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    asked.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail; if it does, onCreate
            // throws.
            throw new IllegalStateException(e);
        }
        if (asked.isEmpty()) {
            onPermissionAnswer(true);
        } else {
            requestPermissions(asked.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean allGranted = true;
        for (int result : grantResults) {
            // Takes the AND of every result: {GRANTED, DENIED} gives false, and with no results it
            // stays true.
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        onPermissionAnswer(allGranted);
    }

    private void onPermissionAnswer(boolean allGranted) {
        requestPermissionResultCallback(allGranted);
        requestPermissionAfter();
    }
}
