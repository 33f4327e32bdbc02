/*
 * Receives the result of a pending Firebase dynamic-link lookup. When the link carries campaign
 * parameters, it reports them to Firebase Analytics as two events that share one bundle of source,
 * medium and campaign.
 */
package com.belnorix.BusinessBelnoRix;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

class DynamicLinkSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.dynamiclinks.PendingDynamicLinkData>
{
    final FirebaseAnalytics analytics;
    final MoreAppsManager manager;

    DynamicLinkSuccessListener(MoreAppsManager moreAppsManager, FirebaseAnalytics firebaseAnalytics) {
        this.manager = moreAppsManager;
        this.analytics = firebaseAnalytics;
    }

    @Override
    public void onSuccess(com.google.firebase.dynamiclinks.PendingDynamicLinkData linkData) {
        // A null result is skipped, so no events are sent.
        if (linkData != null) {
            Uri link = linkData.getLink();
            // Each value is the parameter's first value, e.g. "newsletter", or null when absent.
            String source = link.getQueryParameter("utm_source");
            String campaign = link.getQueryParameter("utm_campaign");
            String medium = link.getQueryParameter("utm_medium");
            // Both source and campaign are required, while medium may be null and is then stored
            // as null in the bundle. Example: "?utm_source=mail&utm_campaign=spring" logs both
            // events with a null medium.
            if (source != null && campaign != null) {
                Bundle bundle = new Bundle();
                bundle.putString("source", source);
                bundle.putString("medium", medium);
                bundle.putString("campaign", campaign);
                this.analytics.logEvent("campaign_details", bundle);
                this.analytics.logEvent("app_open", bundle);
            }
        }
    }
}
