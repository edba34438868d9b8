// Stands in for the push module's inbox: SharedPreferences "inbox", one JSON entry per campaign id.
package com.moengage.pushbase.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MoEngageNotificationUtils
{
    private static final String CAMPAIGN_ID = "campaign_id";
    private static final String CLICKED = "clicked";

    public static void addNotificationToInboxIfRequired(Context context, Bundle pushPayload) throws JSONException
    {
        String campaignId = pushPayload.getString(CAMPAIGN_ID);
        SharedPreferences inbox = getInbox(context);
        if (TextUtils.isEmpty(campaignId) || inbox.contains(campaignId))
        {
            return;
        }
        JSONObject entry = new JSONObject();
        for (String key : pushPayload.keySet())
        {
            entry.put(key, pushPayload.get(key));
        }
        inbox.edit().putString(campaignId, entry.put(CLICKED, false).toString()).apply();
    }

    public static void updateClickToInbox(Context context, Bundle pushPayload) throws JSONException
    {
        String campaignId = pushPayload.getString(CAMPAIGN_ID);
        SharedPreferences inbox = getInbox(context);
        String entry = campaignId == null ? null : inbox.getString(campaignId, null);
        if (entry != null)
        {
            inbox.edit().putString(campaignId, new JSONObject(entry).put(CLICKED, true).toString()).apply();
        }
    }

    private static SharedPreferences getInbox(Context context)
    {
        return context.getSharedPreferences("inbox", Context.MODE_PRIVATE);
    }
}
