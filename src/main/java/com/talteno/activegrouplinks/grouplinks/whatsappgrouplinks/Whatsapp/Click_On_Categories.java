/*
 * Shows the groups of one category, named by the "position" intent extra, in a vertical list that
 * grows page by page from ApiService.getCategoryGroups over Retrofit. onCreate also loads a banner
 * and an interstitial ad, and a "Loading Ads.." dialog closes on whichever comes first: a
 * five-second timer, two seconds after an interstitial error, or the interstitial loading, which
 * also shows it. The groups list is shared by reference with GroupsAdapter and appended to by the
 * async callbacks, while the cursor field carries paging state from one response to the next
 * request. onDestroy releases the pager and both ads.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp;

import app.adapters.GroupsAdapter;
import app.adapters.LoadingItemFactory;
import app.models.Group;
import app.models.GroupListResponse;
import app.models.GroupRegistry;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.talteno.activegrouplinks.grouplinks.R;
import com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.ApiClient;
import com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.ApiService;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists groups for one category. The starting intent must carry extras; a missing "position" entry
 * leaves category null.
 */
public class Click_On_Categories extends android.support.v7.app.c_2 {
    private AdView bannerAd;
    ProgressDialog loadingDialog;
    SpinKitView progressBar;


    private RecyclerView recyclerView;
    String category;

    /**
     * Assigned only at the end of onCreate; the load callback and onDestroy both reach it through
     * this field.
     */
    bw.a_2 pager;


    /**
     * Sent as the paging cursor: empty for the first request, then replaced by each successful
     * response's totalCount.
     */
    String cursor = "";

    /**
     * The same instance the adapter holds, so rows appended here are the ones the adapter has to
     * show.
     */
    ArrayList<Group> groups;
    GroupsAdapter adapter;

  InterstitialAd interstitialAd;
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click__on__categories);
        bannerAd = new AdView(this, getResources().getString(R.string.fb_banner_main), AdSize.BANNER_HEIGHT_50);
        Log.e("tm", "====adview--" + bannerAd);
        ViewGroup adLayout = findViewById(R.id.banner_container);
        adLayout.addView(bannerAd);
        bannerAd.loadAd();

        loadingDialog = new ProgressDialog(Click_On_Categories.this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();
        // This timer closes the dialog even if the interstitial never reports back.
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
                        // Runs two seconds after an interstitial error; if the five-second timer
                        // has already closed the dialog, this is a second dismiss.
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
                    // The ad is shown only once the SDK reports it loaded, right after the dialog
                    // is closed.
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


        Random random = new Random();
        random.nextInt(5);
        GroupRegistry.groups.get(0);

        progressBar = findViewById(R.id.Progressbar);
        recyclerView = findViewById(R.id.RecyclerView);
        groups = new ArrayList<>();
        // This string is sent unchanged as the category argument of every page request below.
        category = getIntent().getExtras().getString("position",null);

        f().a().a(category);
        f().a().a(true);
        f().a().d();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager());


        adapter =  new GroupsAdapter(this,groups);
        recyclerView.setAdapter(adapter);

        // The load callback reaches pager through the field, because the build result exists only
        // after builder.a() at the end of this setup.
        bw.b_2 builder = bw.a_2.a(recyclerView);
        // Loads the next page of groups when the list is scrolled
        builder.a = new bu.b_2() {
                    @Override public void a() {
                        pager.a(true);
                        ApiClient.getClient().create(ApiService.class).getCategoryGroups(category, cursor).enqueue(new Callback<GroupListResponse>() {
                            @Override
                            public final void onResponse(Call<GroupListResponse> call, Response<GroupListResponse> groupListResponse) {
                                if (groupListResponse.isSuccessful()) {
                                    // The next cursor is the response's totalCount as text, e.g.
                                    // totalCount 40 makes the next request send "40"; an
                                    // unsuccessful status leaves the cursor as it was, so the same
                                    // request is made again.
                                    cursor = String.valueOf(groupListResponse.body().totalCount);

                                    // The LinkedHashSet drops repeats within this one page, as
                                    // judged by Group.equals, and keeps server order, e.g. [A, B,
                                    // A] appends [A, B]; groups already added from earlier pages
                                    // are not checked.
                                    groups.addAll(new LinkedHashSet<>(groupListResponse.body().values));
                                }

                                adapter.a.a();
                                pager.a(false);
                                // The spinner is hidden after the first response of any kind, and
                                // nothing in this activity shows it again.
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public final void onFailure(Call<GroupListResponse> call, Throwable throwable) {
                                // The spinner and the loading row are hidden here. The adapter
                                // refresh runs only on the response path.
                                pager.a(false);
                                progressBar.setVisibility(View.GONE);

                            }
                        });
                    }
                };
        builder.c = 10;
        builder.b = new LoadingItemFactory();
        pager = builder.a();


    }

    @Override
    public final boolean e() {
        // Hands off to the standard back-press handling, then returns true to report the event
        // handled.
        super.onBackPressed();
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onDestroy() {
        // pager can still be null if onCreate stopped before the build call, hence the check; the
        // ads are released after it and before super.onDestroy.
        if (pager != null) {
            pager.d();
        }
        bannerAd.destroy();
        interstitialAd.destroy();

        super.onDestroy();
    }
}
