/*
 * Dialog button handler that cancels the dialog and opens this app's system details settings page
 * so the user can grant storage permission. It marks settingsOpened on the activity and shows a
 * long toast with instructions.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class PermissionSettingsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    PermissionSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
        this.activity.settingsOpened = true;
        Intent intent =new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        // Request code 101 is the code the activity receives in onActivityResult when the user
        // returns from settings.
        this.activity.startActivityForResult(intent, 101);
        Toast.makeText(this.activity.getBaseContext(), "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
    }
}
