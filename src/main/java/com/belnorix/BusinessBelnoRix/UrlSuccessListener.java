package com.belnorix.BusinessBelnoRix;

import android.net.Uri;

class UrlSuccessListener implements c.c.b.c.g.f<Uri>
{
    final MoreAppsManager manager;

    UrlSuccessListener(MoreAppsManager moreAppsManager) {
        this.manager = moreAppsManager;
    }

    @Override
    public void a(Uri uri) {
        System.out.println("URL : 0" + uri.toString());
        // The resolved link replaces allAppsUrl. On failure, UrlFailureListener sets a fixed URL
        // instead.
        this.manager.allAppsUrl = uri.toString();
    }
}
