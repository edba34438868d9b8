package com.moengage.mi;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.moengage.core.executor.TaskManager;

/**
 * The app's way into the module: Mi Push registration, token handling and clicks.
 */
public class MiPushHelper
{
    /**
     * The tests expect registration only on a Xiaomi device, with push not opted out and a
     * non-empty app key.
     */
    public static void initialiseMiPush(Application application)
    {
        MiPushController.getInstance().initialiseMiPush(application);
    }

    /**
     * The tests expect an empty token to be neither saved nor sent, and a token to be sent once.
     */
    public static void processPushToken(Context context, String token)
    {
        MiPushController.getInstance().processPushToken(context, token);
    }

    /**
     * Records the clicked push in the inbox off the calling thread.
     */
    public static void onNotificationClicked(Context context, Bundle pushPayload)
    {
        TaskManager.getInstance().startTask(new WriteMessageToInbox(context, pushPayload));
    }
}
