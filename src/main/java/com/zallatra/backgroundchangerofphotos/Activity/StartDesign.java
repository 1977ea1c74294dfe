/*
 * Start screen reached from the skip screen that leads on to MainActivity. It loads a native
 * banner and a banner ad, wires buttons for more apps, sharing, starting and rating, and asks for
 * storage and phone-state permissions on Android 6.0 and later. The start button makes the same
 * choice as the skip screen: offline opens MainActivity directly, while online the AdLoadedFlag
 * value picks between the interstitial helper and a direct start. Back opens an exit dialog
 * instead of closing.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.appevents.AppEventsLogger;
import com.zallatra.backgroundchangerofphotos.Ad.AdKey;
import com.zallatra.backgroundchangerofphotos.Ad.AllNativeAd;
import com.zallatra.backgroundchangerofphotos.Ad.BannerAdsOptimization;
import com.zallatra.backgroundchangerofphotos.Ad.ConnectionDetector;
import com.zallatra.backgroundchangerofphotos.Ad.InterstitialAds;
import com.zallatra.backgroundchangerofphotos.Dialog.ExitDialogad;
import com.zallatra.backgroundchangerofphotos.R;

public class StartDesign extends AppCompatActivity {
    /**
     * Set in onCreate and nulled in onDestroy; the start button passes it to
     * InterstitialAds.AdShowQue.
     */
    public static AppCompatActivity appactivity;
    ConnectionDetector cd;
    public static NativeAd fbnativeAd;
    /**
     * Requested together under request code 100 when the screen opens, and again by
     * onRequestPermissionsResult.
     */
    String[] permision = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design);
        appactivity=this;
        cd = new ConnectionDetector(this);

        // The Facebook SDK is initialised with the application context and the test device is
        // registered before the ad views below are requested.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AdKey.TestDeviceFB);

        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        ImageView img_square= findViewById(R.id.img_square);
        AllNativeAd.NativeBannerAdd(this,MainContainer,img_square);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerAdsOptimization.BannerAdd(this,adViewContainer);
        findViewById(R.id.imgmoreapps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdKey.moreApps(StartDesign.this);
            }
        });
        findViewById(R.id.imgshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text ends with this app's own package name, so the link names
                // whichever package the build runs under.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        findViewById(R.id.imgstart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cd.isConnectingToInternet()) {
                    if (!InterstitialAds.AdLoadedFlag) {
                        InterstitialAds.AdShowQue(StartDesign.this, appactivity, MainActivity.class, "Finish");
                    } else {
                        startActivity(new Intent(StartDesign.this, MainActivity.class));
                    }

                } else {
                    startActivity(new Intent(StartDesign.this, MainActivity.class));
                }

            }
        });

        findViewById(R.id.imgrateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdKey.ratingDialog(StartDesign.this);
            }
        });

        // Runtime permission requests exist only from API 23 (M); on older versions the
        // install-time grant applies and nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permision, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // grantResults is empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Only the first two results are examined, in order: a denial of write storage, or
                // else of read storage, asks for all three again under code 100. The phone-state
                // result is not looked at.
                requestPermissions(permision, 100);
            } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permision, 100);

            }
        }

    }

    @Override
    public void onBackPressed() {

        // Not calling super means Back does not finish the screen; leaving is up to the dialog.
        ExitDialogad dialog = new ExitDialogad(this);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appactivity = null;
    }
}
