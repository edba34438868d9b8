package com.moengage.mi;

import com.moengage.core.MoEUtils;

/**
 * Pure decision rules, kept apart from Android state so they can be checked on their own.
 */
class MiPushEvaluator
{
    boolean shouldInitialiseMiPush(boolean isMiPushEnabled, String manufacturerName)
    {
        return isMiPushEnabled && MoEUtils.isXiaomiDevice(manufacturerName);
    }

    /**
     * It returns a boolean value for if a token should be sent to the server or not.
     * <p>
     * Returns true if
     * a. saved token is null OR token is not sent to server OR new token is not equal to saved token.
     *
     * @param savedToken   Token saved in the local storage, it can be null as well
     * @param receivedToken Token received from Mi Push
     * @param hasSentTokenToServer Boolean to know if token has already been sent to server or not
     * @return true - if has to be sent to server
     * false - if not
     */
    boolean shouldSendTokenToServer(String savedToken, String receivedToken, boolean hasSentTokenToServer)
    {
        //If saved token is null will send the token to server
        if (savedToken == null || !hasSentTokenToServer)
        {
            return true;
        }
        //if saved token is not null and token is new then send to server else don't.
        return !savedToken.equals(receivedToken);
    }

}
