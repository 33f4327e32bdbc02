/*
 * Click handler that gathers the current sticker pack's publisher website, email, privacy policy
 * link and tray image asset URI, then hands them to the activity's openPackInfo as strings.
 */
package com.belnorix.BusinessBelnoRix;

import android.net.Uri;
import android.view.View;

class ShareClickListener
implements View.OnClickListener {
    final StickerPackDetailsActivity activity;

    ShareClickListener(StickerPackDetailsActivity stickerPackDetailsActivity) {
        this.activity = stickerPackDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        String publisherWebsite = this.activity.stickerPack.publisherWebsite;
        String publisherEmail = this.activity.stickerPack.publisherEmail;
        String privacyPolicyWebsite = this.activity.stickerPack.privacyPolicyWebsite;
        Uri uri = StickerUris.getAssetUri(this.activity.stickerPack.identifier, this.activity.stickerPack.trayImageFile);
        this.activity.openPackInfo(publisherWebsite, publisherEmail, privacyPolicyWebsite, uri.toString());
    }
}
