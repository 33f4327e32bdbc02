package com.belnorix.BusinessBelnoRix;

import android.app.Activity;
import android.os.RemoteException;

class InstallReferrerStateCallback implements c.a.a.a.e {
    final c.a.a.a.b_2 client;
    final MoreAppsManager manager;
    final Activity activity;

    InstallReferrerStateCallback(MoreAppsManager moreAppsManager, c.a.a.a.b_2 client, Activity activity) {
        this.manager = moreAppsManager;
        this.client = client;
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int responseCode) {
        // Only response code 0 is handled. Any other code leaves "checkedInstallReferrer" unset.
        if (responseCode == 0) {
            try {
                c.a.a.a.f details = this.client.b();
                String referrer = details.a();

                this.manager.postOnMainThread(referrer, this.activity);
                // The flag is stored only after the referrer is posted. A RemoteException thrown
                // before this point leaves it unset.
                this.activity.getPreferences(0).edit().putBoolean("checkedInstallReferrer", true).apply();
                this.client.a();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
