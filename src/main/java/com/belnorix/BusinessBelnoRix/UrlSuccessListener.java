/*
 * Task success handler that logs the received URI and stores its string form as the manager's
 * allAppsUrl, replacing any earlier value.
 */
package com.belnorix.BusinessBelnoRix;

import android.net.Uri;

class UrlSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Uri>
{
    final MoreAppsManager manager;

    UrlSuccessListener(MoreAppsManager moreAppsManager) {
        this.manager = moreAppsManager;
    }

    @Override
    public void onSuccess(Uri uri) {
        System.out.println("URL : 0" + uri.toString());
        this.manager.allAppsUrl = uri.toString();
    }
}
