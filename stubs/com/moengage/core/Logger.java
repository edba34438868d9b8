// Stands in for the core SDK's logger: each line goes to android.util.Log.
package com.moengage.core;

import android.util.Log;

public class Logger
{
    private static final String TAG = "MiPush";

    public static void v(String message)
    {
        Log.v(TAG, message);
    }

    public static void e(String message)
    {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable)
    {
        Log.e(TAG, message, throwable);
    }

    public static void f(String message, Throwable throwable)
    {
        Log.wtf(TAG, message, throwable);
    }
}
