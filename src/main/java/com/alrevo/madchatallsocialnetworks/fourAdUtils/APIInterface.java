/*
 * Retrofit GET to a full URL given at call time, parsed into SdkMainModel.
 */
package com.alrevo.madchatallsocialnetworks.fourAdUtils;

import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface APIInterface {

    @GET
    Call<SdkMainModel> doGetListResources(@Url String url);

}
