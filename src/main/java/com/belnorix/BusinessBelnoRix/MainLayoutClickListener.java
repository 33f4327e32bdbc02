/*
 * Reads the packs from assets again on every tap and starts StickerPackDetailsActivity with the
 * first one as a Parcelable extra.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.Intent;
import android.view.View;

/**
 * Opens the pack screen for the first pack of the app's data, handing on the pack and its id.
 */
class MainLayoutClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainLayoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Throws IndexOutOfBoundsException if contents.json holds no packs.
        StickerPack stickerPack = StickerPack.readAll(this.activity).get(0);
        Intent intent = new Intent(this.activity, StickerPackDetailsActivity.class);
        intent.putExtra("stickerPack", stickerPack);
        // identifier must be an integer string: "1" gives packId 1, and a non-numeric id throws
        // NumberFormatException before anything is started.
        intent.putExtra("packId", Integer.parseInt(stickerPack.identifier));
        this.activity.startActivity(intent);
    }
}
