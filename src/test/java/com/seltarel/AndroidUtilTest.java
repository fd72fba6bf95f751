/*
 * Tests AndroidUtil.GetMemory against a shadowed ActivityManager whose per-process memory answer
 * comes from a static field: a MemoryInfo to return, or null to make the lookup throw.
 */
package com.seltarel;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.os.Debug;

import com.unity3d.myactivity.CustomUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidUtilTest.DeviceMemory.class)
public class AndroidUtilTest {

    /** The device's part: Robolectric has no per-process memory figures. */
    @Implements(ActivityManager.class)
    public static class DeviceMemory extends ShadowActivityManager {
        /**
         * Shared by every call through the shadow, so it must be set before each GetMemory call;
         * null selects the throwing branch.
         */
        static Debug.MemoryInfo figures;

        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            if (figures == null) throw new SecurityException("no memory figures");
            return new Debug.MemoryInfo[] {figures};
        }
    }

    @Test
    public void returnsPrivateDirtyInMegabytesOrMinusOneWhenLookupThrows() {
        CustomUnityPlayerActivity activity = Robolectric.setupActivity(CustomUnityPlayerActivity.class);
        DeviceMemory.figures = new Debug.MemoryInfo();
        DeviceMemory.figures.dalvikPrivateDirty = 150000;
        DeviceMemory.figures.nativePrivateDirty = 54800;
        // Private dirty figures are in kilobytes: 150000 + 54800 = 204800 kB, and 204800 / 1024 =
        // 200.0 MB, matched with zero tolerance.
        assertEquals(200.0f, AndroidUtil.GetMemory(activity), 0f);
        DeviceMemory.figures = null;
        // A SecurityException from the lookup must come back as -1 rather than propagate.
        assertEquals(-1f, AndroidUtil.GetMemory(activity), 0f);
    }
}
