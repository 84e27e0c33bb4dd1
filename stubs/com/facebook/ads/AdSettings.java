// Stand-in for the ad network SDK (com.facebook.ads), which cannot run here: only the members this app calls.
package com.facebook.ads;

public class AdSettings {
    /** The stand-in serves no real ads, so every device is a test device already. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
