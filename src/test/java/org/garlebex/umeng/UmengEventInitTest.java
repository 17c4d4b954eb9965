/*
 * Checks that initApplication copies the static app_key, channel and isShowLog settings of
 * UmengEvent into UMConfigure and leaves the SDK marked as initialized.
 */
package org.garlebex.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UmengEventInitTest {

    @Test
    public void initApplicationStartsTheSdkWithTheGivenSettings() {
        // The statics are assigned before initApplication is called, because the assertions expect
        // that call to carry exactly these values into UMConfigure.
        UmengEvent.app_key = "test_key";
        UmengEvent.channel = "test_channel";
        UmengEvent.isShowLog = true;
        UmengEvent.initApplication(RuntimeEnvironment.getApplication());
        assertEquals("test_key", UMConfigure.sAppkey);
        assertEquals("test_channel", UMConfigure.sChannel);
        assertTrue(UMConfigure.isDebugLog());
        assertTrue(UMConfigure.getInitStatus());
    }
}
