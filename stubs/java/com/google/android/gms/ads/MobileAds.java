package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for AdMob's MobileAds (AdMob is not served): it only records the start. */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
        // Only logs; AdMob starts its SDK here.
        Log.i("MobileAds", "initialized for " + applicationId);
    }
}
