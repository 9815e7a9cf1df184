package com.ym.sdk.douyin.adcontrol;

/** The Huawei build's controller; nothing tells how it differs from Douyin's. */
public class HWControl extends DouyinControl {
}
