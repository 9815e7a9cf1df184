/*
 * Subclasses override only the kinds they supply. YMSDK keeps a register for a kind only when its
 * name getter is non-null, then orders the kept registers by that kind's level getter, highest
 * first.
 */
package com.ym.sdk.router;

/**
 * A register names the plugin class of each kind and its level; null where it names none.
 * YMSDK finds the registers through META-INF/services.
 */
public abstract class AbstractRegisterRouter {
    public Integer getAppLevel() {
        return null;
    }

    public Integer getUserLevel() {
        return null;
    }

    public Integer getPayLevel() {
        return null;
    }

    public Integer getStatsLevel() {
        return null;
    }

    public String getApp() {
        return null;
    }

    public String getUser() {
        return null;
    }

    public String getPay() {
        return null;
    }

    public String getStats() {
        return null;
    }
}
