package com.google.android.gms.ads;

/** Stand-in for AdMob's AdSize (AdMob is not served): a banner's height in dp. */
public class AdSize {
    /**
     * Fixed at 50 dp; AdMob's smart banner height varies with the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);
    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
