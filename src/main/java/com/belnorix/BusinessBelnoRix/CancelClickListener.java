/*
 * Dialog button handler that only cancels the dialog it was clicked in, whichever button index is
 * passed.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }
}
