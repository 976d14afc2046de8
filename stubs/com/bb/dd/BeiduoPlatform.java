package com.bb.dd;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the offer-wall ad SDK, which no package registry serves. It holds only the two calls
 * that the app makes; showOfferWall shows a short toast in place of the wall.
 */
public class BeiduoPlatform {
    /** The real SDK registers the app with its ad server here; the stand-in has no server. */
    public static void setAppId(Context context, String appId, String appSecret) {
    }

    public static void showOfferWall(Context context) {
        Toast.makeText(context, "积分墙暂不可用", Toast.LENGTH_SHORT).show();
    }
}
