/*
 * Checks UmengEvent against the Umeng SDK inside Robolectric. One test checks that initActivity
 * sets the SDK's sub-process event flag. The other calls initApplication, then initActivity on a
 * set-up activity, then setEvent. It checks the malformed payload through the SDK's log and the
 * valid one through the SDK's SQLite file, which stored reads.
 */
package org.garlebex.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.umeng.commonsdk.statistics.AnalyticsConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UmengEventTest {

    @Test
    public void initActivityTurnsOnProcessEvents() {
        // The activity is built but not set up, so this flag does not depend on any lifecycle
        // step.
        UmengEvent.initActivity(Robolectric.buildActivity(Activity.class).get());
        assertTrue(AnalyticsConstants.SUB_PROCESS_EVENT);
    }

    @Test
    public void setEventHandsEventsToTheSdk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UmengEvent.isShowLog = true;
        UmengEvent.initApplication(app);
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        UmengEvent.initActivity(game.get());
        UmengEvent.setEvent("level_start", "{\"level\":3}");
        UmengEvent.setEvent("level_end", "not json");
        // level_end reached the SDK with an empty map, which it logs and drops
        assertTrue(ShadowLog.getLogsForTag("UMLog").stream().anyMatch(l -> l.msg.contains("K-V")));
        game.pause().stop();
        String db = app.getDatabasePath("ua.db").getPath();
        // Polls up to 100 times with 100 ms sleeps, which is about 10 seconds, until a level_start
        // row appears.
        for (int i = 0; i < 100 && stored(db, "level_start") == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, stored(db, "level_start"));
    }

    /**
     * Counts the rows in table __et whose __e column equals eventId. If opening or querying
     * throws, for example before the file or table exists, it returns 0 so the poll keeps waiting.
     */
    private static long stored(String db, String eventId) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.longForQuery(d, "SELECT count(*) FROM __et WHERE __e = ?", new String[] {eventId});
        } catch (RuntimeException notWrittenYet) {
            return 0;
        }
    }
}
