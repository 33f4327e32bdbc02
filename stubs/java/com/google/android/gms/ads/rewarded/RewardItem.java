package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's RewardItem (AdMob is not served): the app reads none of its members. */
public interface RewardItem {
}
