/*
 * JSON body for the social register-and-sign-in call. Gson uses field names as keys, so the
 * lowercase socialid and sociallogin names are what the backend receives, and profileUrl goes out
 * as profile_url.
 */
package kr.caltevo.mukin.data.request;

import com.google.gson.annotations.SerializedName;

public class SocialLoginRequest {
    final String email;
    final String name;
    final String socialid;
    @SerializedName("profile_url")
    final String profileUrl;
    final String sociallogin;
    final String password;

    public SocialLoginRequest(String email, String name, String socialId, String profileUrl,
                              String socialLogin, String password) {
        this.email = email;
        this.name = name;
        this.socialid = socialId;
        this.profileUrl = profileUrl;
        this.sociallogin = socialLogin;
        this.password = password;
    }
}
