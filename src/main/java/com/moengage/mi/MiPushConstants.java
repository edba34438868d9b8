/*
 * Holds the log-tag prefix used by this package's classes and the inbox task's tag.
 */
package com.moengage.mi;

public interface MiPushConstants
{
    String MODULE_TAG = "PAP0.3_";
    String WRITE_TO_INBOX_TASK_TAG = "WRITE_TO_INBOX_TASK";
}
