/*
 * Robolectric tests that walk the launch chain, the introduction, the skip and start screens, and
 * home. They drive clicks, elapsed time and permission results, then check which activity each
 * screen starts next, what the store and share intents carry, and what Prefs stores. The next
 * helper consumes one started intent per call, so a test reads the screens it opened in click
 * order. The ad networks do not fill in these runs, so the tests also fix the fallback paths and
 * the placeholder images.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Banner;
import com.zallatra.backgroundchangerofphotos.Dialog.Prefs;
import com.zallatra.backgroundchangerofphotos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launch chain, the intro, the skip and start screens, home, and the ad slots. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    /**
     * Prefix of this app's store-page link; tests append a package name and compare whole strings.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    static String next(Activity activity) {
        // getNextStartedActivity removes the intent from the queue, unlike
        // peekNextStartedActivity.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchReachesAdSplashAfterFiveSecondsThenIntroduction() throws Exception {
        Activity splash = Screens.open(SplashActivity.class);
        // At 4900 ms nothing has started yet. The next 200 ms pass the five-second mark, so by
        // then the splash has moved on and is finishing.
        Screens.idle(4900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Screens.idle(200);
        assertTrue(splash.isFinishing());
        Activity adSplash = Screens.follow(splash);
        assertEquals(AdSplashActivity.class, adSplash.getClass());
        // Neither ad network fills: Facebook's error falls back to AdMob, whose failure goes home.
        Screens.idle(200);
        assertEquals(Introduction.class.getName(), next(adSplash));
    }

    @Test
    public void adSplashOfflineGoesStraightToIntroduction() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is how the test takes the device offline. Only 150 ms then pass
        // before the introduction must have been started.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity adSplash = Screens.open(AdSplashActivity.class);
        Screens.idle(150);
        assertEquals(Introduction.class.getName(), next(adSplash));
    }

    /**
     * One pixel at (5,5) tells the two intro images apart without comparing drawables.
     */
    static int pixel(ImageView image) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5);
    }

    @Test
    public void introShowsTwoStepsOnceThenGoesStraightToSkip() {
        Introduction intro = Screens.open(Introduction.class);
        ImageView image = intro.findViewById(R.id.mainImage);
        int first = pixel(image);
        intro.findViewById(R.id.btnNext).performClick();
        assertNotEquals(first, pixel(image));
        assertNull(shadowOf(intro).peekNextStartedActivity());
        // Still empty after the first step, because the marker is written only on leaving.
        assertEquals("", new Prefs(intro).getIsFirstTimeLoading());

        intro.findViewById(R.id.btnNext).performClick();
        assertEquals(SkipActivity.class.getName(), next(intro));
        assertEquals("TRUE", new Prefs(intro).getIsFirstTimeLoading());

        // On the second launch the marker is "TRUE", so the intro finishes at once and hands over
        // to SkipActivity.
        Introduction again = Screens.open(Introduction.class);
        assertTrue(again.isFinishing());
        assertEquals(SkipActivity.class.getName(), next(again));
    }

    @Test
    public void skipListsTheAppsOpensTheStoreAndSkipsToStartDesign() {
        SkipActivity skip = Screens.open(SkipActivity.class);
        GridView grid = skip.findViewById(R.id.gridview);
        // There are twenty-three apps in the grid. The name at position 3 is compared including
        // its trailing space.
        assertEquals(23, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(3, null, grid);
        assertEquals("Area Calculator : Measure Your Land ", ((TextView) cell.findViewById(R.id.appName)).getText().toString());
        // The id passed equals the position, matching AppAdapater.getItemId.
        grid.performItemClick(cell, 3, 3);
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.zallatra.areacalculator", store.getDataString());

        skip.findViewById(R.id.btn_skip).performClick();
        // Time moves 900 ms forward before the start of StartDesign is checked.
        Screens.idle(900);
        assertEquals(StartDesign.class.getName(), next(skip));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void adjustAlphaScalesOnlyTheAlpha() {
        SkipActivity skip = Screens.open(SkipActivity.class);
        // Alpha 0xFF times 0.5 is 127.5, and 0x80 is 128, so the alpha is rounded, not truncated
        // to 0x7F. The color bits FF8800 pass through unchanged, and a factor of 0 gives alpha 0.
        assertEquals(0x80FF8800, skip.adjustAlpha(0xFFFF8800, 0.5f));
        assertEquals(0x00FF8800, skip.adjustAlpha(0xFFFF8800, 0f));
    }

    @Test
    public void startDesignStartsSharesRatesAndShowsMoreApps() {
        StartDesign start = Screens.open(StartDesign.class);
        start.findViewById(R.id.imgshare).performClick();
        Intent share = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + start.getPackageName()));

        start.findViewById(R.id.imgrateus).performClick();
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog runs its button listener through a posted message, so idle(0) drains the
        // queue before the store intent is read.
        Screens.idle(0);
        assertEquals(STORE + start.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());

        start.findViewById(R.id.imgmoreapps).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Zallatra", shadowOf(start).getNextStartedActivity().getDataString());

        start.findViewById(R.id.imgstart).performClick();
        assertEquals(MainActivity.class.getName(), next(start));
    }

    @Test
    public void startDesignAsksForItsPermissionsAgainWhileOneOfTheFirstTwoIsDenied() {
        StartDesign start = Screens.open(StartDesign.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        // Code 100 with exactly the activity's own permision array, in order.
        assertEquals(100, asked.requestCode);
        assertArrayEquals(start.permision, asked.requestedPermissions);

        // 0 means granted and -1 denied. With only the third denied no new request is made, so the
        // same request object stays last.
        start.onRequestPermissionsResult(100, start.permision, new int[]{0, 0, -1});
        assertSame(asked, shadowOf(start).getLastRequestedPermission());
        // Denying the second, and then the first, permission triggers a fresh request each time.
        start.onRequestPermissionsResult(100, start.permision, new int[]{0, -1, 0});
        assertNotSame(asked, shadowOf(start).getLastRequestedPermission());
        asked = shadowOf(start).getLastRequestedPermission();
        start.onRequestPermissionsResult(100, start.permision, new int[]{-1, 0, 0});
        assertNotSame(asked, shadowOf(start).getLastRequestedPermission());
    }

    @Test
    public void homeOpensTheEditorAndSeasonsAndBackGoesToStartDesign() {
        MainActivity home = Screens.open(MainActivity.class);
        home.findViewById(R.id.removebg).performClick();
        // Each next call consumes the intent from the click just before it.
        assertEquals(Removebackground.class.getName(), next(home));
        home.findViewById(R.id.seasonbg).performClick();
        assertEquals(SeasonBG.class.getName(), next(home));
        home.onBackPressed();
        assertEquals(StartDesign.class.getName(), next(home));
    }

    @Test
    public void adSlotsKeepTheirImageWithNoFillAndHoldABanner() {
        SkipActivity skip = Screens.open(SkipActivity.class);
        // After 100 ms with no fill the promo image is still shown, and the banner container's
        // first child is the StartApp Banner.
        Screens.idle(100);
        assertEquals(View.VISIBLE, skip.findViewById(R.id.promo).getVisibility());
        assertEquals(1, ((ViewGroup) skip.findViewById(R.id.adbanner)).getChildCount());
        ViewGroup banner = skip.findViewById(R.id.adViewContainer);
        assertTrue(banner.getChildAt(0) instanceof Banner);
    }
}
