/*
 * Fallback for an app icon whose Firebase Storage download URL could not be resolved. It rebuilds
 * a web URL from the adapter's icon path at the same position and has Glide load that URL into the
 * holder's icon view. The icon is sized by the orientation captured when the row was bound.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.res.Configuration;

class AppIconFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final MoreAppsManager.MoreAppsAdapter adapter;
    final int position;
    final int orientation;
    final MoreAppsManager.MoreAppsAdapter.MoreAppsViewHolder holder;

    AppIconFailureListener(MoreAppsManager.MoreAppsAdapter moreAppsAdapter, int position, int orientation, MoreAppsManager.MoreAppsAdapter.MoreAppsViewHolder moreAppsViewHolder) {
        this.adapter = moreAppsAdapter;
        this.position = position;
        this.orientation = orientation;
        this.holder = moreAppsViewHolder;
    }

    @Override
    public void onFailure(Exception exception) {
        System.out.println("App ICON Data : 1" + exception.getMessage());
        // Fall back to loading the icon from the web, prefixing the host for relative paths
        String iconPath = this.adapter.iconPaths.get(this.position);
        // A path that already contains the host is used as is. Any other path gets the fixed host
        // prefix, so a relative Storage path becomes a full web address.
        if (!iconPath.contains("appmaker.example/")) {
            iconPath = "http://www.appmaker.example/" + iconPath;
        }
        // Landscape gives 150 x 150 pixels and any other orientation gives 120 x 120, matching the
        // success path in AppIconUriListener.
        int size = this.orientation == Configuration.ORIENTATION_LANDSCAPE ? 150 : 120;
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(this.adapter.context).load(iconPath).override(size, size);
        request.into(this.holder.icon);
    }
}
