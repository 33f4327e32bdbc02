/*
 * Test helper and smoke test. launch starts whichever activity the manifest marks as launcher, and
 * draw renders a view into a bitmap. MainScreenTest reuses launch, while the test here writes the
 * first screen to a PNG file.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does: Robolectric creates GADMaster from the manifest, then the
 * launcher activity from the launcher intent; the first screen is saved as target/main-screen.png.
 * Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null if the manifest has no launcher activity, which makes the next line throw
        // NullPointerException.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // window is laid out when this returns.
        return Robolectric.buildActivity(activity, launcher).setup();
    }

    static Bitmap draw(View view) {
        // createBitmap throws IllegalArgumentException for zero width or height, so the view must
        // already be measured and laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        // The path is relative to the working directory; FileOutputStream throws if target/ does
        // not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            draw(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getSimpleName() + "; its screen is target/main-screen.png");
    }
}
