/*
 * Checks the lock on the second pack: it opens showing the watch-video row, and its add button
 * first asks whether to watch an ad. The unlock is kept in the "videoad" preferences under
 * isAdseen2, as the string "true". The ad stub grants a reward only when a test turns on its
 * static flag. Each path (decline, offline, rewarded, unrewarded, already unlocked) is therefore
 * set up through that flag, the network state or a preset preference.
 */
package com.belnorix.BusinessBelnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Pack 2 unlocks by a rewarded video ad. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
    /**
     * Mode 0 is MODE_PRIVATE; the test reads and writes the same preferences file that the pack
     * screen is checked against.
     */
    private final SharedPreferences videoAd = RuntimeEnvironment.getApplication().getSharedPreferences("videoad", 0);

    @After
    public void grantNoReward() {
        // The stub's reward flag is static and outlives a test, so it is reset to false after each
        // one; tests that set nothing rely on this default.
        RewardedAd.setRewardGrantedForTests(false);
    }

    /**
     * Opens pack index 1 and brings up the unlock prompt, checking its text; callers then press
     * one of its buttons.
     */
    private StickerPackDetailsActivity askToUnlockPack2() {
        StickerPackDetailsActivity pack = TestSupport.open(TestSupport.packIntent(1));
        assertEquals(View.VISIBLE, pack.watchVideoLayout.getVisibility());
        TestSupport.click(pack.findViewById(R.id.add_button));
        assertEquals("Watch Video Ad to unlock this pack?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        return pack;
    }

    @Test
    public void noClosesThePromptAndLeavesThePackLocked() {
        StickerPackDetailsActivity pack = askToUnlockPack2();
        // The returned dialog is the prompt itself, which the negative button must have closed.
        assertFalse(TestSupport.clickDialogButton(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(videoAd.contains("isAdseen2"));
        // Null means no activity was started, so nothing was sent to WhatsApp.
        assertNull(shadowOf(pack).getNextStartedActivity());
    }

    @Test
    public void yesOfflineSaysThereIsNoInternet() {
        StickerPackDetailsActivity pack = askToUnlockPack2();
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) pack.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A reward is allowed, so only the offline check can stop an unlock here.
        RewardedAd.setRewardGrantedForTests(true);
        TestSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The message is matched exactly, trailing space included.
        assertEquals("You are not connected to Internet ! ",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(videoAd.contains("isAdseen2"));
    }

    @Test
    public void aRewardUnlocksAndAddsThePack() {
        StickerPackDetailsActivity pack = askToUnlockPack2();
        RewardedAd.setRewardGrantedForTests(true);
        TestSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The unlock is stored as the string "true", not as a boolean, so getString is the
        // matching read.
        assertEquals("true", videoAd.getString("isAdseen2", null));
        // The watch-video row hides at once, without the screen being reopened.
        assertEquals(View.GONE, pack.watchVideoLayout.getVisibility());
        Intent intent = shadowOf(pack).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("2", intent.getStringExtra("sticker_pack_id"));
    }

    @Test
    public void anAdWithoutRewardUnlocksNothing() {
        StickerPackDetailsActivity pack = askToUnlockPack2();
        // No reward flag was set, so the stub ad closes without calling the reward listener.
        TestSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(videoAd.contains("isAdseen2"));
        assertEquals(View.VISIBLE, pack.watchVideoLayout.getVisibility());
        assertNull(shadowOf(pack).getNextStartedActivity());
    }

    @Test
    public void anUnlockedPackIsAddedAtOnce() {
        // commit() writes synchronously, so the flag is in place before the activity is built and
        // reads it.
        videoAd.edit().putString("isAdseen2", "true").commit();
        StickerPackDetailsActivity pack = TestSupport.open(TestSupport.packIntent(1));
        assertEquals(View.GONE, pack.watchVideoLayout.getVisibility());
        pack.findViewById(R.id.add_button).performClick();
        assertEquals("2", shadowOf(pack).getNextStartedActivity().getStringExtra("sticker_pack_id"));
    }
}
