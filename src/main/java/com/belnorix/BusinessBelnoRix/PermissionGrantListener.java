/*
 * Positive-button listener of the storage rationale dialog. It closes the dialog and asks the
 * system for WRITE_EXTERNAL_STORAGE again, so the result goes back to the MainActivity handed in.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.DialogInterface;

class PermissionGrantListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    PermissionGrantListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Cancels first so the dialog is gone before the system's permission prompt appears.
        dialoginterface.cancel();
        // Asks again with request code 100, the same as the first request.
        androidx.core.app.ActivityCompat.requestPermissions(this.activity, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 100);
    }
}
