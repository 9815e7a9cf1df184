/*
 * Registers pay, stats and user classes from one package by fully qualified name, each at level 0,
 * overriding the matching AbstractRegisterRouter getters.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister2dff21277 extends AbstractRegisterRouter {
    /**
     * All three levels are 0, whereas every other register in this package that sets a level uses
     * 50.
     */
    @Override
    public Integer getUserLevel() {
        return 0;
    }

    @Override
    public Integer getPayLevel() {
        return 0;
    }

    @Override
    public Integer getStatsLevel() {
        return 0;
    }

    @Override
    public String getPay() {
        return "com.ym.sdk.allot.AllotPay";
    }

    @Override
    public String getStats() {
        return "com.ym.sdk.allot.AllotStats";
    }

    @Override
    public String getUser() {
        return "com.ym.sdk.allot.AllotUser";
    }
}
