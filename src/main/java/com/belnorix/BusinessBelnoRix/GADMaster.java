/*
 * Application class that sets up the ad, Firebase and Fresco libraries once per process and owns a
 * single banner AdView shared by the activities. onCreate builds the banner and starts loading it
 * before any activity exists. attachAdView then moves that same view into whichever container an
 * activity passes in, so the banner is not rebuilt for each screen.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public class GADMaster
extends Application {
    /**
     * Created in onCreate, so attachAdView must not be called before the Application has started;
     * activities meet this because they are created afterwards.
     */
    AdView adView;

    public void attachAdView(LinearLayout linearLayout) {
        // Detach the shared ad view from its previous parent first
        if (this.adView.getParent() != null) {
            ((ViewGroup)this.adView.getParent()).removeView(this.adView);
        }
        linearLayout.addView(this.adView);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        FirebaseApp.initializeApp(this);
        // SimpleDraweeView needs Fresco before any layout holding one is inflated; this pipeline
        // runs on Java code alone.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true).build());
        this.adView = new AdView(this);
        this.adView.setAdSize(AdSize.SMART_BANNER);
        this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }
}
