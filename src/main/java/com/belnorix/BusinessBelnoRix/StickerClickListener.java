/*
 * Each grid cell gets one of these with its sticker's URI. Every tap builds a fresh Fresco view
 * and Dialog from the adapter's context; nothing is reused between taps.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows the tapped sticker large in a dialog: a square two thirds of the screen's width wide.
 */
class StickerClickListener implements View.OnClickListener {
    final StickerGridAdapter adapter;
    final Uri uri;

    StickerClickListener(StickerGridAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        SimpleDraweeView preview = new SimpleDraweeView(this.adapter.context);
        preview.setImageURI(this.uri);
        // Multiplies before dividing, so integer division loses as little as possible: a
        // 1080-pixel-wide screen gives 2160 / 3 = 720, and a 1000-pixel one gives 2000 / 3 = 666.
        int size = this.adapter.context.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        Dialog dialog = new Dialog(this.adapter.context);
        dialog.setContentView(preview, new ViewGroup.LayoutParams(size, size));
        dialog.show();
    }
}
