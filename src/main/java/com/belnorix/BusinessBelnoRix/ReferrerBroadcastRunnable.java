/*
 * Hands an install referrer string to the Analytics CampaignTrackingReceiver by calling its
 * onReceive directly with an INSTALL_REFERRER intent, instead of sending a system broadcast. It
 * also adds a fixed "MoreApps_Click" extra.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Activity;
import android.content.Intent;

class ReferrerBroadcastRunnable implements Runnable {
    final String referrer;
    final Activity activity;
    final MoreAppsManager manager;

    ReferrerBroadcastRunnable(MoreAppsManager moreAppsManager, String str, Activity activity) {
        this.manager = moreAppsManager;
        this.referrer = str;
        this.activity = activity;
    }

    @Override
    public void run() {
        com.google.android.gms.analytics.CampaignTrackingReceiver receiver = new com.google.android.gms.analytics.CampaignTrackingReceiver();
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        intent.putExtra("referrer", this.referrer);
        intent.putExtra("MoreApps_Click", "Cursive Game");
        // The activity serves as the Context for onReceive.
        receiver.onReceive(this.activity, intent);
    }
}
