// Stands in for the core SDK's dispatcher: it hands out the device add manager.
package com.moengage.core;

import android.content.Context;

public class MoEDispatcher
{
    public static MoEDispatcher getInstance(Context context)
    {
        return new MoEDispatcher();
    }

    public DeviceAddManager getDeviceAddManager()
    {
        return new DeviceAddManager();
    }
}
