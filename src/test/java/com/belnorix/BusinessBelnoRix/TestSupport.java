/*
 * Shared helpers for the Robolectric tests: starting activities from intents, getting from the
 * main screen to the first pack, building the intent for any pack, and clicking with the main
 * looper drained afterwards. idleUntil is the tests' only way to wait for work that leaves the
 * main thread. The click helpers idle only the looper, so they suit work that a click posts there.
 */
package com.belnorix.BusinessBelnoRix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers that drive the app as a person would. */
final class TestSupport {
    /** Lets the main looper and the app's background threads run until done holds, 5 s at most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper clock by 20 ms and sleeps 10 ms of real time so that
        // other threads can finish; 250 rounds give 5000 ms of looper time. The condition is
        // tested before every round, so one that is already true costs no idling.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Fails the test when the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** Starts the app and taps its main screen, which opens the first pack. */
    static StickerPackDetailsActivity tapMainScreen() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch().get();
        main.findViewById(R.id.linearlayout1).performClick();
        // The intent started by the tap is taken from the main activity and used to build the pack
        // screen.
        return open(shadowOf(main).getNextStartedActivity());
    }

    /** The intent that opens the pack at index of the app's data, as the main screen's tap builds it. */
    static Intent packIntent(int index) {
        StickerPack stickerPack = StickerPack.readAll(RuntimeEnvironment.getApplication()).get(index);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerPackDetailsActivity.class);
        // packId is the identifier parsed as an int, e.g. "2" gives 2; an identifier that is not a
        // number throws NumberFormatException.
        return intent.putExtra("stickerPack", stickerPack).putExtra("packId", Integer.parseInt(stickerPack.identifier));
    }

    static <T extends android.app.Activity> T open(Intent intent, Class<T> activity) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static StickerPackDetailsActivity open(Intent intent) {
        return open(intent, StickerPackDetailsActivity.class);
    }

    /** Clicks a button of the latest dialog and lets the click be handled. */
    static Dialog clickDialogButton(int which) {
        // Only an AndroidX AlertDialog works here; any other dialog type fails the cast below with
        // ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(which).performClick();
        // Idling runs what the click posted, such as dismissing this dialog or showing the next
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static void click(View view) {
        view.performClick();
        // The same idling for plain views, so a dialog opened by the click can be fetched right
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
