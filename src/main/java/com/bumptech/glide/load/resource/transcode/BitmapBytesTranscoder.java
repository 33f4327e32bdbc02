/*
 * Glide transcoder from a Bitmap resource to a byte[] resource. transcode compresses the bitmap,
 * releases the input resource and wraps the encoded bytes in a BytesResource. Format and quality
 * are fixed per instance.
 */
package com.bumptech.glide.load.resource.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

/**
 * Transcodes a bitmap resource into its compressed bytes using the stored format and quality. The
 * no-argument constructor uses JPEG at quality 100.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * For PNG, Bitmap.compress ignores quality because that format is lossless.
     */
    public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.compressFormat = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compression writes the whole encoded image into the in-memory stream before the bytes
        // are copied out.
        resource.get().compress(this.compressFormat, this.quality, byteArrayOutputStream);
        // Recycled only after compress has finished and the bytes sit in the stream, so the
        // returned array does not depend on the bitmap. The input resource must not be used after
        // transcode.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
