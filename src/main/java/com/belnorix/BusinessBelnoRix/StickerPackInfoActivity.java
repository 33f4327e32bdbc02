/*
 * Copies four string extras straight into its views. The extra keys must match those put by
 * openPackInfo; a missing extra reads as null. The screen keeps no state of its own beyond the
 * Intent, so it shows the same content after being recreated.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows a pack's publisher website, e-mail, privacy policy and tray image, as handed in by
 * StickerPackDetailsActivity.openPackInfo.
 */
public class StickerPackInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sticker_pack_info);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.publisher_website)).setText(intent.getStringExtra("publisherWebsite"));
        ((TextView) findViewById(R.id.publisher_email)).setText(intent.getStringExtra("publisherEmail"));
        ((TextView) findViewById(R.id.privacy_policy)).setText(intent.getStringExtra("privacyPolicyWebsite"));
        ((SimpleDraweeView) findViewById(R.id.tray_image)).setImageURI(intent.getStringExtra("trayImageUri"));
    }
}
