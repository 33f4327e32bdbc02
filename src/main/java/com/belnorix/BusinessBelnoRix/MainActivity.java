/*
 * Launcher screen: on creation it inflates the main layout, moves the shared banner from GADMaster
 * into its ad container, asks for external storage write permission and hooks a click listener
 * onto the root layout. onResume reattaches the banner because another activity calling
 * attachAdView may have taken the view meanwhile. The prefs file records whether the permission
 * was requested before, and that record picks between the rationale dialog, a settings dialog and
 * the system request.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity
{
    private SharedPreferences prefs;
    LinearLayout adContainer;
    RelativeLayout layout;
    GADMaster app;
    boolean flag;
    boolean settingsOpened;

    public MainActivity() {
        this.flag = false;
    }
    
    /**
     * Does nothing once the permission is granted. When the system says a rationale is due, Grant
     * goes to PermissionGrantListener; when no rationale is due but an earlier request is
     * recorded, Grant goes to PermissionSettingsListener; otherwise the system prompt is shown
     * with request code 100.
     */
    public void requestStoragePermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission.");
                builder.setPositiveButton("Grant", new PermissionGrantListener(this));
                builder.setNegativeButton("Cancel", new CancelClickListener(this));
                builder.show();
            }
            else if (this.prefs.getBoolean("android.permission.WRITE_EXTERNAL_STORAGE", false)) {
                // Permission was already requested before
                final androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder2.setTitle("Need Storage Permission");
                builder2.setMessage("This app needs storage permission.");
                builder2.setPositiveButton("Grant", new PermissionSettingsListener(this));
                builder2.setNegativeButton("Cancel", new CancelClickListener(this));
                builder2.show();
            }
            else {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 100);
            }
            // The flag is set after every branch, so from the second call on, a missing permission
            // with no rationale due leads to the settings dialog instead of the system prompt;
            // commit writes synchronously.
            final SharedPreferences.Editor edit = this.prefs.edit();
            edit.putBoolean("android.permission.WRITE_EXTERNAL_STORAGE", true);
            edit.commit();
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);
        this.adContainer = (LinearLayout)this.findViewById(R.id.adfragment);
        this.app = (GADMaster)this.getApplication();
        this.app.attachAdView(this.adContainer);
        // prefs must be assigned before requestStoragePermission, which both reads and writes it.
        this.prefs = this.getSharedPreferences("allowPermission", 0);
        this.requestStoragePermission();
        this.layout = (RelativeLayout)this.findViewById(R.id.linearlayout1);
        this.layout.setOnClickListener(new MainLayoutClickListener(this));
    }
    
    @Override
    protected void onResume() {
        this.app.attachAdView(this.adContainer);
        super.onResume();
    }
}
