/*
 * Success path for an app icon lookup: once Firebase Storage resolves the icon's download URL,
 * Glide loads it into the row's icon view, resized to a square whose side depends on the
 * orientation read at bind time.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.res.Configuration;
import android.net.Uri;

class AppIconUriListener implements com.google.android.gms.tasks.OnSuccessListener<Uri> {
    final MoreAppsManager.MoreAppsAdapter adapter;
    final int orientation;
    final MoreAppsManager.MoreAppsAdapter.MoreAppsViewHolder holder;

    AppIconUriListener(MoreAppsManager.MoreAppsAdapter moreAppsAdapter, int orientation, MoreAppsManager.MoreAppsAdapter.MoreAppsViewHolder moreAppsViewHolder) {
        this.adapter = moreAppsAdapter;
        this.orientation = orientation;
        this.holder = moreAppsViewHolder;
    }

    @Override
    public void onSuccess(Uri uri) {
        System.out.println("App ICON Data : 0" + uri.toString());
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request;
        int size;
        // Larger icons in landscape
        if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            request = com.bumptech.glide.Glide.with(this.adapter.context).load(uri.toString());
            size = 150;
        } else {
            request = com.bumptech.glide.Glide.with(this.adapter.context).load(uri.toString());
            size = 120;
        }
        // override fixes the decoded size, so a portrait row gets 120 x 120 and a landscape row
        // 150 x 150, whatever the source image dimensions.
        request.override(size, size).into(this.holder.icon);
    }
}
