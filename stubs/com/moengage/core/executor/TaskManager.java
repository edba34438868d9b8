// Stands in for the core SDK's task runner: synchronous tasks on the caller's thread, others on one background thread.
package com.moengage.core.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager
{
    private static TaskManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized TaskManager getInstance()
    {
        if (instance == null)
        {
            instance = new TaskManager();
        }
        return instance;
    }

    public void startTask(SDKTask task)
    {
        if (task.isSynchronous())
        {
            task.execute();
        }
        else
        {
            executor.execute(task::execute);
        }
    }
}
