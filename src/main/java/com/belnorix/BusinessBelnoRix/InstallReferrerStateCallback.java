/*
 * Reacts to the Install Referrer client's connection result. On success it reads the referrer
 * string, passes it to the manager's postOnMainThread together with the activity, and records in
 * the activity's preferences that the referrer was checked.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Activity;
import android.os.RemoteException;

class InstallReferrerStateCallback implements com.android.installreferrer.api.InstallReferrerStateListener {
    final com.android.installreferrer.api.InstallReferrerClient client;
    final MoreAppsManager manager;
    final Activity activity;

    InstallReferrerStateCallback(MoreAppsManager moreAppsManager, com.android.installreferrer.api.InstallReferrerClient client, Activity activity) {
        this.manager = moreAppsManager;
        this.client = client;
        this.activity = activity;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Zero is InstallReferrerResponse.OK; any other code skips reading and only ends the
        // connection.
        if (responseCode == 0) {
            try {
                com.android.installreferrer.api.ReferrerDetails details = this.client.getInstallReferrer();
                String referrer = details.getInstallReferrer();

                this.manager.postOnMainThread(referrer, this.activity);
                // The flag is set only after a successful read and hand-off, so a RemoteException
                // leaves it unset.
                this.activity.getPreferences(0).edit().putBoolean("checkedInstallReferrer", true).apply();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // The connection ends whatever the response code, and after a RemoteException too.
        this.client.endConnection();
    }
}
