package com.belnorix.BusinessBelnoRix;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class MainActivity extends androidx.appcompat.app.m
{
    private SharedPreferences prefs;
    LinearLayout adContainer;
    RelativeLayout layout;
    GADMaster app;
    boolean flag;

    public MainActivity() {
        this.flag = false;
    }
    
    /**
     * Acts only when the permission is not granted, since 0 is PERMISSION_GRANTED.
     */
    public void requestStoragePermission() {
        if (a.h.a.a_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // When the system wants a rationale, explain the need before asking again.
            if (androidx.core.app.b_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                final androidx.appcompat.app.l.a_2 builder = new androidx.appcompat.app.l.a_2(this);
                builder.b("Need Storage Permission");
                builder.a("This app needs storage permission.");
                builder.b("Grant", new PermissionGrantListener(this));
                builder.a("Cancel", new PermissionCancelListener(this));
                builder.c();
            }
            else if (this.prefs.getBoolean("android.permission.WRITE_EXTERNAL_STORAGE", false)) {
                // Permission was already requested before
                final androidx.appcompat.app.l.a_2 builder2 = new androidx.appcompat.app.l.a_2(this);
                builder2.b("Need Storage Permission");
                builder2.a("This app needs storage permission.");
                builder2.b("Grant", new PermissionSettingsListener(this));
                builder2.a("Cancel", new CancelClickListener(this));
                builder2.c();
            }
            else {
                // This is a first-time request with request code 100, which the result callback
                // must match.
                androidx.core.app.b_2.a(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 100);
            }
            // The flag is set after every branch. The next call without a rationale therefore
            // takes the settings path instead of a direct request.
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
        // This cast requires GADMaster to be the application class.
        this.app = (GADMaster)this.getApplication();
        this.app.attachAdView(this.adContainer);
        // prefs must be assigned before requestStoragePermission reads it.
        this.prefs = this.getSharedPreferences("allowPermission", 0);
        this.requestStoragePermission();
        this.layout = (RelativeLayout)this.findViewById(R.id.linearlayout1);
        this.layout.setOnClickListener(new MainLayoutClickListener(this));
    }
    
    @Override
    protected void onResume() {
        // Re-attach on resume, because another activity may have moved the shared ad view into its
        // own layout.
        this.app.attachAdView(this.adContainer);
        super.onResume();
    }
}
