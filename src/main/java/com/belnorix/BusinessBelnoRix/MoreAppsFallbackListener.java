/*
 * Task failure handler that builds the more-apps dialog from hard-coded settings. It logs a
 * "more_appsAnalytics" event tagged with the fallback type, and fills the manager's URL, title and
 * static keys. It then builds a non-cancelable, untitled dialog from moreapps_layout, stores its
 * layout and list views on the manager, calls loadMoreApps and wires the close button.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

class MoreAppsFallbackListener implements com.google.android.gms.tasks.OnFailureListener {
    final Activity activity;
    final MoreAppsManager manager;

    MoreAppsFallbackListener(MoreAppsManager moreAppsManager, Activity activity) {
        this.manager = moreAppsManager;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        System.out.println("URL : 1" + exception.getMessage());

        Bundle bundleMoreApps = new Bundle();
        bundleMoreApps.putString("more_appsClick","MoreApps");
        bundleMoreApps.putString("more_appstype","Samplesoft");
        this.manager.analytics.logEvent("more_appsAnalytics", bundleMoreApps);


        // BundleListResponseListener reads title, moreAppsKey and developerUrl, so they are all
        // set before loadMoreApps is called.
        this.manager.moreAppsUrl = "http://www.samplesoft.example/brightside_android_more_apps.json";
        // The title is the package name, so each response element's array is looked up under this
        // app's own package id.
        this.manager.title = this.activity.getPackageName();
        MoreAppsManager.moreAppsKey = this.activity.getResources().getString(R.string.moreAppName);
        // moreAppsKey, allAppsKey and developerUrl are static, so these values are shared by every
        // MoreAppsManager instance.
        MoreAppsManager.allAppsKey = this.activity.getResources().getString(R.string.moreAllApp);
        MoreAppsManager.developerUrl = "https://play.google.com/store/apps/developer?id=Brightside+Games";

        Log.d("PackageName", "showMoreAppDialog: " + this.manager.title);
        this.manager.dialog = new Dialog(this.activity, R.style.Theme_Dialog);
        this.manager.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.manager.dialog.setCancelable(false);
        this.manager.dialog.setContentView(R.layout.moreapps_layout);
        // The views are looked up only after setContentView; before it, findViewById would find
        // nothing.
        this.manager.layout = (RelativeLayout)this.manager.dialog.findViewById(R.id.rllayout);
        this.manager.moreAppsList = (RecyclerView)this.manager.dialog.findViewById(R.id.rcmoreapp);

        this.manager.loadMoreApps(this.activity, this.activity);
        ((Button) this.manager.dialog.findViewById(R.id.btnclose)).setOnClickListener(new FallbackMoreAppsCloseListener(this));
    }
}
