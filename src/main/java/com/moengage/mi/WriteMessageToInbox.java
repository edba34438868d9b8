/*
 * Provides an asynchronous SDK task that records a received push payload in the notification inbox
 * and then updates its click state there, both through MoEngageNotificationUtils. It is built
 * inside this package with a context and the payload, then handed to the SDK's executor, which can
 * identify it by WRITE_TO_INBOX_TASK_TAG.
 */
package com.moengage.mi;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.core.executor.SDKTask;
import com.moengage.core.executor.TaskResult;
import com.moengage.pushbase.push.MoEngageNotificationUtils;

public class WriteMessageToInbox extends SDKTask
{
    private static final String TAG = MiPushConstants.MODULE_TAG + "WriteMessageToInbox";
    private Bundle pushPayload;

    WriteMessageToInbox(Context context, Bundle pushPayload)
    {
        super(context);
        this.pushPayload = pushPayload;
    }

    @Override
    public TaskResult execute()
    {
        try
        {
            Logger.v(TAG + " execute() : Will try to write the message to inbox");
            MoEngageNotificationUtils.addNotificationToInboxIfRequired(context, pushPayload);
            MoEngageNotificationUtils.updateClickToInbox(context, pushPayload);
        }
        catch (Exception e)
        {
            Logger.e(TAG + " execute() : Exception: ", e);
        }
        // No TaskResult is produced on success or failure; exceptions are only logged.
        return null;
    }

    @Override
    public String getTaskTag()
    {
        return MiPushConstants.WRITE_TO_INBOX_TASK_TAG;
    }

    @Override
    public boolean isSynchronous()
    {
        return false;
    }
}
