package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platforms (the SDK is not served): the one the app offers.
 */
public enum SHARE_MEDIA {
    WEIXIN
}
