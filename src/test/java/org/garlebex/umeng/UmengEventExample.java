/*
 * Sets up UmengEvent under Robolectric and sends two events, one with a JSON payload and one
 * without, so the SDK's log can be read on standard output; nothing is asserted.
 */
package org.garlebex.umeng;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The game's part. */
@RunWith(RobolectricTestRunner.class)
public class UmengEventExample {

    @Test
    public void run() {
        // Sending ShadowLog to System.out prints the captured Android log lines.
        ShadowLog.stream = System.out;
        UmengEvent.isShowLog = true;
        UmengEvent.initApplication(RuntimeEnvironment.getApplication());
        UmengEvent.initActivity(Robolectric.buildActivity(Activity.class).setup().get());
        UmengEvent.setEvent("level_start", "{\"level\":3,\"hero\":\"iron\"}");
        // This payload is not JSON, which shows what is logged for a malformed parameter string.
        UmengEvent.setEvent("level_end", "not json");
    }
}
