/*
 * Checks four cases of when MiPushEvaluator wants a token sent to the server; only the case where
 * the same token has already been sent should be held back.
 */
package com.moengage.mi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MiPushEvaluatorTest
{
    @Test
    public void shouldSendTokenToServer()
    {
        MiPushEvaluator evaluator = new MiPushEvaluator();
        // As the assertion messages read, the arguments are the saved token, the new token and
        // whether the saved one was sent.
        assertTrue("nothing saved yet", evaluator.shouldSendTokenToServer(null, "a", true));
        assertTrue("saved but never sent", evaluator.shouldSendTokenToServer("a", "a", false));
        assertFalse("same token already sent", evaluator.shouldSendTokenToServer("a", "a", true));
        assertTrue("a different token", evaluator.shouldSendTokenToServer("a", "b", true));
    }
}
