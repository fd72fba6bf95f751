/*
 * Unity player activity that adds the -force-vulkan argument to Unity's command line on listed
 * devices. When Unity requests its arguments, updateUnityCommandLineArguments calls preferVulkan,
 * which logs several Build properties and then matches the manufacturer exactly and the model by
 * prefix. On a match, appendCommandLineArgument adds the flag with a space separator; otherwise
 * the arguments come back unchanged.
 */
package com.unity3d.myactivity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//继承Unity中的Activity
public class CustomUnityPlayerActivity extends UnityPlayerActivity {


    private boolean preferVulkan() {
        String fingerprint = "Build.FINGERPRINT = " + Build.FINGERPRINT;
        String manufacturer = "Build.MANUFACTURER = " + Build.MANUFACTURER;
        String model = "Build.MODEL = " + Build.MODEL;
        String device = "Build.DEVICE = " + Build.DEVICE;
        String brand = "Build.BRAND = " + Build.BRAND;
        String board = "Build.BOARD = " + Build.BOARD;
        String hardware = "Build.HARDWARE = " + Build.HARDWARE;
        String product = "Build.PRODUCT = " + Build.PRODUCT;
        Log.d("OverrideActivity", "\r\n------------------------------SystemInfo------------------------------\r\n" + fingerprint
                + "\r\n" + manufacturer
                + "\r\n" + model
                + "\r\n" + device
                + "\r\n" + brand
                + "\r\n" + board
                + "\r\n" + hardware
                + "\r\n" + product

                + "\r\n------------------------------SystemInfo------------------------------\r\n");
        // Keys are exact Build.MANUFACTURER values and values are model prefixes; the comparison
        // is case-sensitive, so a manufacturer reported as "Samsung" would not match the "samsung"
        // key.
        Map<String, List<String>> whitelistPrefix = new HashMap<String, List<String>>();
        // 白名单
        whitelistPrefix.put("vivo", Arrays.asList("vivo 1904", "vivo 1901"));
        whitelistPrefix.put("realme", Arrays.asList("realme C15", "realme C12", "realme C21"));
        whitelistPrefix.put("LGE", Arrays.asList("Stylo 6", "K52", "K61"));
        whitelistPrefix.put("samsung", Arrays.asList("Galaxy A12"));

        for (Map.Entry<String, List<String>> entry : whitelistPrefix.entrySet()) {
            String key = entry.getKey();
            if (Build.MANUFACTURER.equals(key)) {
                for (String prefixModel : entry.getValue()) {
                    // A prefix match also accepts variants such as a model named "Galaxy A12s";
                    // the first match ends the search with true.
                    if (Build.MODEL.startsWith(prefixModel)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null or empty arg leaves cmdLine untouched, and a null or empty cmdLine is replaced by arg
     * so no leading space appears: "" plus "-force-vulkan" gives "-force-vulkan", while "-a" plus
     * it gives "-a -force-vulkan".
     */
    private String appendCommandLineArgument(String cmdLine, String arg) {
        if (arg == null || arg.isEmpty()) {
            return cmdLine;
        }
        if (cmdLine == null || cmdLine.isEmpty()) {
            cmdLine = arg;
        } else {
            cmdLine = cmdLine + " " + arg;
        }
        return cmdLine;
    }

    @Override
    protected String updateUnityCommandLineArguments(String cmdLine) {
        Log.d("OverrideActivity", "updateUnityCommandLineArguments");
        // Devices that do not match get cmdLine back exactly as passed, which may be null.
        if (preferVulkan()) {
            cmdLine = appendCommandLineArgument(cmdLine, "-force-vulkan");
        }
        return cmdLine;
    }

    // Some other callbacks, for debug purpose
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("OverrideActivity", "onCreate called!");
        super.onCreate(savedInstanceState);
    }
}
