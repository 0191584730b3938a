/*
 * Retrofit endpoint declarations for the API server: grid ads, the video feed with or without a
 * category, and search. Every call sends the token and app id as query parameters.
 */
package app.network;

import app.ads.grid.AdsResponse;
import app.model.VideoListResponse;
import app.video.model.VideoResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdsService {

    @GET("grid_ads")
    Call<AdsResponse> getGridAds(@Query("token") String token, @Query("app_id") String appId);

    @GET("videos")
    Call<VideoResponse> getVideos(@Query("token") String token, @Query("app_id") String appId);

    @GET("videos")
    Call<VideoResponse> getVideosForOption(@Query("token") String token, @Query("app_id") String appId, @Query("category") String option);

    /**
     * Argument order differs from the other methods: the search query comes second and appId
     * third.
     */
    @GET("search")
    Call<VideoListResponse> searchVideos(@Query("token") String token, @Query("search") String query, @Query("app_id") String appId, @Query("category") String option);
}
