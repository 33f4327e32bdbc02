/*
 * Turns the JSON list of all apps into the rows of the more-apps dialog. MoreAppsManager hands in
 * the wanted bundle ids. onResponse walks the response's array and copies six fields of each
 * matching app into the manager's parallel lists. It then builds the adapter over those lists,
 * attaches it to the dialog's RecyclerView, dismisses the progress dialog and shows the dialog. An
 * empty match or unparsable JSON goes through BundleListErrorListener instead, so both failures
 * end the same way.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the all-apps response. It keeps the apps whose bundles are in the handed list, shows
 * them in the more-apps dialog, or falls back to the developer page as a failed request does.
 */
class AllAppsResponseListener implements com.android.volley.Response.Listener<String> {
    final MoreAppsManager manager;
    final List<String> bundles;
    final Activity activity;
    final Context context;

    AllAppsResponseListener(MoreAppsManager moreAppsManager, List<String> bundles, Activity activity, Context context) {
        this.manager = moreAppsManager;
        this.bundles = bundles;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Throws JSONException if the body is not a JSON object or has no array under
            // allAppsKey; the catch below turns that into the fallback.
            JSONArray allApps = new JSONObject(response).getJSONArray(MoreAppsManager.allAppsKey);
            // names gets a fresh list on every response; the empty check and the adapter below
            // both read it after the loop.
            this.manager.names = new ArrayList<>();
            for (int i = 0; i < allApps.length(); i++) {
                JSONObject app = allApps.getJSONObject(i);
                // Matching is by exact bundle_name. Each match appends to all six lists, so index
                // i in every list describes the same app. A missing field throws partway through
                // an app and lands in the catch. For example, bundles [a, c] against file apps a,
                // b, c give two rows, a then c, in the file's order.
                if (this.bundles.contains(app.getString("bundle_name"))) {
                    this.manager.names.add(app.getString("app_name"));
                    this.manager.packageIds.add(app.getString("bundle_name"));
                    this.manager.iconPaths.add(app.getString("app_icon"));
                    this.manager.fallbackUrls.add(app.getString("fallback_url"));
                    this.manager.descriptions.add(app.getString("description"));
                    this.manager.primaryUrls.add(app.getString("primary_url"));
                }
            }
            if (this.manager.names.isEmpty()) {
                // None of the handed bundles is in the file: the same fallback as bad JSON.
                new BundleListErrorListener(this.manager, this.context).onErrorResponse(new VolleyError("no listed app"));
                return;
            }
            this.manager.adapter = this.manager.new MoreAppsAdapter(this.activity, this.context, this.manager.names, this.manager.packageIds,
                    this.manager.iconPaths, this.manager.fallbackUrls, this.manager.descriptions, this.manager.primaryUrls);
            // LinearLayoutManager lays the rows out vertically by default.
            this.manager.moreAppsList.setLayoutManager(new LinearLayoutManager(this.context));
            this.manager.moreAppsList.setAdapter(this.manager.adapter);
            // Shown only after the adapter is attached, so the dialog opens with its rows already
            // bound.
            this.manager.progressDialog.dismiss();
            this.manager.dialog.show();
        } catch (JSONException e) {
            new BundleListErrorListener(this.manager, this.context).onErrorResponse(new VolleyError(e));
        }
    }
}
