package com.ym.sdk.douyin.adcontrol;

/** The 233 build's controller; nothing tells how it differs from Douyin's. */
public class ErssControl extends DouyinControl {
}
