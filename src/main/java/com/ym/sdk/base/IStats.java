/*
 * Stats plugin; YMStats forwards every reported event to each one.
 */
package com.ym.sdk.base;

public interface IStats {
    void reportEvent(String s, String s1, String s2, String s3);
}
