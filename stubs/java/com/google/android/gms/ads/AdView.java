package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner AdView (AdMob is not served and serves no ads here): a plain view
 * that shows a grey "Ad" placeholder of the banner's height once an ad is loaded.
 */
public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Requests no ad, unlike AdMob; an unset ad unit id passes unchecked.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Ad");
        setGravity(android.view.Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setHeight((int) (this.adSize.heightDp * getResources().getDisplayMetrics().density));
    }
}
