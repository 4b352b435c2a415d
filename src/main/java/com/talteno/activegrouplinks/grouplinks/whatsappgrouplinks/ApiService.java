package com.talteno.activegrouplinks.grouplinks.whatsappgrouplinks;

import app.models.ApiStatus;
import app.models.GroupListResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's calls: all groups, the groups of the category screen, and adding a group.
 */
public interface ApiService {
    @GET("groups")
    bq.b_2<GroupListResponse> getGroups();

    @GET("category_groups")
    bq.b_2<GroupListResponse> getCategoryGroups();

    @FormUrlEncoded
    @POST("add_group")
    bq.b_2<ApiStatus> addGroup(@Field("name") String name, @Field("link") String link);
}
