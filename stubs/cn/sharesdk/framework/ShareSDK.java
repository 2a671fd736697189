/*
 * Stand-in for ShareSDK's entry point. Its platform login is a sign-in service that can't be had
 * here, so each Platform signs one local account in (see Platform); sharing goes to Android's own
 * share sheet (see OnekeyShare).
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
