/*
 * Shows a grid of apps that open their store pages when tapped, a pulsing orange tint on one
 * image, banner and native ad slots, and a skip button that leads on to StartDesign. onCreate
 * fills the static app list and wires the grid and skip listeners through Findcontrol, then starts
 * the tint animation that onDestroy cancels. The skip path plays a slide animation and waits 800
 * ms. It then either passes StartDesign to InterstitialAds.AdShowQue or starts it directly,
 * depending on connectivity and InterstitialAds.AdLoadedFlag. The static activity field points at
 * the live screen and is set back to null on destroy.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallatra.backgroundchangerofphotos.Ad.BannerAdsOptimization;
import com.zallatra.backgroundchangerofphotos.Ad.ConnectionDetector;
import com.zallatra.backgroundchangerofphotos.Ad.InterstitialAds;
import com.zallatra.backgroundchangerofphotos.Ad.SmallNativeAdsOptimization;
import com.zallatra.backgroundchangerofphotos.R;
import com.zallatra.backgroundchangerofphotos.adapters.AppAdapater;
import com.zallatra.backgroundchangerofphotos.adapters.ComanAllApp;

import java.util.ArrayList;

public class SkipActivity extends AppCompatActivity {
    /**
     * Static, so it outlives any one screen and is shared by every instance; list_data refills it,
     * and the grid adapter and the item click handler both read it by position.
     */
    public static ArrayList<ComanAllApp> allApps = new ArrayList<>();
    GridView mGridview;
    AppAdapater mAppAdapater;
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
     */
    public static AppCompatActivity activity;
    RelativeLayout skip;
    ConnectionDetector connection;
    FrameLayout BannerContainer;
    ImageView iv;
    ImageView imageView;
    /**
     * Created by animateImageView and cancelled in onDestroy, which therefore relies on onCreate
     * having started it first.
     */
    ValueAnimator colorAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        connection = new ConnectionDetector(this);
        activity = this;
        // Findcontrol registers the skip listener before skip is assigned below; that still works
        // because the listener reads skip only when a click arrives.
        Findcontrol();
        skip = findViewById(R.id.btn_skip);
        iv = findViewById(R.id.iv);
        FrameLayout adbanner = findViewById(R.id.adbanner);
        ImageView promo = findViewById(R.id.promo);
        SmallNativeAdsOptimization.NativeBannerAdd(this, adbanner, promo);
        RelativeLayout adview = findViewById(R.id.adViewContainer);
        BannerAdsOptimization.BannerAdd(this, adview);
        animateImageView(iv);
    }

    /**
     * Clears before adding, so however often a screen is created the shared list holds exactly
     * these 23 entries in this order; each pairs a title, a package name and a drawable.
     */
    public void list_data() {
        allApps.clear();
        allApps.add(new ComanAllApp("All Bank IFSC Code ", "com.zallatra.allbankifsccodes", R.drawable.ad1));
        allApps.add(new ComanAllApp("All Radio Station - International Radio", "com.zallatra.allradiostation", R.drawable.ad2));
        allApps.add(new ComanAllApp(" All Village Map - Locate Your Village", "com.zallatra.allvillagemap", R.drawable.ad3));
        allApps.add(new ComanAllApp("Area Calculator : Measure Your Land ", "com.zallatra.areacalculator", R.drawable.ad4));
        allApps.add(new ComanAllApp("Artwork Selfie Photo Editor ", "com.zallatra.artworkselfie", R.drawable.ad5));
        allApps.add(new ComanAllApp("Auto Ear Pickup Caller ID  ", "com.zallatra.autoearpickupcallerid", R.drawable.ad6));
        allApps.add(new ComanAllApp("Background Changer Of Photo ", "com.zallatra.backgroundchangerofphotos", R.drawable.ad7));
        allApps.add(new ComanAllApp("Caller Name , Location Tracker & True caller ID  ", "com.zallatra.callername", R.drawable.ad8));
        allApps.add(new ComanAllApp("Christmas Color Caller Screen", "com.zallatra.christmascolor", R.drawable.ad9));
        allApps.add(new ComanAllApp("Document Scanner - High Quality Scanner ", "com.zallatra.documentscanner", R.drawable.ad10));
        allApps.add(new ComanAllApp("DSLR Camera 4K Ultra ", "com.zallatra.dslrcamera", R.drawable.ad11));
        allApps.add(new ComanAllApp("Find Lost Phone Track My Lost Phone", "com.zallatra.findlostphone", R.drawable.ad13));
        allApps.add(new ComanAllApp("Get Call History & All Call Detail ", "com.zallatra.getcallhistory", R.drawable.ad14));
        allApps.add(new ComanAllApp(" KYC Mobile ", "com.zallatra.kycmobile", R.drawable.ad15));
        allApps.add(new ComanAllApp("Men Moto Photo Suit : Stylish Bike Editor ", "com.zallatra.menmoto", R.drawable.ad16));
        allApps.add(new ComanAllApp("My Photo Keyboard :Girlfriend Photo Keyboard Theme ", "com.zallatra.myphotokeyboard", R.drawable.ad17));
        allApps.add(new ComanAllApp("My Photo Phone Dialer", "com.zallatra.myphotophonedialer", R.drawable.ad18));
        allApps.add(new ComanAllApp("Poster Maker Photo Frames  ", "com.zallatra.postermaker", R.drawable.ad19));
        allApps.add(new ComanAllApp("Screen Mirroring For TV App", "com.zallatra.screenmirroring", R.drawable.ad21));
        allApps.add(new ComanAllApp("Touch Retouch - Remove And Blur Object With Guide ", "com.zallatra.touchretouch", R.drawable.ad22));
        allApps.add(new ComanAllApp("True Mobile Number Finder - Track Caller Name  ", "com.zallatra.truemobilenumberfinder", R.drawable.ad23));
        allApps.add(new ComanAllApp("Universal tv remote for setup box ", "com.zallatra.universaltv", R.drawable.ad24));
        allApps.add(new ComanAllApp("Voter ID Online Service and Edit ", "com.zallatra.voteridonlineservice", R.drawable.ad25));

    }

    /**
     * Appends the package name to the store details address as its id query parameter and opens it
     * with ACTION_VIEW, leaving the choice of handling app to the system.
     */
    private void getApp(String packagename) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packagename)));
    }

    private void Findcontrol() {
        mGridview = findViewById(R.id.gridview);
        list_data();
        mAppAdapater = new AppAdapater(this, allApps);
        mGridview.setAdapter(mAppAdapater);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into allApps, the same list the adapter
                // was given.
                getApp(allApps.get(position).getPackageName());
            }
        });
        findViewById(R.id.btn_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slide starts first and navigation waits 800 ms on a Handler of the main
                // thread, so the button visibly moves before the next screen opens.
                Animation animSlide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right1);
                skip.startAnimation(animSlide);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Offline always goes straight to StartDesign; online, the AdLoadedFlag
                        // value picks between the ad helper, given this screen, StartDesign and
                        // "Finish", and a direct start.
                        if (connection.isConnectingToInternet()) {
                            if (!InterstitialAds.AdLoadedFlag) {
                                InterstitialAds.AdShowQue(SkipActivity.this, SkipActivity.this, StartDesign.class, "Finish");
                            } else {
                                startActivity(new Intent(SkipActivity.this, StartDesign.class));
                            }

                        } else {
                            startActivity(new Intent(SkipActivity.this, StartDesign.class));
                        }

                    }
                }, 800);

            }
        });

    }

    /**
     * Pulses an orange tint on the image. The value runs 0 to 1 in 1500 ms, then back, until the
     * screen is destroyed, so one full pulse takes 3000 ms.
     */
    public void animateImageView(final ImageView v) {
        // Only the alpha of this color changes per frame; its red, green and blue stay fixed.
        final int orange = getResources().getColor(android.R.color.holo_orange_dark);
        colorAnim = ObjectAnimator.ofFloat(0f, 1f);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // mul runs from 0 to 1 and back and scales the tint alpha, so at 0.5 an opaque
                // orange is drawn at alpha 128.
                float mul = (Float) animation.getAnimatedValue();
                int alphaOrange = adjustAlpha(orange, mul);
                v.setColorFilter(alphaOrange, PorterDuff.Mode.SRC_ATOP);
                // At exactly 0 the filter is removed rather than left in place as a fully
                // transparent tint.
                if (mul == 0.0) {
                    v.setColorFilter(null);
                }
            }
        });
        colorAnim.setDuration(1500);
        colorAnim.setRepeatMode(ValueAnimator.REVERSE);
        colorAnim.setRepeatCount(ValueAnimator.INFINITE);
        colorAnim.start();
    }

    /**
     * Keeps the RGB channels and scales only alpha, rounding to nearest: alpha 255 with factor 0.5
     * gives round(127.5) = 128, factor 0 gives 0 and factor 1 leaves 255. The factor is expected
     * in 0..1, as the animator supplies.
     */
    public int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the infinite animator from updating the image after the screen is gone;
        // clearing activity drops the static reference to this instance.
        colorAnim.cancel();
        activity = null;
    }
}
