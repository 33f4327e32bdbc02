/*
 * Close button handler for the more-apps dialog built after the URL lookup succeeds. It clears the
 * "isopen" flag with a synchronous commit before dismissing the manager's dialog.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.SharedPreferences;
import android.view.View;

class FirebaseMoreAppsCloseListener implements View.OnClickListener {
    final MoreAppsFirebaseListener listener;

    FirebaseMoreAppsCloseListener(MoreAppsFirebaseListener listener) {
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
