// Stands in for the core SDK's configuration cache; the app hands in the remote configuration.
package com.moengage.core;

public class ConfigurationCache
{
    private static ConfigurationCache instance;

    private RemoteConfig remoteConfiguration = new RemoteConfig(false, null, null);

    public static synchronized ConfigurationCache getInstance()
    {
        if (instance == null)
        {
            instance = new ConfigurationCache();
        }
        return instance;
    }

    public RemoteConfig getRemoteConfiguration()
    {
        return remoteConfiguration;
    }

    public void setRemoteConfiguration(RemoteConfig remoteConfiguration)
    {
        this.remoteConfiguration = remoteConfiguration;
    }
}
