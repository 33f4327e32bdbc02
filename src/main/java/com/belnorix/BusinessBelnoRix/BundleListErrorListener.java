/*
 * Handles a failed Volley request for the app bundle list. It dismisses the manager's progress
 * dialog, clears the stored "isopen" flag so the more-apps screen counts as closed, and sends the
 * user to the developer page through a view intent instead.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

class BundleListErrorListener implements com.android.volley.Response.ErrorListener {
    final Context context;
    final MoreAppsManager manager;

    BundleListErrorListener(MoreAppsManager moreAppsManager, Context context) {
        this.manager = moreAppsManager;
        this.context = context;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // The dialog is dismissed before anything else, so the spinner goes away even when the
        // page below cannot be opened.
        this.manager.progressDialog.dismiss();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("ismoreopen", 0);
        if (sharedPreferences.getBoolean("isopen", false)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("isopen", false);
            edit.commit();
        }
        try {
            Log.d("Failed5", "onResponse: ");
            // Any exception from starting the activity, such as no app able to handle the link, is
            // swallowed here.
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MoreAppsManager.developerUrl)));
        } catch (Exception e) {
        }
    }
}
