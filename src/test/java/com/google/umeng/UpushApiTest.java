/*
 * Checks UpushApi's wiring: its key and channel match XmParms, and a missing config key falls back
 * to the given default as a string. An event call must not throw. Push messages must reach
 * messageHandler, and getNotification logs the builder_id.
 */
package com.google.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.utils.XmParms;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpushApiTest {

    @Test
    public void startPassesKeyAndChannelAndConfigFallsBackToTheDefault() {
        assertEquals(XmParms.UMENG_KEY, UpushApi.UMENG_KEY);
        assertEquals(XmParms.UMENG_CHANNEL, UpushApi.UMENG_CHANNEL);
        // The int default 30 comes back as the string "30".
        assertEquals("30", UpushApi.get_config_value("no_such_key", 30));
        // No assertion: the test passes as long as this call does not throw.
        UpushApi.onUMengEvent(RuntimeEnvironment.getApplication(), "level_end", "level", "3");
    }

    @Test
    public void pushMessagesGoThroughTheMessageHandler() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A custom-display message with builder_id 1, which getNotification is expected to log
        // under the tag UpushApi_xyz.
        UMessage msg = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"custom\","
                + "\"body\":{\"custom\":\"hello\",\"builder_id\":1}}"));
        UpushApi.messageHandler.getNotification(context, msg);
        assertTrue(ShadowLog.getLogsForTag("UpushApi_xyz").stream().anyMatch(l -> l.msg.equals("getNotification msg.builder_id : 1")));

        UpushApi.messageHandler.dealWithCustomMessage(context, msg);
        // Runs whatever dealWithCustomMessage posted to the main looper, so its errors surface in
        // this test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
