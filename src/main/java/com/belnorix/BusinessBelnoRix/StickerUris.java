/*
 * Builds asset URIs from a folder and a file name; getAssetUri only forwards to
 * getStickerAssetUri.
 */
package com.belnorix.BusinessBelnoRix;

import android.net.Uri;

/**
 * URIs of the packs' images in the app's assets, in the asset:/// form that Fresco's
 * SimpleDraweeView loads.
 */
class StickerUris {
    static Uri getAssetUri(String identifier, String file) {
        return getStickerAssetUri(identifier, file);
    }

    static Uri getStickerAssetUri(String assetPath, String name) {
        return Uri.parse("asset:///" + assetPath + "/" + name);
    }
}
