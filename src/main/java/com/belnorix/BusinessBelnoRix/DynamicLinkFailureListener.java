/*
 * Logs a failed dynamic-link lookup as a warning, using the manager's productName as the log tag
 * and attaching the exception; nothing else is done.
 */
package com.belnorix.BusinessBelnoRix;

import android.util.Log;

class DynamicLinkFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final MoreAppsManager manager;

    DynamicLinkFailureListener(MoreAppsManager moreAppsManager) {
        this.manager = moreAppsManager;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w(this.manager.productName, "getDynamicLink:onFailure", exception);
    }
}
