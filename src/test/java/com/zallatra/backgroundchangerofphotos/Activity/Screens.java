/*
 * Builds activities through Robolectric's full setup lifecycle and hops between them: follow takes
 * an activity's started intent and hands it to start, which loads the named component class, while
 * idle advances the main looper clock so posted and delayed work runs.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Moves through the app's screens as the system would. */
class Screens {
    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Opens the screen that {@code from} started last, as the system would. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        // Consumes the intent, so each start can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getLocalClassName() + " started nothing", intent);
        return start(intent);
    }

    /** Starts the activity that the intent names and brings it to the screen. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // An implicit intent has no component, so this throws.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
