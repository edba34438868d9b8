// Stands in for the core SDK's task result.
package com.moengage.core.executor;

public class TaskResult
{
}
