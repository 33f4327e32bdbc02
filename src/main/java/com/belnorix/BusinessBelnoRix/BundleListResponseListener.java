/*
 * Parses the JSON bundle list returned by Volley and works out which listed apps are not installed
 * on this device. It resets the manager's shared lists and reads the array under
 * MoreAppsManager.moreAppsKey. For each element it takes the array named by the manager's title
 * and checks every entry's "bundle_name" against the package manager. If any missing apps are
 * found, it hands them to fetchAllApps and returns. On an empty top-level array, a first element
 * with an empty list, or a JSON error, it dismisses the progress dialog, clears the "isopen" flag
 * and opens the developer page.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BundleListResponseListener implements com.android.volley.Response.Listener<String> {
    final Activity activity;
    final Context context;
    final MoreAppsManager manager;

    BundleListResponseListener(MoreAppsManager moreAppsManager, Context context, Activity activity) {
        this.manager = moreAppsManager;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            System.out.println("Response: " + response);
            // Each response starts from new lists, so entries from an earlier response are
            // dropped; this method itself fills only notInstalledBundles.
            this.manager.descriptions = new ArrayList();
            this.manager.primaryUrls = new ArrayList();
            this.manager.iconPaths = new ArrayList();
            this.manager.packageIds = new ArrayList();
            this.manager.fallbackUrls = new ArrayList();
            this.manager.notInstalledBundles = new ArrayList();
            this.manager.previewUrls = new ArrayList();
            this.manager.sizes = new ArrayList();
            this.manager.extraNames = new ArrayList();
            // getJSONArray throws JSONException when the key is missing or its value is not an
            // array, which sends control to the catch at the end.
            JSONArray moreApps = new JSONObject(response).getJSONArray(MoreAppsManager.moreAppsKey);
            if (moreApps.length() > 0) {
                for (int i = 0; i < moreApps.length(); i++) {
                    // Each element needs an array under the manager's title, which the more-apps
                    // listeners set to the package name; an element lacking it aborts the whole
                    // parse.
                    JSONArray bundles = moreApps.getJSONObject(i).getJSONArray(this.manager.title);
                    System.out.println("ViewPoints" + bundles);
                    if (bundles.length() > 0) {
                        int j = 0;
                        while (true) {
                            if (j >= bundles.length()) {
                                break;
                            }
                            // getString throws if "bundle_name" is absent, so one bad entry
                            // abandons the parse and takes the JSON failure path.
                            JSONObject appEntry = bundles.getJSONObject(j);
                            PackageManager packageManager = this.context.getPackageManager();
                            // Only apps missing on this device are collected
                            if (this.manager.isAppInstalled(appEntry.getString("bundle_name"), packageManager)) {
                                Log.d("Data", "Installed onResponse: " + appEntry.getString("bundle_name"));
                            } else {
                                this.manager.notInstalledBundles.add(appEntry.getString("bundle_name"));
                                Log.d("Data", "Not Installed onResponse: " + appEntry.getString("bundle_name"));
                            }
                            j++;
                        }
                    } else {
                        // An empty entry list stops the loop. With no bundles gathered yet, the
                        // fallback below opens the developer page, so it is opened here only once
                        // earlier elements gave bundles, which still reach the check below.
                        if (this.manager.notInstalledBundles.isEmpty()) {
                            break;
                        }
                        try {
                            // This path leaves the "isopen" flag untouched, while the other
                            // developer-page paths clear it first.
                            this.manager.progressDialog.dismiss();
                            Log.d("Failed1", "onResponse: ");
                            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MoreAppsManager.developerUrl)));
                        } catch (Exception e) {
                        }
                        break;
                    }
                }
                Log.d("MixBundleSize", "onResponse: " + this.manager.notInstalledBundles.size());
                // Example: one element with three entries, two of them installed, leaves one
                // bundle; fetchAllApps gets that one-item list, and the return skips the developer
                // page.
                if (this.manager.notInstalledBundles.size() > 0) {
                    this.manager.fetchAllApps(this.activity, this.activity, this.manager.notInstalledBundles);
                    return;
                }
                // Reached when every listed app is installed, or when the first element's list was
                // empty.
                try {
                    this.manager.progressDialog.dismiss();
                    SharedPreferences sharedPreferences = this.context.getSharedPreferences("ismoreopen", 0);
                    // The flag is written only when it is set; commit writes to disk synchronously
                    // before the page opens.
                    if (sharedPreferences.getBoolean("isopen", false)) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("isopen", false);
                        editor.commit();
                    }
                    Log.d("Failed2", "onResponse: ");
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MoreAppsManager.developerUrl)));
                } catch (Exception e2) {
                }
                return;
            }
            // Reached when the top-level array is empty.
            try {
                this.manager.progressDialog.dismiss();
                SharedPreferences sharedPreferences2 = this.context.getSharedPreferences("ismoreopen", 0);
                if (sharedPreferences2.getBoolean("isopen", false)) {
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    editor2.putBoolean("isopen", false);
                    editor2.commit();
                }
                Log.d("Failed3", "onResponse: ");
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MoreAppsManager.developerUrl)));
            } catch (Exception e) {
            }
        } catch (JSONException e3) {
            // Malformed JSON, a missing key or a missing field lands here and takes the same route
            // as an empty result.
            this.manager.progressDialog.dismiss();
            SharedPreferences sharedPreferences3 = this.context.getSharedPreferences("ismoreopen", 0);
            if (sharedPreferences3.getBoolean("isopen", false)) {
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.putBoolean("isopen", false);
                editor3.commit();
            }
            try {
                Log.d("Failed4", "onResponse: ");
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MoreAppsManager.developerUrl)));
            } catch (Exception e) {
            }
        }
    }
}
