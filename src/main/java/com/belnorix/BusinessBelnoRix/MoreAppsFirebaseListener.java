/*
 * Task success handler that receives a more-apps URI and stores it as the manager's moreAppsUrl.
 * It then builds the more-apps dialog the same way as the failure path. The two differ only in
 * that URL and in the "Firebase" type sent with the analytics event.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

class MoreAppsFirebaseListener implements com.google.android.gms.tasks.OnSuccessListener<Uri>
{
    final Activity activity;
    final MoreAppsManager manager;

    MoreAppsFirebaseListener(MoreAppsManager moreAppsManager, Activity activity) {
        this.manager = moreAppsManager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Uri uri) {
        System.out.println("URL : 0" + uri.toString());
        // The URI string replaces any earlier moreAppsUrl on the manager.
        this.manager.moreAppsUrl = uri.toString();

        Bundle bundleMoreApps = new Bundle();
        bundleMoreApps.putString("more_appsClick","MoreApps");
        bundleMoreApps.putString("more_appstype","Firebase");
        this.manager.analytics.logEvent("more_appsAnalytics", bundleMoreApps);


        this.manager.title = this.activity.getPackageName();
        // These are static fields shared across managers, and the bundle-list listeners read
        // moreAppsKey while parsing and developerUrl when falling back to the developer page.
        MoreAppsManager.moreAppsKey = this.activity.getResources().getString(R.string.moreAppName);
        MoreAppsManager.allAppsKey = this.activity.getResources().getString(R.string.moreAllApp);
        MoreAppsManager.developerUrl = "https://play.google.com/store/apps/developer?id=Brightside+Games";

        Log.d("PackageName", "showMoreAppDialog: " + this.manager.title);
        this.manager.dialog = new Dialog(this.activity, R.style.Theme_Dialog);
        this.manager.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With setCancelable(false), back presses and outside taps do not close the dialog, so
        // closing goes through the close button wired below, which also clears the "isopen" flag.
        this.manager.dialog.setCancelable(false);
        this.manager.dialog.setContentView(R.layout.moreapps_layout);
        this.manager.layout = (RelativeLayout)this.manager.dialog.findViewById(R.id.rllayout);
        this.manager.moreAppsList = (RecyclerView)this.manager.dialog.findViewById(R.id.rcmoreapp);


        this.manager.loadMoreApps(this.activity, this.activity);

        ((Button) this.manager.dialog.findViewById(R.id.btnclose)).setOnClickListener(
                new FirebaseMoreAppsCloseListener(this));
    }
}
