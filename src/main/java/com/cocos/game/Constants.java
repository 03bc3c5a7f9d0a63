package com.cocos.game;

import android.view.Gravity;

/**
 * Ad ids and app settings. The ids are placeholders that the publisher replaces with its own.
 */
public class Constants {
    /**
     * These are mutable statics; tests set videoID and splashID and put them back after, since a
     * change outlives one test.
     */
    public static String adAppID = "media-id";
    public static String splashID = "splash-id";
    public static String bannerID = "banner-id";
    public static String insertID = "interstitial-id";
    public static String videoID = "reward-video-id";
    public static String nativeID = "native-id";
    public static String nativeID2 = "native-id-2";
    public static String nativeIconID = "float-icon-id";

    // The edge the banner strip sits on.
    public static int bannerPos = Gravity.BOTTOM;
    // 1 = portrait splash, 2 = landscape splash
    public static int hotSplash = 1;
    // Seconds after a native ad closes before openAd shows another.
    public static int cd = 30;

    /**
     * The consent text links to these two pages, agreement first.
     */
    public static String xieyiurl = "https://example.com/agreement.html";
    public static String yinsiurl = "https://example.com/privacy.html";
}
