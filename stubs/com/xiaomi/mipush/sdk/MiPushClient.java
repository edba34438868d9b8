// Stands in for Xiaomi's push client, whose push server can't be had: "mipush" keeps the app id and key it was given.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient
{
    public static void registerPush(Context context, String appId, String appKey)
    {
        context.getSharedPreferences("mipush", Context.MODE_PRIVATE).edit()
                .putString("app_id", appId).putString("app_key", appKey).apply();
    }
}
