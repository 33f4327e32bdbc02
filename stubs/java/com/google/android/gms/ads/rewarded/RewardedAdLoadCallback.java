package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's RewardedAdLoadCallback (AdMob is not served). */
public abstract class RewardedAdLoadCallback {
    public abstract void onAdLoaded(RewardedAd rewardedAd);
}
