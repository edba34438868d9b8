// Stands in for the core SDK's background task type.
package com.moengage.core.executor;

import android.content.Context;

public abstract class SDKTask
{
    protected Context context;

    public SDKTask(Context context)
    {
        this.context = context;
    }

    public abstract TaskResult execute();

    public abstract String getTaskTag();

    public abstract boolean isSynchronous();
}
