/*
 * Robolectric tests that drive MiPushHelper's three entry points and read the results from the
 * SharedPreferences the stubs write. "mipush" holds the id and key a registration was given,
 * "core" holds the saved token and what the server stub received, and "inbox" holds one entry per
 * campaign. The token test idles the main Looper because the server stub posts its write there.
 * The click test polls because the inbox write can land after the call returns.
 */
package com.moengage.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.moengage.core.ConfigurationCache;
import com.moengage.core.RemoteConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MiPushHelperTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences preferences(String name)
    {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Sets every input that initialiseMiPush checks, then reports whether registration stored both
     * id1 and the given key.
     */
    private boolean registers(String manufacturer, boolean optedOut, String appKey)
    {
        ShadowBuild.setManufacturer(manufacturer);
        preferences("core").edit().putBoolean("push_opted_out", optedOut).commit();
        // Stored registrations persist between calls in one test, so without this clear the
        // Samsung case would still see id1 and key1 from the first call.
        preferences("mipush").edit().clear().commit();
        ConfigurationCache.getInstance().setRemoteConfiguration(new RemoteConfig(true, "id1", appKey));
        MiPushHelper.initialiseMiPush(app);
        return "id1".equals(preferences("mipush").getString("app_id", null))
                && appKey.equals(preferences("mipush").getString("app_key", null));
    }

    @Test
    public void initialiseMiPushRegistersOnlyWhenEveryGuardPasses()
    {
        // The first call passes every guard, and each later call breaks exactly one of them, so
        // each failure traces to one guard.
        assertTrue(registers("Xiaomi", false, "key1"));
        assertFalse("another maker", registers("Samsung", false, "key1"));
        assertFalse("opted out", registers("Xiaomi", true, "key1"));
        assertFalse("empty app key", registers("Xiaomi", false, ""));
    }

    /** Returns the token that the server stand-in holds, then forgets it. */
    private String sendToken(String token)
    {
        MiPushHelper.processPushToken(app, token);
        // Runs the write that DeviceAddManager posted to the main Looper; skipping this would
        // leave the server key unset.
        shadowOf(Looper.getMainLooper()).idle();
        String onServer = preferences("core").getString("mi_push_token_on_server", null);
        // Clearing the key lets a null on the next call mean nothing was sent by that call. The
        // sent flag is left in place.
        preferences("core").edit().remove("mi_push_token_on_server").commit();
        return onServer;
    }

    @Test
    public void processPushTokenSendsEachNewTokenOnce()
    {
        // An empty token is neither sent nor saved.
        assertNull(sendToken(""));
        assertNull(preferences("core").getString("mi_push_token", null));
        assertEquals("t1", sendToken("t1"));
        // The same token again, with the sent flag still set, is held back.
        assertNull("already sent", sendToken("t1"));
        // A changed token is sent even though the flag from t1 is still set.
        assertEquals("t2", sendToken("t2"));
        assertEquals("t2", preferences("core").getString("mi_push_token", null));
    }

    @Test
    public void onNotificationClickedMarksTheCampaignClickedInTheInbox() throws Exception
    {
        MiPushHelper.onNotificationClicked(app, new Bundle());
        Bundle payload = new Bundle();
        payload.putString("campaign_id", "c1");
        payload.putString("title", "Hello");
        MiPushHelper.onNotificationClicked(app, payload);
        JSONObject entry = new JSONObject();
        // Polls every 20 ms for up to five seconds until the entry reads clicked.
        for (long end = System.currentTimeMillis() + 5000; !entry.optBoolean("clicked")
                && System.currentTimeMillis() < end; Thread.sleep(20))
        {
            entry = new JSONObject(preferences("inbox").getString("c1", "{}"));
        }
        assertTrue(entry.getBoolean("clicked"));
        // The entry carries the payload's own fields as well as the click mark.
        assertEquals("Hello", entry.getString("title"));
        assertEquals(1, preferences("inbox").getAll().size());
    }
}
