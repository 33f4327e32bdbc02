/*
 * YES handler of the video-ad unlock prompt: it shows the rewarded ad when the activity reports a
 * connection, and otherwise shows a non-cancelable No Internet notice whose OK button closes it.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.DialogInterface;

class InternetRetryListener implements DialogInterface.OnClickListener {
    final PackUnlockClickListener parent;

    InternetRetryListener(PackUnlockClickListener packUnlockClickListener) {
        this.parent = packUnlockClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.parent.activity.isOnline()) {
            this.parent.activity.showRewardAd();
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.parent.activity);
            builder.setTitle("No Internet");
            builder.setCancelable(false);
            builder.setMessage("You are not connected to Internet ! ");
            builder.setPositiveButton("OK", new DialogCancelListener(this));
            builder.show();
        }
        // The unlock prompt is dismissed in both branches, so after a failed connection check the
        // user must tap the pack again.
        dialogInterface.dismiss();
    }
}
