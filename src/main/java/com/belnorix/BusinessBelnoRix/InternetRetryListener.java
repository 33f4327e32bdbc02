package com.belnorix.BusinessBelnoRix;

import android.content.DialogInterface;

/**
 * Handles YES on the unlock prompt. When online it shows the reward ad; otherwise it shows a "No
 * Internet" notice that cannot be cancelled.
 */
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
            androidx.appcompat.app.l.a_2 builder = new androidx.appcompat.app.l.a_2(this.parent.activity);
            builder.b("No Internet");
            builder.a(false);
            builder.a("You are not connected to Internet ! ");
            builder.b("OK", new DialogCancelListener(this));
            builder.c();
        }
        // The unlock prompt is dismissed in both cases.
        dialogInterface.dismiss();
    }
}
