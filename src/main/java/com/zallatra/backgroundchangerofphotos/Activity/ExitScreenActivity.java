/*
 * Builds an exit screen that shows a grid of other apps from a fixed in-code list, opens the
 * chosen app's store page, and loads a native ad in the background. onCreate initialises the
 * Facebook SDK and starts the Audience Network native ad request. It then adds a banner, fills
 * allApps and binds that list to the grid adapter. If the Audience Network ad fails,
 * displaynativeadmob requests an AdMob unified native ad instead. Load results are left in the
 * public static fields flag, ExitnativeAd and ExitunifiedNativeAd rather than shown here, and the
 * back button opens ExitDialog instead of closing the screen.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallatra.backgroundchangerofphotos.Ad.AdKey;
import com.zallatra.backgroundchangerofphotos.Ad.BannerAdsOptimization;
import com.zallatra.backgroundchangerofphotos.Ad.ConnectionDetector;
import com.zallatra.backgroundchangerofphotos.Dialog.ExitDialog;
import com.zallatra.backgroundchangerofphotos.R;
import com.zallatra.backgroundchangerofphotos.adapters.AppExitAdapater;
import com.zallatra.backgroundchangerofphotos.adapters.ComanAllApp;

import java.util.ArrayList;

public class ExitScreenActivity extends AppCompatActivity {

    public static Activity activity;
    public static ConnectionDetector connection;
    /**
     * Static list shared by list_data and the grid adapter; the click handler indexes it by grid
     * position, so the adapter must be built from this same list.
     */
    public static ArrayList<ComanAllApp> allApps = new ArrayList<>();
    AppExitAdapater mAppAdapater;
    GridView mGridview;

    NativeExpressAdView nativeAdView;
    public static UnifiedNativeAd ExitunifiedNativeAd;
    public static NativeAd ExitnativeAd;
    /**
     * Ad load state: 0 before any result, 1 after the Audience Network ad loads, 2 after the AdMob
     * fallback loads, 3 after the fallback fails. Being static, a value set by an earlier instance
     * stays until a new load callback overwrites it, since NativeAdd does not reset it.
     */
    public static int flag=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        activity = this;
        connection = new ConnectionDetector(ExitScreenActivity.this);
        // The SDK is initialised before activateApp and before NativeAdd creates its ad, so those
        // calls run against an initialised SDK.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Registers the device key from AdKey as a test device for the Audience Network requests
        // made after this line.
        AdSettings.addTestDevice(AdKey.TestDeviceFB);

        NativeAdd();

        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerAdsOptimization.BannerAdd(ExitScreenActivity.this, adViewContainer);

        mGridview = findViewById(R.id.gridview);

        // The list is filled before the adapter is created so the grid starts with every entry.
        list_data();
        mAppAdapater = new AppExitAdapater(ExitScreenActivity.this, allApps);
        mGridview.setAdapter(mAppAdapater);

        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the store page of the tapped entry; for example, tapping the first cell
                // opens the page for com.zallatra.allbankifsccodes.
                getApp(allApps.get(i).getPackageName());
            }
        });
    }

    /**
     * Builds the Play Store details address for the package and sends it with ACTION_VIEW, so the
     * system picks the app that handles the address.
     */
    private void getApp(String packagename) {
        String url = "https://play.google.com/store/apps/details?id=" + packagename;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
    /**
     * Clears before adding so repeated calls, including from a later instance since the list is
     * static, do not duplicate entries. Each entry pairs a display title, the package name used by
     * getApp and a drawable for the cell.
     */
    public static void list_data() {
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

    @Override
    public void onBackPressed() {
        // Back shows ExitDialog instead of calling super, so the activity is not finished here.
        ExitDialog dialog = new ExitDialog(ExitScreenActivity.this);
        dialog.show();
    }



    /**
     * Requests an Audience Network native ad. On success only flag is set to 1 and the ad stays in
     * ExitnativeAd; on error the AdMob request in displaynativeadmob starts as a fallback.
     */
    public void NativeAdd() {
        ExitnativeAd = new NativeAd(ExitScreenActivity.this, AdKey.BG_Native_KEY);
        ExitnativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Error ", "Error");
                displaynativeadmob();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                flag=1;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // The listener is attached before loadAd so every callback reaches it.
        ExitnativeAd.loadAd();
    }


    /**
     * Fallback request for an AdMob unified native ad using AdKey.AM_Native; the loaded ad is kept
     * in ExitunifiedNativeAd with flag 2, and a failure sets flag 3.
     */
    public void displaynativeadmob() {
        nativeAdView = new NativeExpressAdView(ExitScreenActivity.this);
        nativeAdView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        nativeAdView.setAdSize(new AdSize(360, 320));

        AdLoader.Builder builder = new AdLoader.Builder(ExitScreenActivity.this, AdKey.AM_Native)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Log.e("Admobexit", "Loaded");
                        flag = 2;
                        ExitunifiedNativeAd = unifiedNativeAd;
                    }
                });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                flag = 3;
            }
        }).build();
        // The request carries no targeting; results arrive later through the listeners above, not
        // as a return value.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
