// Stands in for the core SDK's device and configuration checks.
package com.moengage.core;

import android.os.Build;
import android.text.TextUtils;

public class MoEUtils
{
    public static boolean isXiaomiDevice(String manufacturer)
    {
        return "xiaomi".equalsIgnoreCase(manufacturer);
    }

    public static boolean canEnableMiPush(RemoteConfig config)
    {
        return config.isMiPushEnabled() && isXiaomiDevice(Build.MANUFACTURER)
                && !TextUtils.isEmpty(config.getMiAppId()) && !TextUtils.isEmpty(config.getMiAppKey());
    }
}
