/*
 * Handles a tap on a sticker pack's add button: a pack with id 1 or lower is added straight away.
 * A later pack is added only if a record shows its video ad was seen; otherwise a YES/NO prompt
 * offers the rewarded ad.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.SharedPreferences;
import android.view.View;

class PackUnlockClickListener
implements View.OnClickListener {
    final StickerPackDetailsActivity activity;

    PackUnlockClickListener(StickerPackDetailsActivity stickerPackDetailsActivity) {
        this.activity = stickerPackDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        // Packs after the first need a watched video ad to unlock
        if (this.activity.packId > 1) {
            SharedPreferences preferences = this.activity.getSharedPreferences("videoad", 0);
            // The record is the string true, in any case, stored under isAdseen plus the pack id
            // in the videoad preferences, and a missing key reads as false. Example: pack 3 checks
            // isAdseen3.
            if (!preferences.getString("isAdseen" + this.activity.packId, "false").equalsIgnoreCase("true")) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
                builder.setCancelable(false);
                builder.setMessage("Watch Video Ad to unlock this pack?");
                builder.setPositiveButton("YES", new InternetRetryListener(this));
                builder.setNegativeButton("NO", new DialogDismissListener(this));
                builder.show();
                return;
            }
            // Hides the watch-video layout before adding the pack, the same as the direct path
            // below.
            this.activity.watchVideoLayout.setVisibility(View.GONE);
            this.activity.addStickerPack(this.activity.stickerPack.identifier, this.activity.stickerPack.name);
            return;
        }
        this.activity.watchVideoLayout.setVisibility(View.GONE);
        this.activity.addStickerPack(this.activity.stickerPack.identifier, this.activity.stickerPack.name);
    }
}
