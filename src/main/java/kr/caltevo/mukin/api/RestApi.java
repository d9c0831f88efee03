/*
 * Retrofit interface for the backend's user and table endpoints, all relative to
 * rest_api_base_url. Every call returns the raw body, so callers parse the JSON themselves.
 */
package kr.caltevo.mukin.api;

import kr.caltevo.mukin.data.request.LoginRequest;
import kr.caltevo.mukin.data.request.PasswordChangeRequest;
import kr.caltevo.mukin.data.request.PasswordResetRequest;
import kr.caltevo.mukin.data.request.SocialLoginRequest;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestApi {

    @POST("user/session")
    Call<ResponseBody> login(@Body LoginRequest request);

    /**
     * Registers and signs in in one request through the login=true query.
     */
    @POST("user/register?login=true")
    Call<ResponseBody> socialLogin(@Body SocialLoginRequest request);

    /**
     * Reads rows of the named table, narrowed by the filter query. The session token goes in a
     * header rather than the body.
     */
    @GET("db/_table/{table}")
    Call<ResponseBody> tableGetRequestWithFilter(@Header("X-DreamFactory-Session-Token") String sessionToken,
                                                 @Path("table") String table,
                                                 @Query("filter") String filter);

    /**
     * Both password calls post to the same path. This one sends the email, the new password and
     * the code.
     */
    @POST("user/password")
    Call<ResponseBody> changepassword(@Body PasswordChangeRequest request);

    /**
     * Sends only the email, adding reset as a query flag, as in user/password?reset=true.
     */
    @POST("user/password")
    Call<ResponseBody> resetpassword(@Body PasswordResetRequest request, @Query("reset") boolean reset);
}
