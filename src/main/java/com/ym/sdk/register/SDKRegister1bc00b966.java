/*
 * Names a statistics class by its fully qualified name and gives it level 50 through
 * AbstractRegisterRouter overrides.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.AbstractRegisterRouter;

public final class SDKRegister1bc00b966 extends AbstractRegisterRouter {
    @Override
    public Integer getStatsLevel() {
        return 50;
    }

    @Override
    public String getStats() {
        return "com.ym.sdk.toutiaotj.TouTiaoStatistics";
    }
}
