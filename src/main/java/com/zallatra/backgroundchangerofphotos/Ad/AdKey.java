/*
 * Static values shared across screens: the ad unit and test device strings read by the ad helpers,
 * two bitmaps that carry a picked picture from a picker activity to an editor, and two helpers
 * that send the user to store pages. The bitmaps live only as long as the process, so a fresh
 * process starts with both null.
 */
package com.zallatra.backgroundchangerofphotos.Ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Ad keys and the pictures that the pickers hand to the editors. The keys are placeholders: the
 * maker's keys are not known.
 */
public class AdKey {
    public static String TestDeviceFB = "TEST_DEVICE_FB";
    public static String TestDeviceID = "TEST_DEVICE_ID";
    public static String BG_Intertitial_KEY = "BG_INTERTITIAL_KEY";
    public static String AM_INTERTITIAL = "AM_INTERTITIAL_KEY";
    public static String BG_Native_KEY = "BG_NATIVE_KEY";
    public static String AM_Native = "AM_NATIVE_KEY";
    public static String StartAppKey = "START_APP_KEY";

    /**
     * Set by BG when a background is picked, read by the editor when it resumes.
     */
    public static Bitmap AdapterBitmap;
    /**
     * Set by SeasonRecyclerView when a season picture is picked, read by SeasonEdit.
     */
    public static Bitmap AdapterSeasonBitmap;

    /**
     * Opens the maker's listing in the store.
     */
    public static void moreApps(Activity activity) {
        // ACTION_VIEW leaves the choice of handler for the link to the system.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Zallatra")));
    }

    /**
     * Asks the user to rate the app; Rate opens this app's store page.
     */
    public static void ratingDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("If you enjoy this app, please rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The link is built from the running package name, so it follows whatever
                        // package the app is installed under.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
