/*
 * Launches the app's launcher activity with a faked device maker and model, then checks the
 * "unity" command line kept after onCreate: listed devices get -force-vulkan appended, others keep
 * the line as given.
 */
package com.unity3d.myactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest {

    /** Starts the app from its launch intent, as Android does, and returns the command line it kept. */
    static String keptLine(String manufacturer, String model, String cmdLine) throws Exception {
        // Each call sets both values so nothing from an earlier case carries over.
        ShadowBuild.setManufacturer(manufacturer);
        ShadowBuild.setModel(model);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (cmdLine != null) intent.putExtra("unity", cmdLine);
        // The class comes from the launch intent, so the test runs whichever activity Android
        // would start rather than a named one.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume; the line is read back from the activity's own
        // intent, where onCreate writes the adjusted value.
        return Robolectric.buildActivity(cls, intent).setup().get().getIntent().getStringExtra("unity");
    }

    @Test
    public void startsGameAndForcesVulkanOnWhitelistedDevice() throws Exception {
        assertEquals("-logFile out.log -force-vulkan", keptLine("samsung", "Galaxy A12s", "-logFile out.log"));
        assertTrue(ShadowLog.getLogsForTag("OverrideActivity").stream().anyMatch(l -> l.msg.equals("onCreate called!")));
    }

    @Test
    public void leavesLineUnchangedOffWhitelist() throws Exception {
        // Both maker and model must match exactly: a capitalised maker or another model leaves the
        // line untouched.
        assertEquals("-logFile out.log", keptLine("Samsung", "Galaxy A12s", "-logFile out.log"));
        assertEquals("-logFile out.log", keptLine("samsung", "Galaxy S21", "-logFile out.log"));
    }

    @Test
    public void nullOrEmptyLineBecomesJustTheFlag() throws Exception {
        // With no line or an empty one the flag stands alone, with no leading space.
        assertEquals("-force-vulkan", keptLine("realme", "realme C21Y", null));
        assertEquals("-force-vulkan", keptLine("realme", "realme C21Y", ""));
    }
}
