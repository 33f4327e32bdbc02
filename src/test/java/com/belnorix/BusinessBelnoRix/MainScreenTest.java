/*
 * Each test launches the app through AppStart.launch and inspects it with Robolectric shadows. The
 * permission tests rely on launch having already requested storage once. They also rely on the
 * rationale flag deciding which dialog requestStoragePermission shows.
 */
package com.belnorix.BusinessBelnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, the shared banner, the storage permission and the tap on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Test
    public void theOneBannerSitsOnTheScreenInFront() throws Exception {
        ActivityController<?> controller = AppStart.launch();
        MainActivity main = (MainActivity) controller.get();
        GADMaster app = (GADMaster) main.getApplication();
        // One AdView lives on the application and sits in whichever screen's container attached it
        // last.
        assertSame(main.adContainer, app.adView.getParent());
        main.findViewById(R.id.linearlayout1).performClick();
        StickerPackDetailsActivity pack = TestSupport.open(shadowOf(main).getNextStartedActivity());
        assertSame(pack.findViewById(R.id.ad_container), app.adView.getParent());
        // Pausing and resuming main moves the banner back into main's own container.
        controller.pause().resume();
        assertSame(main.adContainer, app.adView.getParent());
    }

    @Test
    public void theFirstStartAsksForStorageWithCode100() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(STORAGE, request.requestedPermissions[0]);
    }

    @Test
    public void theRationaleDialogAsksAgainOnGrantAndClosesOnCancel() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch().get();
        // The flag is set after launch, so only the later requestStoragePermission calls see it.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        main.requestStoragePermission();
        assertFalse(TestSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE).isShowing());
        // A new request object shows that the positive button asked again, with the same code 100
        // as at launch.
        assertNotSame(first, shadowOf(main).getLastRequestedPermission());
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);

        ShadowActivity.PermissionsRequest second = shadowOf(main).getLastRequestedPermission();
        main.requestStoragePermission();
        assertFalse(TestSupport.clickDialogButton(DialogInterface.BUTTON_NEGATIVE).isShowing());
        // The same object as before shows that the negative button asked nothing.
        assertSame(second, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void onceAskedTheDialogOpensTheAppSettingsOrCloses() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch().get();
        shadowOf(main).clearNextStartedActivities();
        // Without the rationale flag, and with storage already asked at launch, the dialog offers
        // the app settings instead.
        main.requestStoragePermission();
        assertFalse(TestSupport.clickDialogButton(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.settingsOpened);

        main.requestStoragePermission();
        TestSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:com.belnorix.BusinessBelnoRix", settings.intent.getDataString());
        // Code 101 is distinct from the permission request's 100.
        assertEquals(101, settings.requestCode);
        assertTrue(main.settingsOpened);
        assertEquals("Go to Permissions to Grant Storage", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTapOnTheMainScreenOpensTheFirstPack() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch().get();
        main.findViewById(R.id.linearlayout1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StickerPackDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The first pack in contents.json has identifier "1" and the name Business Basics.
        assertEquals(1, intent.getIntExtra("packId", 0));
        assertEquals("Business Basics", intent.<StickerPack>getParcelableExtra("stickerPack").name);
    }
}
