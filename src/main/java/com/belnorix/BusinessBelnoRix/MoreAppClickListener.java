/*
 * Download button handler for one more-apps row: it picks a link for the row's position and opens
 * it with a VIEW intent. It then starts dynamic-link handling and, unless referrers are disabled,
 * the one-time install referrer check.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppClickListener implements View.OnClickListener {
    final MoreAppsManager.MoreAppsAdapter adapter;
    final int position;
    final MoreAppsManager manager;

    MoreAppClickListener(MoreAppsManager.MoreAppsAdapter moreAppsAdapter, MoreAppsManager moreAppsManager, int position) {
        this.adapter = moreAppsAdapter;
        this.manager = moreAppsManager;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            System.out.println("UTMLINK:" + this.adapter.primaryUrls.get(this.position));
            // Use the fallback link when the referrer is disabled or no primary link is set
            Intent intent = this.manager.referrerDisabled ? new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.fallbackUrls.get(this.position))) : (this.adapter.primaryUrls.get(this.position).trim().length() == 0 || this.adapter.primaryUrls.get(this.position).trim().equalsIgnoreCase("") ? new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.fallbackUrls.get(this.position))) : new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.primaryUrls.get(this.position))));
            this.adapter.context.startActivity(intent);
            this.manager.handleDynamicLink(this.adapter.activity);
            if (!this.manager.referrerDisabled) {
                this.manager.checkInstallReferrer(this.adapter.activity);
            }
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
