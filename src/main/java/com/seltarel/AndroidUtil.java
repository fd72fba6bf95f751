/*
 * Reports the current process's private dirty memory in megabytes by asking the ActivityManager
 * for its own pid's memory info. It returns -1 when any step throws, after logging the exception
 * message.
 */
package com.seltarel;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.util.Log;

public class AndroidUtil {

    public static String TAG = "AndroidUtil";

    public static float GetMemory(Activity activity) {
        float memoryUse = -1;
        try {
            int pid = android.os.Process.myPid();

            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            Debug.MemoryInfo[] memoryInfos = am.getProcessMemoryInfo(new int[] {pid});
            memoryUse = memoryInfos[0].getTotalPrivateDirty();
            // getTotalPrivateDirty reports kilobytes, so for example 51200 becomes 50.0.
            memoryUse = memoryUse / 1024f;
        }catch(Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
        return memoryUse;
    }
}
