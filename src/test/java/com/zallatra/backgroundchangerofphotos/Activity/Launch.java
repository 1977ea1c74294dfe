/*
 * Walks the launch sequence from the launcher intent: each pass saves a picture of the current
 * screen, lets 6 s of main-looper time pass so timed splash transitions fire, then follows
 * whatever activity was started. It stops at the first screen that starts nothing within that
 * time.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher intent, runs it on through the splash screens, and prints and
 * saves a PNG under target/ of each screen it reaches. Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Screens.start(intent);
        while (true) {
            save(screen);
            Screens.idle(6000);
            // Peek rather than get, so the intent stays queued for Screens.follow, which takes it.
            if (shadowOf(screen).peekNextStartedActivity() == null) {
                break;
            }
            screen = Screens.follow(screen);
        }
    }

    static void save(Activity screen) throws Exception {
        View view = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist, and a
        // class reached twice overwrites its earlier file.
        String file = "target/" + screen.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " -> " + file);
    }
}
