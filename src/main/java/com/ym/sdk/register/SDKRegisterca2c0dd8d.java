/*
 * Overrides AbstractRegisterRouter getters to name an application class and a user class by fully
 * qualified name, both at level 50.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegisterca2c0dd8d extends AbstractRegisterRouter {
    @Override
    public Integer getAppLevel() {
        return 50;
    }

    @Override
    public Integer getUserLevel() {
        return 50;
    }

    @Override
    public String getApp() {
        return "com.ym.sdk.douyin.CMYProxyApplication";
    }

    @Override
    public String getUser() {
        return "com.ym.sdk.douyin.CMYUser";
    }
}
