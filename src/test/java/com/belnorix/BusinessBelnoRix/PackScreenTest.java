/*
 * Drives the app from its main screen into the first pack's details screen and checks what a user
 * sees there: the sticker grid, the enlarged preview, the publisher info and the WhatsApp add
 * intent. A last test round-trips a pack through a Parcel. Sticker images load off the main
 * thread, so the UI checks poll with TestSupport.idleUntil instead of asserting at once. Each test
 * starts the app afresh, and the only thing the tests share is the fixed colour table. Cells and
 * previews are recognised by the colour at their centre, so STICKER_COLOURS must follow the pack's
 * sticker order.
 */
package com.belnorix.BusinessBelnoRix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The pack screen's grid, the preview, the pack info and adding to WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class PackScreenTest {
    /** The colours of pack 1's three sticker images. */
    private static final int[] STICKER_COLOURS = {0xFFE53935, 0xFF43A047, 0xFF1E88E5};

    /**
     * Renders the view and reads its middle pixel, so callers must wait for a laid-out view first,
     * as the preview check does with getWidth() > 0.
     */
    private static int centreColour(View view) {
        return AppStart.draw(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void theGridShowsEachStickerOfThePackInItsOwnCell() throws Exception {
        RecyclerView grid = TestSupport.tapMainScreen().findViewById(R.id.sticker_list);
        // Retried until all three cells exist and each shows its own colour, e.g. cell 1 must be
        // 0xFF43A047; the && order keeps getChildAt from running before there are three children.
        TestSupport.idleUntil(() -> grid.getChildCount() == 3
                && centreColour(grid.getChildAt(0)) == STICKER_COLOURS[0]
                && centreColour(grid.getChildAt(1)) == STICKER_COLOURS[1]
                && centreColour(grid.getChildAt(2)) == STICKER_COLOURS[2]);
        // Cells are square: a laid-out first cell has equal width and height.
        assertEquals(grid.getChildAt(0).getWidth(), grid.getChildAt(0).getHeight());
    }

    @Test
    public void aTapOnAStickerShowsItLargeInADialog() throws Exception {
        RecyclerView grid = TestSupport.tapMainScreen().findViewById(R.id.sticker_list);
        // Only the count is awaited here, since the click needs cell 1 to exist but not its image.
        TestSupport.idleUntil(() -> grid.getChildCount() == 3);
        // TestSupport.click idles the main looper after the tap, so the dialog is already showing
        // when it is fetched below.
        TestSupport.click(grid.getChildAt(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The preview is taken as the first child of the dialog's content frame.
        View preview = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Width is checked first so the centre is sampled only after layout; the expected colour
        // is index 1, the cell that was tapped.
        TestSupport.idleUntil(() -> preview.getWidth() > 0 && centreColour(preview) == STICKER_COLOURS[1]);
        assertEquals(preview.getWidth(), preview.getHeight());
    }

    @Test
    public void infoOpensThePublishersDetails() throws Exception {
        StickerPackDetailsActivity pack = TestSupport.tapMainScreen();
        pack.findViewById(R.id.info_button).performClick();
        // The intent the info button started is used to build the info activity itself, so this
        // checks both that the intent was sent and what it carries.
        StickerPackInfoActivity info = TestSupport.open(shadowOf(pack).getNextStartedActivity(), StickerPackInfoActivity.class);
        assertEquals("https://belnorix.example", ((TextView) info.findViewById(R.id.publisher_website)).getText().toString());
        assertEquals("stickers@belnorix.example", ((TextView) info.findViewById(R.id.publisher_email)).getText().toString());
        assertEquals("https://belnorix.example/privacy", ((TextView) info.findViewById(R.id.privacy_policy)).getText().toString());
        // The tray image arrives as an asset URI built from pack 1's asset folder "1" and its tray
        // file name.
        assertEquals("asset:///1/tray.png", info.getIntent().getStringExtra("trayImageUri"));
    }

    @Test
    public void addSendsThePackToWhatsAppOrSaysItIsMissing() throws Exception {
        StickerPackDetailsActivity pack = TestSupport.tapMainScreen();
        pack.findViewById(R.id.add_button).performClick();
        Intent intent = shadowOf(pack).getNextStartedActivity();
        // The first tap runs with activity checks off, so Robolectric records the intent even
        // though no WhatsApp activity exists.
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("1", intent.getStringExtra("sticker_pack_id"));
        assertEquals("Business Basics", intent.getStringExtra("sticker_pack_name"));

        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, so the second tap takes the app's not-installed path and shows a
        // toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pack.findViewById(R.id.add_button).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPackKeepsItsStickersThroughAParcel() {
        // Index 1 is the second pack, whose identifier is "2".
        StickerPack pack = StickerPack.readAll(RuntimeEnvironment.getApplication()).get(1);
        Parcel parcel = Parcel.obtain();
        pack.writeToParcel(parcel, 0);
        // Reading must start at the beginning; without rewinding, the position would sit at the
        // end of what writeToParcel wrote.
        parcel.setDataPosition(0);
        StickerPack copy = StickerPack.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList("2", "Business Deals", "https://belnorix.example", "stickers@belnorix.example",
                "https://belnorix.example/privacy", "tray.png", "2"), Arrays.asList(copy.identifier, copy.name,
                copy.publisherWebsite, copy.publisherEmail, copy.privacyPolicyWebsite, copy.trayImageFile, copy.assetPath));
        // The stickers travel with the pack: three of them, and the second keeps its file name and
        // its single emoji.
        assertEquals(3, copy.getItems().size());
        assertEquals("sticker_2.png", copy.getItems().get(1).name);
        assertEquals(Arrays.asList("💰"), copy.getItems().get(1).items);
    }
}
