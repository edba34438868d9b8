// Stands in for the core SDK's remote configuration: the Mi Push switch and credentials.
package com.moengage.core;

public class RemoteConfig
{
    private final boolean isMiPushEnabled;
    private final String miAppId;
    private final String miAppKey;

    public RemoteConfig(boolean isMiPushEnabled, String miAppId, String miAppKey)
    {
        this.isMiPushEnabled = isMiPushEnabled;
        this.miAppId = miAppId;
        this.miAppKey = miAppKey;
    }

    public boolean isMiPushEnabled()
    {
        return isMiPushEnabled;
    }

    public String getMiAppId()
    {
        return miAppId;
    }

    public String getMiAppKey()
    {
        return miAppKey;
    }
}
