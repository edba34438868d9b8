// Stands in for the core SDK's stored settings, kept in the SharedPreferences "core".
package com.moengage.core;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigurationProvider
{
    static final String PREFERENCES = "core";
    static final String MI_PUSH_TOKEN_SENT = "mi_push_token_sent";

    private final SharedPreferences preferences;

    private ConfigurationProvider(Context context)
    {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static ConfigurationProvider getInstance(Context context)
    {
        return new ConfigurationProvider(context);
    }

    public String getMiPushToken()
    {
        return preferences.getString("mi_push_token", null);
    }

    public void saveMiPushToken(String token)
    {
        preferences.edit().putString("mi_push_token", token).apply();
    }

    public boolean isPushNotificationOptedOut()
    {
        return preferences.getBoolean("push_opted_out", false);
    }

    public boolean hasSentMiPushTokenToServer()
    {
        return preferences.getBoolean(MI_PUSH_TOKEN_SENT, false);
    }
}
