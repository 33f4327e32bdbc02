package com.belnorix.BusinessBelnoRix;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.h_2;

/**
 * Holds one banner ad view for the whole app. It is created and loaded once, then moved between
 * activity layouts.
 */
public class GADMaster
extends Application {
    h_2 adView;

    public void attachAdView(LinearLayout linearLayout) {
        // Detach the shared ad view from its previous parent first
        if (this.adView.getParent() != null) {
            ((ViewGroup)this.adView.getParent()).removeView(this.adView);
        }
        // A view can have only one parent, so addView throws IllegalStateException unless the ad
        // view was detached first.
        linearLayout.addView(this.adView);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.google.android.gms.ads.o.a(this, "ca-app-pub-0000000000000000~0000000000");
        c.c.c.d_2.a(this);
        this.adView = new h_2(this);
        this.adView.setAdSize(f_2.g);
        this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        e_2 adRequest = new e_2.a_2().a();
        this.adView.a(adRequest);
    }
}
