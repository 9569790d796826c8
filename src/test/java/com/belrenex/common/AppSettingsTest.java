/*
 * Writes settings through the application's AppSettings, then builds a second AppSettings on the
 * same application. It checks that the values are read back, under other getter names, as they
 * would be after a restart.
 */
package com.belrenex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Values the screens write under one name and others read under another survive a new start. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private AppSettings restart() {
        // A new instance stands for the settings of a fresh app start.
        return new AppSettings(RuntimeEnvironment.getApplication());
    }

    @Test
    public void settingsWrittenUnderOneNameAreReadUnderTheOtherAfterRestart() {
        AppSettings settings = MyApplication.getInstance().settings;
        // Test state starts as a first launch; hiding the guide is what later reads as not a first
        // launch.
        assertTrue(settings.isFirstLaunch());
        settings.setShowGuide(false);
        settings.setDate("07:30");
        settings.setEndDate("21:00");
        settings.setUsername("13800000000");

        AppSettings again = restart();
        assertFalse(again.isFirstLaunch());
        assertEquals("07:30", again.getNotifyStartTime());
        assertEquals("21:00", again.getNotifyEndTime());
        assertEquals("13800000000", again.getUserName());
    }
}
