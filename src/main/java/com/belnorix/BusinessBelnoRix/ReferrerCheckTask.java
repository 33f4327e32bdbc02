/*
 * Runnable queued on the manager's executor that opens the install referrer connection through
 * checkReferrer, using the client the manager built just before; any exception is swallowed.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Activity;

class ReferrerCheckTask implements Runnable {
    final Activity activity;
    final MoreAppsManager manager;

    ReferrerCheckTask(MoreAppsManager moreAppsManager, Activity activity) {
        this.manager = moreAppsManager;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            this.manager.checkReferrer(this.manager.referrerClient, this.activity);
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
