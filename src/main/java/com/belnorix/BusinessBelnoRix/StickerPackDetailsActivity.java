/*
 * Drives one pack's screen. onCreate reads the pack from the Intent, fills a four-column sticker
 * grid and gives each button a listener that holds this activity. Pack 1 is always free. Every
 * later pack shows the watch-video bar until a rewarded ad has paid out once for it, and that
 * state is kept per packId in the "videoad" preferences. onUserEarnedReward stores the state,
 * hides the bar and goes straight on to ask WhatsApp to add the pack.
 */
package com.belnorix.BusinessBelnoRix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Shows one pack, handed in by the intent as "stickerPack" with its "packId": its stickers in a
 * grid, the buttons to add it to WhatsApp, to see its info and to see more apps, and the banner.
 */
public class StickerPackDetailsActivity extends AppCompatActivity implements OnUserEarnedRewardListener {
    static final int COLUMNS = 4;
    StickerPack stickerPack;
    int packId;
    View watchVideoLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sticker_pack_details);
        // Null if the activity was started without this extra; setTitle below would then throw
        // NullPointerException.
        this.stickerPack = getIntent().getParcelableExtra("stickerPack");
        // Defaults to 1 when absent, which counts as the free pack.
        this.packId = getIntent().getIntExtra("packId", 1);
        setTitle(this.stickerPack.name);
        ((GADMaster) getApplication()).attachAdView((LinearLayout) findViewById(R.id.ad_container));
        // Square cells, COLUMNS of them across the screen.
        int itemSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        RecyclerView grid = findViewById(R.id.sticker_list);
        grid.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        // With COLUMNS 4 on a 1080-pixel-wide screen, itemSize is 270 and the fifth argument is
        // 27.
        grid.setAdapter(new StickerGridAdapter(this, getLayoutInflater(), R.drawable.sticker_placeholder, itemSize, itemSize / 10, this.stickerPack));
        this.watchVideoLayout = findViewById(R.id.watch_video_layout);
        // Flags are stored as strings under "isAdseen" plus the id, for example "isAdseen3"; a
        // missing key reads as "false", and the comparison ignores case.
        boolean adSeen = getSharedPreferences("videoad", 0).getString("isAdseen" + this.packId, "false").equalsIgnoreCase("true");
        // Pack 2 with no reward yet: VISIBLE. Pack 1, or any pack after its reward: GONE.
        this.watchVideoLayout.setVisibility(this.packId > 1 && !adSeen ? View.VISIBLE : View.GONE);
        findViewById(R.id.add_button).setOnClickListener(new PackUnlockClickListener(this));
        findViewById(R.id.info_button).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.more_apps_button).setOnClickListener(new MoreAppsOpenListener(this));
    }

    /**
     * Asks WhatsApp to add the pack; WhatsApp shows its own confirmation.
     */
    void addStickerPack(String identifier, String name) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_name", name);
        try {
            // Request code 200. ActivityNotFoundException means no installed app handles the
            // action.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_LONG).show();
        }
    }

    void openPackInfo(String publisherWebsite, String publisherEmail, String privacyPolicyWebsite, String trayImageUri) {
        Intent intent = new Intent(this, StickerPackInfoActivity.class);
        intent.putExtra("publisherWebsite", publisherWebsite);
        intent.putExtra("publisherEmail", publisherEmail);
        intent.putExtra("privacyPolicyWebsite", privacyPolicyWebsite);
        intent.putExtra("trayImageUri", trayImageUri);
        startActivity(intent);
    }

    boolean isOnline() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows a rewarded video ad; the pack unlocks only when the ad grants its reward.
     */
    void showRewardAd() {
        // Loads a new ad on every call and shows it as soon as it loads. This activity is both the
        // Activity the ad shows over and its reward listener.
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                rewardedAd.show(StickerPackDetailsActivity.this, StickerPackDetailsActivity.this);
            }
        });
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // commit() writes synchronously, so the flag is on disk before the pack is handed to
        // WhatsApp and survives the screen being recreated.
        getSharedPreferences("videoad", 0).edit().putString("isAdseen" + this.packId, "true").commit();
        this.watchVideoLayout.setVisibility(View.GONE);
        addStickerPack(this.stickerPack.identifier, this.stickerPack.name);
    }
}
