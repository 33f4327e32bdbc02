/*
 * Holds the sticker_preview drawee view of one inflated sticker_image cell, looked up once so that
 * every later bind can reuse it.
 */
package com.belnorix.BusinessBelnoRix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class StickerViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView thumbnail;

    StickerViewHolder(View view)
    {
        super(view);
        thumbnail = ((SimpleDraweeView)view.findViewById(R.id.sticker_preview));
    }
}
