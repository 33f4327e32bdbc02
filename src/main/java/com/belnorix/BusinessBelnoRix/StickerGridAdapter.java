/*
 * RecyclerView adapter that shows a sticker pack as square thumbnails. Each cell is sized to
 * itemSize with equal padding and first gets the placeholder. It then gets the sticker's asset URI
 * and a click listener that carries that URI.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickerGridAdapter extends RecyclerView.Adapter<StickerViewHolder> {
    private final LayoutInflater inflater;
    private final int placeholderResId;
    private final int itemSize;
    private int padding;
    /**
     * Caps the item count when positive; zero, which the constructor sets, means every sticker is
     * shown.
     */
    private int limit = 0;
    Context context;
    private StickerPack stickerPack;


    StickerGridAdapter(Context context,LayoutInflater inflater, int placeholderResId, int itemSize, int padding, StickerPack stickerPack) {
        this.itemSize = itemSize;
        this.padding = padding;
        this.limit = 0;
        this.context=context;

        this.inflater = inflater;
        this.placeholderResId = placeholderResId;
        this.stickerPack = stickerPack;
    }

    @Override
    public int getItemCount() {
        int count = this.stickerPack.getItems().size();
        // Example: 30 stickers with a limit of 9 show 9, and a limit of 0 shows all 30.
        return this.limit > 0 ? Math.min(count, this.limit) : count;
    }

    @Override
    public void onBindViewHolder(final StickerViewHolder holder, int position) {

        holder.thumbnail.setImageResource(this.placeholderResId);
        holder.thumbnail.setImageURI(StickerUris.getStickerAssetUri(stickerPack.assetPath, this.stickerPack.getItems().get(position).name));

        Uri uri = StickerUris.getStickerAssetUri(stickerPack.assetPath, this.stickerPack.getItems().get(position).name);

        // Each bind attaches a new listener with the URI of the sticker now at this position,
        // replacing the one a recycled cell held before.
        holder.thumbnail.setOnClickListener( new StickerClickListener(this, uri));
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.inflater.inflate(R.layout.sticker_image, parent, false);
        final StickerViewHolder holder = new StickerViewHolder(view);
        ViewGroup.LayoutParams layoutParams = holder.thumbnail.getLayoutParams();
        // Width and height both become itemSize, giving a square cell, and the padding is applied
        // equally on all four sides inside it.
        layoutParams.width = layoutParams.height = this.itemSize;
        holder.thumbnail.setLayoutParams(layoutParams);
        holder.thumbnail.setPadding(this.padding, this.padding, this.padding, this.padding);
        return holder;
    }
}
