package com.belnorix.BusinessBelnoRix;

import android.net.Uri;

/**
 * Called once Firebase Storage resolves the icon's download URI. It then loads that URI into the
 * row's icon view.
 */
class AppIconUriListener implements c.c.b.c.g.f<Uri> {
    final MoreAppsManager.MoreAppsAdapter adapter;
    final int orientation;
    final MoreAppsManager.MoreAppsAdapter.MoreAppsViewHolder holder;

    AppIconUriListener(MoreAppsManager.MoreAppsAdapter moreAppsAdapter, int orientation, MoreAppsManager.MoreAppsAdapter.MoreAppsViewHolder moreAppsViewHolder) {
        this.adapter = moreAppsAdapter;
        this.orientation = orientation;
        this.holder = moreAppsViewHolder;
    }

    @Override
    public void a(Uri uri) {
        System.out.println("App ICON Data : 0" + uri.toString());
        com.bumptech.glide.f.a_2 request;
        int size;
        // Larger icons in landscape
        if (this.orientation == 2) {
            request = com.bumptech.glide.b_2.b(this.adapter.context).a(uri.toString());
            size = 150;
        } else {
            request = com.bumptech.glide.b_2.b(this.adapter.context).a(uri.toString());
            size = 120;
        }
        ((com.bumptech.glide.l) request.a(size, size)).a(this.holder.icon);
    }
}
