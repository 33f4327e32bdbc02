/*
 * Close button handler for the more-apps dialog built on the failure path. It sets the "isopen"
 * flag to false with a synchronous commit, then dismisses the manager's dialog.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.SharedPreferences;
import android.view.View;

class FallbackMoreAppsCloseListener implements View.OnClickListener {
    final MoreAppsFallbackListener listener;

    FallbackMoreAppsCloseListener(MoreAppsFallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = this.listener.activity.getSharedPreferences("ismoreopen", 0).edit();
        editor.putBoolean("isopen", false);
        editor.commit();
        this.listener.manager.dialog.dismiss();
    }
}
