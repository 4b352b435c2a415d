/*
 * Lists all groups in a vertical RecyclerView backed by SafeGroupsAdapter, loading them page by
 * page from ApiService.getGroups over Retrofit. The cursor and groups fields persist between the
 * load callback and its response handlers: each successful response appends its page and replaces
 * the cursor with totalCount. k() calls super and then pager.d() once pager has been built.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.Whatsapp;

import app.adapters.LoadingItemFactory;
import app.adapters.SafeGroupsAdapter;
import app.models.Group;
import app.models.GroupListResponse;
import app.models.GroupRegistry;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talteno.activegrouplinks.grouplinks.R;
import com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.ApiClient;
import com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks.ApiService;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GroupsFragment extends android.support.v4.app.d_2 {

   private RecyclerView recyclerView;


   bw.a_2 pager;

    /**
     * Empty on the first request; after that it holds the last successful response's totalCount as
     * text, e.g. "25".
     */
    String cursor = "";
    ArrayList<Group> groups;
    SafeGroupsAdapter adapter;
    SpinKitView progressBar;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_show_groups__whatsapp, container, false);

        Random random = new Random();
        random.nextInt(5);
        GroupRegistry.groups.get(0);

        groups = new ArrayList<>();
         progressBar = view.findViewById(R.id.spin_kit);

        recyclerView = view.findViewById(R.id.RecyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager());


        adapter =  new SafeGroupsAdapter(this.e(), groups);
        recyclerView.setAdapter(adapter);
        bw.b_2 builder = bw.a_2.a(recyclerView);
        // Loads the next page of groups when the list is scrolled
        builder.a = new bu.b_2() {
                    // Reads pager through the field, which builder.a() sets further down, so this
                    // callback depends on that assignment having happened.
                    @Override public void a() {
                        pager.a(true);
                        ApiClient.getClient().create(ApiService.class).getGroups(cursor).enqueue(new Callback<GroupListResponse>() {
                            @Override
                            public final void onResponse(Call<GroupListResponse> call, Response<GroupListResponse> groupListResponse) {
                                if (groupListResponse.isSuccessful()) {
                                    // An unsuccessful status leaves cursor unchanged, so the next
                                    // load repeats the same request.
                                    cursor = String.valueOf(groupListResponse.body().totalCount);

                                    // Repeats within one page, by Group.equals, are dropped with
                                    // order kept; repeats across pages are still appended.
                                    groups.addAll(new LinkedHashSet<>(groupListResponse.body().values));
                                }

                                adapter.a.a();
                                pager.a(false);
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public final void onFailure(Call<GroupListResponse> call, Throwable throwable) {

                                // On failure the spinner and the loading row are hidden.
                                pager.a(false);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                    }
                };
        builder.c = 10;
        builder.b = new LoadingItemFactory();
        pager = builder.a();


            return view;
    }



    @Override
    public final void i() {
        super.i();
    }

    @Override
    public final void k() {
        super.k();

        // pager is assigned only inside a(), so it is null if the view was never created.
        if (pager != null) {
            pager.d();
        }
    }

}
