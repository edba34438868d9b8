// Stands in for sending the saved Mi token to the server, which can't be had: "core" keeps what it holds.
package com.moengage.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DeviceAddManager
{
    /**
     * Posted to the main Looper, so it reads the token that the caller saves after this returns.
     */
    public void registerMiToken(final Context context)
    {
        new Handler(Looper.getMainLooper()).post(() -> context
                .getSharedPreferences(ConfigurationProvider.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("mi_push_token_on_server", ConfigurationProvider.getInstance(context).getMiPushToken())
                .putBoolean(ConfigurationProvider.MI_PUSH_TOKEN_SENT, true)
                .apply());
    }
}
