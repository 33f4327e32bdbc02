/*
 * Click handler that initializes a MoreAppsManager against the sticker pack activity on the first
 * tap only. It then sets isopen in the ismoreopen preferences, so later taps do nothing, even
 * after a restart.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

class MoreAppsOpenListener implements View.OnClickListener {
    final StickerPackDetailsActivity activity;

    MoreAppsOpenListener(StickerPackDetailsActivity stickerPackDetailsActivity) {
        this.activity = stickerPackDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences preferences = this.activity.getSharedPreferences("ismoreopen", 0);
        Log.d("ChkInternet", "run: " + preferences.getBoolean("isopen", false));
        // Load the more-apps list only once
        if (!preferences.getBoolean("isopen", false)) {
            new MoreAppsManager().initialize(this.activity);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isopen", true);
            editor.commit();
        }
    }
}
