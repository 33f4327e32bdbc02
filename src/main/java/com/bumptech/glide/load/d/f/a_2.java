package com.bumptech.glide.load.d.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.H;
import com.bumptech.glide.load.o;

import java.io.ByteArrayOutputStream;

/**
 * Transcodes a bitmap resource into its compressed bytes using the stored format and quality. The
 * no-argument constructor uses JPEG at quality 100.
 */
public class a_2 implements e<Bitmap, byte[]> {
    private final Bitmap.CompressFormat a;
    private final int b;

    public a_2() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public a_2(Bitmap.CompressFormat format, int quality) {
        this.a = format;
        this.b = quality;
    }

    @Override
    public H<byte[]> a(H<Bitmap> resource, o options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        Bitmap.CompressFormat compressFormat = this.a;
        int i = this.b;
        // Compression writes the whole encoded image into the in-memory stream before the bytes
        // are copied out.
        bitmap.compress(compressFormat, i, byteArrayOutputStream);
        resource.b();
        return new com.bumptech.glide.load.d.b.b_2(byteArrayOutputStream.toByteArray());
    }
}
