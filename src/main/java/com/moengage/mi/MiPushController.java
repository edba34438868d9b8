/*
 * Registers the app with Xiaomi's push client and processes the tokens it delivers.
 * initialiseMiPush runs its checks in order: the Application, the remote configuration, the user's
 * push opt-out, then the Mi app id and key read through the repository. It registers only when the
 * current process is the app's main process, and it logs rather than throws when a check fails.
 * processPushToken asks the evaluator whether the token must be reported, starts the device-add
 * manager's Mi token registration if so, and then stores the token. A single lazily created
 * instance holds the repository and evaluator that both paths share.
 */
package com.moengage.mi;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.moengage.core.ConfigurationCache;
import com.moengage.core.Logger;
import com.moengage.core.MoEDispatcher;
import com.moengage.core.MoEUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

class MiPushController
{
    private static final String TAG = MiPushConstants.MODULE_TAG + "MiPushController";

    /**
     * Created on first getInstance call without synchronisation; later callers reuse its
     * repository and evaluator.
     */
    private static MiPushController instance;

    private MiPushRepository repository;
    private MiPushEvaluator evaluator;

    private MiPushController()
    {
        evaluator = new MiPushEvaluator();
        repository = new MiPushRepository();
    }

    static MiPushController getInstance()
    {
        if (instance == null)
        {
            instance = new MiPushController();
        }
        return instance;
    }

    void initialiseMiPush(Application application)
    {
        try
        {
            if (application == null)
            {
                Logger.e(TAG + " initialiseMiPush() : Application instance is null. Cannot register for mi push");
                return;
            }

            // Remote configuration decides whether Mi push may be used at all, so a failure here
            // returns before any stored preference is read.
            if (!MoEUtils.canEnableMiPush(ConfigurationCache.getInstance().getRemoteConfiguration()))
            {
                Logger.e(TAG + " initialiseMiPush() : Either it is not a Xiaomi device or Mi Push is disabled or Mi Credentials are missing.");
                return;
            }

            if (repository.isPushNotificationOptedOut(application.getApplicationContext()))
            {
                Logger.e(TAG + " initialiseMiPush() : Push notification disabled will not register for push token.");
                return;
            }

            String miAppId = repository.getMiAppId();
            String miAppKey = repository.getMiAppKey();
            // registerPush needs both values; a null or empty id or key returns early, with a log
            // naming the one that was missing.
            if (TextUtils.isEmpty(miAppId))
            {
                Logger.e(TAG + " initialiseMiPush() : Mi App Id is empty cannot register for Mi Push");
                return;
            }
            if (TextUtils.isEmpty(miAppKey))
            {
                Logger.e(TAG + " initialiseMiPush() : Mi App Key is empty cannot register for Mi Push");
                return;
            }

            // only register from the main process
            if (shouldInit(application.getApplicationContext()))
            {
                MiPushClient.registerPush(application, miAppId, miAppKey);
            }
            else
            {
                Logger.v(TAG + " initialiseMiPush() : Mi Push service already running need to re-initialise");
            }
        }
        catch (Exception e)
        {
            // Any runtime error during the checks or registration is logged here, so callers never
            // receive an exception.
            Logger.f(TAG + " initialiseMiPush() : Exception: ", e);
        }
    }

    /**
     * Returns true only when some running-process entry has this process's pid and a name equal to
     * the package name, which is the default main process name; a process named "pkg:push" gets
     * false, as does a null ActivityManager.
     */
    private boolean shouldInit(Context context)
    {
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null)
        {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes)
        {
            if (info.pid == myPid && mainProcessName.equals(info.processName))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty token returns before any stored state is touched.
     */
    void processPushToken(Context context, String token)
    {
        Logger.v(TAG + " processPushToken() : Token: " + token);
        //check if the token is empty, if empty return from here
        if (TextUtils.isEmpty(token))
        {
            Logger.e(TAG + " processPushToken() : Passed push token is empty no processing required.");
            return;
        }

        //should we send token to server
        if (evaluator.shouldSendTokenToServer(repository.getSavedToken(context), token, repository.hasSentMiPushTokenToServer(context)))
        {
            Logger.v(TAG + " processPushToken() : Will try to send token to server. Token: " + token);
            MoEDispatcher.getInstance(context).getDeviceAddManager().registerMiToken(context);
        }
        else
        {
            Logger.v(TAG + " processPushToken() : Token already sent to server. Need not resend again.");
        }

        // The token is saved after the comparison so the check above sees the previous token;
        // saving it first would make a changed token look unchanged.
        repository.savePushToken(context, token);
    }
}
