/*
 * Retrofit turns each method into an HTTP request against ApiClient's base address. The two GETs
 * put category and cursor in the query string, and addGroup sends name and link as a form-encoded
 * POST body that is answered by an ApiStatus.
 */
package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks;

import app.models.ApiStatus;
import app.models.GroupListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls: all groups, the groups of the category screen, and adding a group. The
 * list calls ask for the page after cursor, the total of an earlier page (empty for the first).
 */
public interface ApiService {
    @GET("groups")
    Call<GroupListResponse> getGroups(@Query("cursor") String cursor);

    @GET("category_groups")
    Call<GroupListResponse> getCategoryGroups(@Query("category") String category, @Query("cursor") String cursor);

    @FormUrlEncoded
    @POST("add_group")
    Call<ApiStatus> addGroup(@Field("name") String name, @Field("link") String link);
}
