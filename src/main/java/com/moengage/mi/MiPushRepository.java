/*
 * Gives MiPushController its configuration and persisted state. The Mi app id and key come from
 * the remote configuration in the ConfigurationCache captured at construction, while the saved
 * token, opt-out flag and sent-to-server flag are read or written through ConfigurationProvider
 * for the passed context.
 */
package com.moengage.mi;

import android.content.Context;

import com.moengage.core.ConfigurationCache;
import com.moengage.core.ConfigurationProvider;

class MiPushRepository
{
    private ConfigurationCache configurationCache;

    MiPushRepository()
    {
        configurationCache = ConfigurationCache.getInstance();
    }

    String getMiAppKey()
    {
        return configurationCache.getRemoteConfiguration().getMiAppKey();
    }

    String getMiAppId()
    {
        return configurationCache.getRemoteConfiguration().getMiAppId();
    }

    /**
     * The evaluator treats a null result here as a token that must be sent.
     */
    String getSavedToken(Context context)
    {
        return ConfigurationProvider.getInstance(context).getMiPushToken();
    }

    void savePushToken(Context context, String token)
    {
        ConfigurationProvider.getInstance(context).saveMiPushToken(token);
    }

    boolean isPushNotificationOptedOut(Context context)
    {
        return ConfigurationProvider.getInstance(context).isPushNotificationOptedOut();
    }

    boolean hasSentMiPushTokenToServer(Context context)
    {
        return ConfigurationProvider.getInstance(context).hasSentMiPushTokenToServer();
    }
}
