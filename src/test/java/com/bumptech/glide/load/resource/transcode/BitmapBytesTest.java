/*
 * Turns a 30×20 bitmap resource into compressed bytes with Glide's BitmapBytesTranscoder, decodes
 * the bytes back, and checks that the size survives and that the source bitmap was released.
 */
package com.bumptech.glide.load.resource.transcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bitmap resource becomes its compressed bytes. */
@RunWith(RobolectricTestRunner.class)
public class BitmapBytesTest {
    @Test
    public void theBytesDecodeToTheBitmapsSizeAndTheResourceIsRecycled() {
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // BitmapPoolAdapter keeps no bitmaps and recycles whatever it is given, so when the
        // transcoder recycles the resource, the bitmap itself ends up recycled, as the last
        // assertion checks.
        byte[] bytes = new BitmapBytesTranscoder().transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), new Options()).get();
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(30, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
        assertTrue(bitmap.isRecycled());
    }
}
