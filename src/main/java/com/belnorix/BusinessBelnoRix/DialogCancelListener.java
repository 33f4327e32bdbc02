/*
 * Button handler for the No Internet notice: pressing it cancels the dialog, which also fires any
 * cancel listener set on that dialog.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final InternetRetryListener parent;

    DialogCancelListener(InternetRetryListener internetRetryListener) {
        this.parent = internetRetryListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
