/*
 * Retrofit interface for Naver's profile call. It sends the Authorization header value exactly as
 * given and returns the raw body.
 */
package kr.caltevo.mukin.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface NaverApi {

    @GET("v1/nid/me")
    Call<ResponseBody> userMeRequest(@Header("Authorization") String authorization);
}
