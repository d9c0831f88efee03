/*
 * Runs a login screen that offers Facebook, Kakao and Naver sign-in next to email and password
 * login, password reset and password change, on top of a LoginActivity base that supplies
 * socialLogin, login, dialogs, progress and preference access. onCreate inflates the layout,
 * injects dependencies, binds views and registers each provider's callbacks. Each provider's
 * success path fetches the user's profile and passes email, name, provider id and picture URL to
 * socialLogin. Failures and logout clear provider state: Kakao logout plus unlink, Facebook
 * permission revoke plus logout, and Naver logout. refreshLoginView switches between the login
 * section and the password-change section using the email and confirm_code query parameters of the
 * launching intent's data URI, and runs again after login, logout, reset, cancel and resume.
 */
package kr.caltevo.mukin.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.usermgmt.response.model.Profile;
import com.kakao.usermgmt.response.model.UserAccount;
import com.kakao.util.exception.KakaoException;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;
import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kr.caltevo.mukin.MukinApp;
import kr.caltevo.mukin.R;
import kr.caltevo.mukin.api.KakaoApi;
import kr.caltevo.mukin.api.NaverApi;
import kr.caltevo.mukin.data.model.NaverUserProfile;
import kr.caltevo.mukin.data.request.PasswordChangeRequest;
import kr.caltevo.mukin.data.request.PasswordResetRequest;
import kr.caltevo.mukin.helper.NavigationHelper;
import kr.caltevo.mukin.helper.ToastHelper;

import org.json.JSONObject;

/**
 * Uses inherited members not declared here, such as preferenceHelper, restApi, emailEt,
 * passwordEt, loginEmail, loginPassword, showProgress, hideProgress and handleApiError; preference
 * keys such as login_email, session_token and df_id are shared with that base class.
 */
public class LoginChoiceActivity extends LoginActivity {

    @BindView(R.id.facebook_button)
    FrameLayout facebookButton;
    @BindView(R.id.kakao_button)
    FrameLayout kakaoButton;
    @Inject
    NavigationHelper navigationHelper;
    @BindView(R.id.naver_button)
    OAuthLoginButton naverButton;

    @Inject
    ToastHelper toastHelper;
    /**
     * Read from the intent's confirm_code query parameter in refreshLoginView and reset to an
     * empty string whenever refreshLoginView(true) runs; submitPasswordChange sends whatever value
     * it holds at that moment.
     */
    String confirmCode;

    /**
     * Registered on the Kakao session by setupKakaoSession; a session that opens, for example
     * through checkKakaoSession or the login activity result, leads straight to fetchKakaoProfile,
     * while an open failure only prints the stack trace.
     */
    class KakaoSessionCallback implements ISessionCallback {
        @Override
        public void onSessionOpened() {
            fetchKakaoProfile();
        }

        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            exception.printStackTrace();
        }
    }

    @Inject
    KakaoApi kakaoApi;

    @Inject
    NaverApi naverApi;

    /**
     * Created in registerFacebookCallback during onCreate and fed every activity result that the
     * Kakao session does not consume in onActivityResult.
     */
    CallbackManager callbackManager;

    /**
     * Holds the file name from the top frame of the stack trace of an exception built during field
     * initialisation, which is the frame of this class's own initialiser.
     */
    private final String sourceFileName =
            new Exception().getStackTrace()[0].getFileName();

    /**
     * Set by initNaverLogin in onCreate; the Naver login handler and onLogoutRequested both rely
     * on it being non-null by then.
     */
    private OAuthLogin naverLogin;

    /**
     * 카카오톡 로그아웃 요청
     */
    private void requestKakaoLogout() {
        // The completion callback is empty, so the request is sent without waiting and no outcome
        // is reported.
        UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
            @Override
            public void onCompleteLogout() {
            }
        });
    }

    /**
     * Sends the logout request and then the unlink request right away; neither waits for the other
     * to finish.
     */
    private void logoutAndUnlinkKakao() {
        requestKakaoLogout();
        requestKakaoUnlink();
    }

    /**
     * Retrieves the user account information from Kakao.
     */
    final void fetchKakaoProfile() {
        // On success, passes the account to socialLogin with provider "kakao" and the Kakao
        // numeric id as both id arguments; on failure it shows an error, clears the Kakao login
        // and link, and hides progress.
        UserManagement.getInstance().me(new MeV2ResponseCallback() {
            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                // A closed session only logs and clears the Kakao login and link; unlike onFailure
                // it shows no toast and does not call hideProgress.
                Log.e("KAKAO_API", "세션이 닫혀 있음: " + errorResult);
                logoutAndUnlinkKakao();
            }

            @Override
            public void onFailure(ErrorResult errorResult) {
                Log.e("KAKAO_API", "사용자 정보 요청 실패: " + errorResult);
                toastHelper.showError("사용자 정보 요청 실패: " + errorResult);
                logoutAndUnlinkKakao();
                hideProgress();
            }

            @Override
            public void onSuccess(MeV2Response meV2Response) {
                Log.i("KAKAO_API", "사용자 아이디: " + meV2Response.getId());

                // A null account means the profile data is unavailable, so the else branch shows
                // kakao_talk_email_check and clears the Kakao state instead of logging in.
                UserAccount kakaoAccount = meV2Response.getKakaoAccount();
                if (kakaoAccount != null) {
                    // The numeric id is turned into its decimal string, for example 12345L becomes
                    // "12345", and this string is passed as both id arguments.
                    String id = Long.toString(meV2Response.getId());
                    // 이메일
                    String email = kakaoAccount.getEmail();

                    Log.i("KAKAO_API", "email: " + email);
                    Profile profile = kakaoAccount.getProfile();

                    // Empty defaults are used when the account has no profile; a present profile
                    // replaces both with its image URL and nickname, which may themselves be null.
                    String profileUrl = "";
                    String nickname = "";

                    if (profile != null) {
                        profileUrl = profile.getProfileImageUrl();
                        nickname = profile.getNickname();
                    }

                    // When the email or nickname is missing, the Kakao session is logged out and
                    // unlinked.
                    if (email == null || nickname == null) {
                        logoutAndUnlinkKakao();
                    }

                    socialLogin(email, nickname, id, profileUrl, "kakao", id);
                } else {
                    toastHelper.showError(R.string.kakao_talk_email_check);
                    logoutAndUnlinkKakao();
                }
            }
        });
    }

    /**
     * 카카오톡 유저 정보 삭제 요청
     */
    private void requestKakaoUnlink() {
        // Every callback is empty, so the result of the unlink, including a closed session or a
        // user who never signed up, is not acted upon.
        UserManagement.getInstance().requestUnlink(new UnLinkResponseCallback() {
            @Override
            public void onSessionClosed(ErrorResult errorResult) {

            }

            @Override
            public void onSuccess(Long result) {
            }

            @Override
            public void onNotSignedUp() {
            }
        });
    }

    /**
     * Initialises the Naver SDK singleton with a client id, secret and display name, builds the
     * handler that runs after the user uses naverButton, clears any stored Naver token, and then
     * attaches the handler to the button.
     */
    @SuppressLint("HandlerLeak")
    private void initNaverLogin() {
        naverLogin = OAuthLogin.getInstance();
        naverLogin.init(this
                , "YOUR_NAVER_CLIENT_ID"
                , "YOUR_NAVER_CLIENT_SECRET"
                , "뮤즐"
        );

        OAuthLoginHandler oAuthLoginHandler = new OAuthLoginHandler() {
            @Override
            public void run(boolean success) {
                // The SDK reports the result as a boolean; the error code and description are read
                // back from the SDK only in the failure branch.
                if (success) {
                    // 로그인 성공
                    String accessToken = naverLogin.getAccessToken(LoginChoiceActivity.this);

                    try {
                        // The Naver access token is sent as a Bearer authorization header to
                        // naverApi's profile request.
                        Call<ResponseBody> naverCall = naverApi.userMeRequest("Bearer " + accessToken);
                        naverCall.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                Log.e("Naver", "Login response : " + response);
                                try {
                                    Gson gson = new Gson();
                                    // A null body throws a NullPointerException, and a body
                                    // without a "response" object throws a JSONException; both
                                    // land in the catch below and show common_api_error.
                                    JSONObject responseJson = new JSONObject(response.body().string());
                                    // Gson maps the nested "response" object onto
                                    // NaverUserProfile, whose email, nickname and id fields are
                                    // read next.
                                    NaverUserProfile profile = gson.fromJson(responseJson.getJSONObject("response").toString(), NaverUserProfile.class);
                                    // Login needs both email and nickname; the Naver id is passed
                                    // as both id arguments, with an empty profile URL.
                                    if (profile.email != null && profile.nickname != null) {
                                        socialLogin(profile.email, profile.nickname, profile.id, "", "naver", profile.id);
                                    } else {
                                        // Token deletion runs on a new thread, so it stays off the
                                        // main thread where Retrofit on Android delivers
                                        // callbacks.
                                        new Thread(() -> logoutAfterInvalidProfile()).start();
                                        toastHelper.showError("필수 항목(이메일/닉네임)이 누락되었습니다.");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    toastHelper.showError(R.string.common_api_error);
                                }
                            }

                            private void logoutAfterInvalidProfile() {
                                naverLogin.logoutAndDeleteToken(LoginChoiceActivity.this);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                toastHelper.showError(R.string.common_api_error);
                                // As with an incomplete profile, the Naver token is deleted on a
                                // separate thread after the error toast.
                                new Thread(() -> logoutAfterFailure()).start();
                            }

                            private void logoutAfterFailure() {
                                naverLogin.logoutAndDeleteToken(LoginChoiceActivity.this);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On login failure, the SDK's last error code and description are combined
                    // into one error toast, for example "errorCode:X, errorDesc:Y".
                    String errorCode = naverLogin.getLastErrorCode(LoginChoiceActivity.this).getCode();
                    String errorDesc = naverLogin.getLastErrorDesc(LoginChoiceActivity.this);
                    toastHelper.showToast("errorCode:" + errorCode
                            + ", errorDesc:" + errorDesc, ToastHelper.MessageType.ERROR);
                }
            }
        };

        // Clears any stored Naver login before the handler is attached, so an earlier Naver
        // session is not reused when this screen is created.
        naverLogin.logout(this);
        naverButton.setOAuthLoginHandler(oAuthLoginHandler);
    }

    /**
     * The base implementation runs first for every bound id. Only the Facebook and Kakao buttons
     * get extra handling here; naver_button and login_button have no case in this switch.
     */
    @Override
    @OnClick({R.id.naver_button, R.id.kakao_button, R.id.facebook_button, R.id.login_button})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.facebook_button:
                loginWithFacebook();
                break;
            case R.id.kakao_button:
                checkKakaoSession();
                break;
        }
    }

    private void loginWithFacebook() {
        // Requests the public_profile and email permissions. The result comes back through
        // onActivityResult into callbackManager and then into the callback registered in
        // registerFacebookCallback.
        LoginManager.getInstance().logInWithReadPermissions(this,
                Arrays.asList("public_profile", "email"));
    }

    /**
     * Must run before any Facebook login is started, because onActivityResult passes results to
     * callbackManager without checking it for null.
     */
    private void registerFacebookCallback() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        onFacebookLoginSuccess(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and error are handled the same way: a toast asking the user to
                        // continue with Facebook, followed by permission revocation, which also
                        // logs out.
                        toastHelper.showError(R.string.please_continue_with_facebook_login);
                        revokeFacebookPermissions();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        toastHelper.showError(R.string.please_continue_with_facebook_login);
                        revokeFacebookPermissions();
                        exception.printStackTrace();
                    }
                });
    }

    private void revokeFacebookPermissions() {
        // Sends an HTTP DELETE on the current token's permissions edge; the callback logs out of
        // LoginManager whether the request succeeded or failed.
        GraphRequest graphRequest = new GraphRequest(
                AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse graphResponse) {
                        LoginManager.getInstance().logOut();
                    }
                });
        graphRequest.executeAsync();
    }

    /**
     * Queries the user table for the record whose dfid matches the stored df_id and saves its
     * sociallogin and socialid fields. socialemail is set to the stored login_email only when both
     * are non-empty, and to an empty string otherwise. It returns at once when df_id is empty,
     * which happens after logout or login reset.
     */
    private void loadSocialLoginInfo() {
        String dfid = preferenceHelper.getString("df_id");
        if (dfid == null || dfid.isEmpty()) {
            return;
        }
        // The filter is plain key=value text, for example a df_id of "abc" gives "dfid=abc".
        String filter = "dfid=" + dfid;
        Call<ResponseBody> getSocialInfoCall = restApi.tableGetRequestWithFilter(preferenceHelper.getString("session_token"), "user", filter);
        getSocialInfoCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                ResponseBody responseBody = response.body();
                ResponseBody errorResponseBody = response.errorBody();
                try {
                    if (responseBody != null) {
                        String bodyString = responseBody.string();
                        JSONObject resultJson = new JSONObject(bodyString);
                        // A successful response body may still carry an "error" object, which goes
                        // to handleApiError like an HTTP error body.
                        if (resultJson.has("error")) {
                            JSONObject errorJson = resultJson.getJSONObject("error");
                            handleApiError(errorJson);
                        } else {
                            // Only the first record of the "resource" array is used; an empty
                            // array throws a JSONException, which is caught below and shows
                            // common_api_error.
                            JSONObject resultsJson = (new JSONObject(bodyString)).getJSONArray("resource").getJSONObject(0);
                            preferenceHelper.saveString("sociallogin", resultsJson.getString("sociallogin"));
                            preferenceHelper.saveString("socialid", resultsJson.getString("socialid"));
                            if (preferenceHelper.getString("sociallogin").isEmpty() ||
                                    preferenceHelper.getString("socialid").isEmpty()) {
                                // showPasswordResetDialog compares the typed email against
                                // socialemail, so an empty value here means the reset flow is
                                // always offered.
                                preferenceHelper.saveString("socialemail", "");
                            } else {
                                preferenceHelper.saveString("socialemail", preferenceHelper.getString("login_email"));
                            }
                        }
                    } else if (errorResponseBody != null) {

                        String bodyString = errorResponseBody.string();
                        JSONObject errorJson = (new JSONObject(bodyString)).getJSONObject("error");

                        handleApiError(errorJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toastHelper.showError(R.string.common_api_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                toastHelper.showError(R.string.common_api_error);
            }
        });
    }

    private void showPasswordChangeWarning() {
        // Confirming runs submitPasswordChange; cancelling runs refreshLoginView(true), which
        // clears confirmCode and returns to the login section.
        showConfirmDialog(getString(R.string.password_change_warning),
                (dialog, which) -> onPasswordChangeConfirmed(dialog, which),
                (dialog, which) -> onPasswordChangeCancelled(dialog, which));
    }

    /**
     * Checks that the email and password fields are non-empty, then sends loginEmail, the new
     * password and confirmCode. The email sent is the loginEmail field set by refreshLoginView or
     * requestPasswordReset, not re-read from emailEt. On success it returns to the login section
     * and logs in with the new password.
     */
    private void submitPasswordChange() {
        if (emailEt.getText().toString().isEmpty()) {
            toastHelper.showError(R.string.email_blank_error);
            emailEt.requestFocus();
            return;
        }

        if (passwordEt.getText().toString().isEmpty()) {
            toastHelper.showError(R.string.password_blank_error);
            passwordEt.requestFocus();
            return;
        }

        showProgress(true);
        loginPassword = passwordEt.getText().toString();
        PasswordChangeRequest request = new PasswordChangeRequest(
                loginEmail, loginPassword, confirmCode);
        Call<ResponseBody> call = restApi.changepassword(request);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                ResponseBody responseBody = response.body();
                ResponseBody errorResponseBody = response.errorBody();
                try {
                    if (responseBody != null) {
                        String bodyString = responseBody.string();
                        JSONObject resultJson = new JSONObject(bodyString);
                        if (resultJson.has("error")) {
                            JSONObject errorJson = resultJson.getJSONObject("error");
                            handleApiError(errorJson);
                        } else {
                            // refreshLoginView(true) runs before login so confirmCode is cleared
                            // and the login section is visible while the login request is in
                            // flight.
                            refreshLoginView(true);
                            login(loginEmail, loginPassword);
                        }
                    } else if (errorResponseBody != null) {
                        String bodyString = errorResponseBody.string();
                        JSONObject errorJson = (new JSONObject(bodyString)).getJSONObject("error");
                        handleApiError(errorJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toastHelper.showError(R.string.common_api_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                toastHelper.showError(R.string.common_api_error);
            }
        });
    }

    private void showPasswordResetDialog() {
        if (!preferenceHelper.getString("socialemail").isEmpty()
                && emailEt.getText().toString().equalsIgnoreCase(preferenceHelper.getString("socialemail"))) {
            showAlertDialog(getString(R.string.password_reset_social),
                    (dialog, which) -> onDialogIgnored(dialog, which));
        } else {
            showConfirmDialog(getString(R.string.password_reset_check),
                    (dialog, which) -> onPasswordResetConfirmed(dialog, which),
                    (dialog, which) -> onPasswordResetCancelled(dialog, which));
        }
    }

    /**
     * Copies the typed email into loginEmail, sends a reset request for it and, on success, shows
     * an alert whose button opens the mail app chooser.
     */
    private void requestPasswordReset() {
        if (emailEt.getText().toString().isEmpty()) {
            toastHelper.showError(R.string.email_blank_error);
            emailEt.requestFocus();
            return;
        }

        showProgress(true);
        // loginEmail is overwritten here, so a later submitPasswordChange uses this address unless
        // refreshLoginView reads a new one from the intent.
        loginEmail = emailEt.getText().toString();
        PasswordResetRequest request = new PasswordResetRequest(loginEmail);
        Call<ResponseBody> call = restApi.resetpassword(request, true);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress();
                ResponseBody responseBody = response.body();
                ResponseBody errorResponseBody = response.errorBody();
                try {
                    if (responseBody != null) {
                        String bodyString = responseBody.string();
                        JSONObject resultJson = new JSONObject(bodyString);
                        if (resultJson.has("error")) {
                            JSONObject errorJson = resultJson.getJSONObject("error");
                            handleApiError(errorJson);
                        } else {
                            showAlertDialog(getString(R.string.password_reset_check),
                                    (dialog, which) -> onMailAppRequested(dialog, which));
                        }
                    } else if (errorResponseBody != null) {
                        String bodyString = errorResponseBody.string();
                        JSONObject errorJson = (new JSONObject(bodyString)).getJSONObject("error");
                        handleApiError(errorJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toastHelper.showError(R.string.common_api_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                toastHelper.showError(R.string.common_api_error);
            }
        });
    }

    /**
     * Asks the package manager for every activity that handles the email app category, collects
     * each package's launch intent, and offers them as the initial entries of a chooser.
     */
    private void openMailApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        PackageManager pm = getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;

            Intent targetedShareIntent = pm.getLaunchIntentForPackage(packageName);
            targetedShareIntents.add(targetedShareIntent);
        }

        // The chooser wraps an empty intent, so the choices shown come from the
        // EXTRA_INITIAL_INTENTS array built above.
        Intent chooserIntent = Intent.createChooser(new Intent(), "메일 앱 선택");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
        startActivity(chooserIntent);
    }

    @Override
    protected void onLoginScreenShown() {
    }

    /**
     * No-op listener for the alert that only informs the user; the dialog is simply dismissed.
     */
    private static void onDialogIgnored(DialogInterface dialog, int which) {
    }

    /**
     * Asks the Graph API for the id, name and email fields of the logged-in user and passes the
     * reply to onFacebookMeResponse.
     */
    private void onFacebookLoginSuccess(LoginResult loginResult) {
        GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                (object, response) -> onFacebookMeResponse(object, response));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    @Override
    protected void onPasswordModeChanged() {
    }

    /**
     * Any missing field, or a null object, throws inside the try. The email toast appears only
     * when the failure happened before email was read. In every failure case, permissions are
     * revoked and progress is hidden.
     */
    private void onFacebookMeResponse(JSONObject object, GraphResponse response) {
        String email = "";
        try {
            email = object.getString("email");
            String id = object.getString("id");
            String name = object.getString("name");

            // The picture URL is the Graph host followed by the user id and "/picture", so the id
            // "42" gives a path ending in "/42/picture".
            String profileUrl = "https://graph.facebook.com/" + id + "/picture";
            socialLogin(email, name, id, profileUrl, "facebook", id);
        } catch (Exception e) {
            e.printStackTrace();
            if (email.isEmpty()) {
                toastHelper.showError(R.string.facebook_talk_email_check);
            }
            revokeFacebookPermissions();
            hideProgress();
        }
    }

    private void refreshLoginView(boolean ignoreConfirmCode) {
        boolean showChangeSection;

        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            loginEmail = intent.getData().getQueryParameter("email");
            confirmCode = intent.getData().getQueryParameter("confirm_code");
        }

        if (ignoreConfirmCode) {
            confirmCode = "";
        }

        // The change section needs both a non-empty email and a non-empty confirm code; anything
        // less shows the login section.
        if (loginEmail != null && !loginEmail.isEmpty() && confirmCode != null
                && !confirmCode.isEmpty()) {
            showChangeSection = true;
            setTitle(R.string.password_change);
        } else {
            showChangeSection = false;
            setTitle(R.string.login);
        }

        if (showChangeSection) {
            findViewById(R.id.login_change_section).setVisibility(View.VISIBLE);
            findViewById(R.id.login_action_section).setVisibility(View.GONE);
        } else {
            findViewById(R.id.login_change_section).setVisibility(View.GONE);
            findViewById(R.id.login_action_section).setVisibility(View.VISIBLE);
        }

        // A known email is typed into the field and focus moves to the password, so the user only
        // has to enter a password.
        if (loginEmail != null && !loginEmail.isEmpty()) {
            emailEt.setText(loginEmail);
            passwordEt.requestFocus();
        }

        // INVISIBLE rather than GONE keeps the reset section's space in the layout while the
        // password is locked.
        if (isPasswordLocked()) {
            findViewById(R.id.password_reset_section).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.password_reset_section).setVisibility(View.VISIBLE);
        }
    }

    private void onPasswordResetConfirmed(DialogInterface dialog, int which) {
        requestPasswordReset();
    }

    private void onMailAppRequested(DialogInterface dialog, int which) {
        openMailApp();
    }

    private void onPasswordChangeClicked(View view) {
        showPasswordChangeWarning();
    }

    private void onPasswordResetClicked(View view) {
        showPasswordResetDialog();
    }

    private void onPasswordChangeConfirmed(DialogInterface dialog, int which) {
        submitPasswordChange();
    }

    private void onPasswordChangeCancelled(DialogInterface dialog, int which) {
        refreshLoginView(true);
    }

    private void onPasswordResetCancelled(DialogInterface dialog, int which) {
        refreshLoginView(true);
    }

    private void checkKakaoSession() {
        // Tries to reopen the Kakao session from its stored state; a session that opens reaches
        // KakaoSessionCallback.onSessionOpened and then fetchKakaoProfile.
        Session.getCurrentSession().checkAndImplicitOpen();
    }

    @Override
    protected void restoreSavedEmail() {
        super.restoreSavedEmail();
        String email = preferenceHelper.getString("login_email");
        if (email != null && !email.isEmpty()) {
            String password = preferenceHelper.getString("login_password");
            if (password != null && !password.isEmpty()) {
            }
        }
    }

    @Override
    protected void updatePasswordToggle() {
        super.updatePasswordToggle();
        if (isPasswordLocked()) {
            ((TextInputLayout) findViewById(R.id.password_anchor)).setPasswordVisibilityToggleEnabled(false);
        } else {
            ((TextInputLayout) findViewById(R.id.password_anchor)).setPasswordVisibilityToggleEnabled(true);
        }
    }

    private void setupKakaoSession() {
        ISessionCallback sessionCallback = new KakaoSessionCallback();
        // The current session is a shared singleton, so old callbacks are cleared first; without
        // this, each new instance of the screen would add another callback and fetch the profile
        // more than once.
        Session.getCurrentSession().clearCallbacks();
        Session.getCurrentSession().addCallback(sessionCallback);
    }

    @Override
    protected void onLoginSucceeded(String email, String password) {
        // After the base handling, the activity finishes, then the view and the stored social
        // login fields are refreshed.
        super.onLoginSucceeded(email, password);
        finish();
        refreshLoginView(true);
        loadSocialLoginInfo();
    }

    @Override
    protected void onLogoutRequested() {
        super.onLogoutRequested();
        // Clears login state with all three providers and then empties df_id, so
        // loadSocialLoginInfo skips its request until a new df_id is saved.
        logoutAndUnlinkKakao();
        revokeFacebookPermissions();
        naverLogin.logout(this);
        refreshLoginView(true);
        preferenceHelper.saveString("df_id", "");
    }

    @Override
    protected void onLoginReset() {
        super.onLoginReset();
        refreshLoginView(true);
        preferenceHelper.saveString("df_id", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Kakao session gets the first chance at the result; when it consumes it, neither
        // Facebook's callbackManager nor the base class sees the result.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // Facebook Login.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // After the base handling, if any of the stored email, password, user id or session token
        // is empty, the task is moved to the background and the activity finishes. The values are
        // compared with isEmpty directly.
        super.onBackPressed();
        String email = preferenceHelper.getString("login_email");
        String password = preferenceHelper.getString("login_password");
        String userId = preferenceHelper.getString("user_id");
        String sessionToken = preferenceHelper.getString("session_token");
        if (email.isEmpty() || password.isEmpty() || userId.isEmpty() || sessionToken.isEmpty()) {
            this.moveTaskToBack(true);
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.activity_login_choice_2, null, false);
        inflateContainerView(view);
        MukinApp.getInstance().getMainComponent().inject(this);
        ButterKnife.bind(this, view);
        restoreSavedEmail();
        registerFacebookCallback();
        setupKakaoSession();
        initNaverLogin();
        findViewById(R.id.password_reset_anchor).setOnClickListener(this::onPasswordResetClicked);
        findViewById(R.id.password_change_button).setOnClickListener(this::onPasswordChangeClicked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * refreshLoginView(false) keeps the confirm_code from the launching intent, so a deep link
     * with email and confirm_code opens the change section; then social login info is reloaded for
     * the stored df_id.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String email = preferenceHelper.getString("login_email");
        String password = preferenceHelper.getString("login_password");
        String userId = preferenceHelper.getString("user_id");
        String sessionToken = preferenceHelper.getString("session_token");

        if (!email.isEmpty() && !password.isEmpty() && !userId.isEmpty() && !sessionToken.isEmpty()) {
        }
        refreshLoginView(false);
        loadSocialLoginInfo();
    }
}
