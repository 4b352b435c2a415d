/*
 * Hosts the main screen: a bottom navigation bar swaps in one of three newly built fragments
 * through a transaction and sets a matching title, and GroupsFragment is the first screen.
 * onCreate also loads a banner and an interstitial ad behind a "Loading Ads.." dialog that closes
 * after five seconds, two seconds after an interstitial error, or when the interstitial loads and
 * is shown, whichever comes first. onDestroy destroys both ads, and onStart and onStop keep the
 * started flag in step with visibility.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.i_2;
import android.support.v4.app.n_2;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talteno.activegrouplinks.grouplinks.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class WhatsappActivity extends android.support.v7.app.c_2 {

    /**
     * True from onStart until onStop; it also starts as true, so it reads true before the first
     * onStart.
     */
    private boolean started = true;

    private AdView bannerAd;
    ProgressDialog loadingDialog;
    private LinearLayout container;
    InterstitialAd interstitialAd;

    /**
     * Each tap on one of the three known items builds a fresh fragment and returns true; any other
     * item id falls through the switch and returns false.
     */
    private BottomNavigationView.b_2 navigationListener =
            new BottomNavigationView.b_2() {
                @Override
                public boolean a(MenuItem item) {
                    i_2 manager = null;
                    android.support.v4.app.d_2 fragment = null;
                    switch (item.getItemId()) {
                        case R.id.navigation_home:

                            f().a().a("Group Categories");
                            manager = d();

                            // The category list is fixed in code, so a new CategoriesFragment
                            // needs no network request to fill it.
                            fragment = new CategoriesFragment();

                            n_2 transactiona = manager.a();
                            transactiona.a(fragment);
                            transactiona.b();
                            return true;
                        case R.id.navigation_dashboard:

                            f().a().a("Groups");
                            manager = d();

                            // A new GroupsFragment starts with an empty cursor, so coming back to
                            // this item reloads the list from the first page.
                            fragment = new GroupsFragment();

                            n_2 transactionb = manager.a();
                            transactionb.a(fragment);
                            transactionb.b();
                            return true;
                        case R.id.navigation_notifications:

                            f().a().a("Add New Group");
                            manager = d();

                            fragment = new AddGroupFragment();

                            n_2 transactionc = manager.a();
                            transactionc.a(fragment);
                            transactionc.b();
                            return true;
                    }

                    return false;
                }
            };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(navigationListener);
        container = findViewById(R.id.layout);
        bannerAd = new AdView(this, getResources().getString(R.string.fb_banner_main), AdSize.BANNER_HEIGHT_50);
        Log.e("tm","===="+"adview--"+bannerAd);
        ViewGroup adLayout = findViewById(R.id.banner_container);
        adLayout.addView(bannerAd);
        bannerAd.loadAd();


        // Three paths can close this dialog, and any of them may run first.
        loadingDialog = new ProgressDialog(WhatsappActivity.this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 5000);

        interstitialAd = new InterstitialAd(this, getString(R.string.mainfbint));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.i("tk", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());


                /*destroy progress bar*/
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                }, 2000);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    /*destroy progressbar*/
                    loadingDialog.dismiss();
                    // The interstitial is shown as soon as loading finishes, after the dialog has
                    // been closed.
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

       interstitialAd.loadAd();

        f().a().b();
        f().a().a("Groups");
        i_2 manager = d();

        // The first screen is the groups list, matching the "Groups" title set just above and the
        // dashboard item's choice.
        android.support.v4.app.d_2 fragmentA = new GroupsFragment();

        n_2 transaction = manager.a();
        transaction.a(fragmentA);
        transaction.b();


    }


    @Override
    public void onDestroy() {
        // Neither ad field is reassigned after onCreate, so these are the instances created there;
        // both are destroyed before super.onDestroy.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        this.started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.started = false;
    }

}
