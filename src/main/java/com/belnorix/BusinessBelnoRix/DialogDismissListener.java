/*
 * Handler for the NO button of the unlock prompt: it dismisses the dialog without touching the
 * unlock preference, so the pack stays locked.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.DialogInterface;

class DialogDismissListener
implements DialogInterface.OnClickListener {
    final PackUnlockClickListener parent;

    DialogDismissListener(PackUnlockClickListener packUnlockClickListener) {
        this.parent = packUnlockClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
