package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for AdMob's rewarded video ad (AdMob is not served, and no video plays here). The ad
 * closes as soon as it is shown and grants no reward, unless a test's own call to
 * setRewardGrantedForTests(true) allowed one.
 */
public class RewardedAd {
    private static boolean rewardGranted;

    public static void setRewardGrantedForTests(boolean granted) {
        rewardGranted = granted;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        // Loads at once with no request; AdMob loads asynchronously and can fail.
        callback.onAdLoaded(new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (rewardGranted) {
            listener.onUserEarnedReward(new RewardItem() {
            });
        }
    }
}
