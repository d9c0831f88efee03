/*
 * Tests sign-in through Kakao, Naver and Facebook. Each service gets a signed-in device account,
 * then the button is clicked. The screen must finish with a session saved and the social email,
 * service name and id stored. The refusal tests cover a missing device account and a missing
 * email, and check that the service sign-in is dropped and no session is saved.
 */
package kr.caltevo.mukin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.kakao.auth.Session;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.usermgmt.response.model.Profile;
import com.kakao.usermgmt.response.model.UserAccount;
import com.nhn.android.naverlogin.OAuthLogin;

import kr.caltevo.mukin.R;

import org.junit.Test;

public class SocialLoginTest extends LoginScreenTest {

    /**
     * Waits twice: the activity finishes once the session is saved, and socialemail is written
     * later, so it is polled separately. service is the value expected under sociallogin.
     */
    private static void signInWith(int buttonId, String email, String service, String socialId)
            throws InterruptedException {
        LoginChoiceActivity activity = launch();
        click(activity, buttonId);
        await(activity::isFinishing);
        assertFalse(prefs().getString("session_token", "").isEmpty());
        assertEquals(email, prefs().getString("login_email", ""));
        await(() -> email.equals(prefs().getString("socialemail", "")));
        assertEquals(service, prefs().getString("sociallogin", ""));
        assertEquals(socialId, prefs().getString("socialid", ""));
    }

    private static void assertNothingSaved() {
        assertEquals("", prefs().getString("session_token", ""));
    }

    @Test
    public void kakaoSignIn() throws Exception {
        // Kakao's numeric id 4001 is expected back as the string "4001".
        Session.signInOnDevice(new MeV2Response(4001L, new UserAccount("mina@kakao.example", new Profile("미나", ""))));
        signInWith(R.id.kakao_button, "mina@kakao.example", "kakao", "4001");
    }

    @Test
    public void naverSignIn() throws Exception {
        OAuthLogin.signInOnDevice("naver-token-1");
        // Naver's profile is served by the backend under the access token, so this token and the
        // profile's token must match.
        backend.addNaverProfile("naver-token-1", "nv-1", "mina@naver.example", "미나");
        signInWith(R.id.naver_button, "mina@naver.example", "naver", "nv-1");
    }

    @Test
    public void facebookSignIn() throws Exception {
        LoginManager.signInOnDevice("fb-1", "Mina Kim", "mina@fb.example");
        signInWith(R.id.facebook_button, "mina@fb.example", "facebook", "fb-1");
    }

    @Test
    public void refusedKakaoSignIns() throws Exception {
        // With no device account, the click signs nothing in.
        LoginChoiceActivity activity = launch();
        click(activity, R.id.kakao_button);
        assertNull(Session.getCurrentSession().getOpenAccount());

        // An account without email details is refused with a toast and signed out again.
        Session.signInOnDevice(new MeV2Response(4002L, null));
        click(activity, R.id.kakao_button);
        assertEquals(activity.getString(R.string.kakao_talk_email_check), latestToast());
        assertNull(Session.getCurrentSession().getOpenAccount());
        assertNothingSaved();
    }

    @Test
    public void refusedNaverSignIns() throws Exception {
        LoginChoiceActivity activity = launch();
        click(activity, R.id.naver_button);
        // The Naver error text is shown in the toast as it comes.
        assertEquals("errorCode:user_cancel, errorDesc:No Naver account on this device", latestToast());

        OAuthLogin.signInOnDevice("naver-token-2");
        // A profile without an email is refused after the backend answers, and the Naver token is
        // then removed.
        backend.addNaverProfile("naver-token-2", "nv-2", null, "미나");
        click(activity, R.id.naver_button);
        awaitToast("필수 항목(이메일/닉네임)이 누락되었습니다.");
        await(() -> OAuthLogin.getInstance().getAccessToken(activity) == null);
        assertNothingSaved();
    }

    @Test
    public void refusedFacebookSignIns() throws Exception {
        LoginChoiceActivity activity = launch();
        click(activity, R.id.facebook_button);
        assertEquals(activity.getString(R.string.please_continue_with_facebook_login), latestToast());

        // A Facebook account without an email is refused with a toast and its access token is
        // cleared. The extra idle runs any remaining main-looper work before the token is checked.
        LoginManager.signInOnDevice("fb-2", "Mina Kim", null);
        click(activity, R.id.facebook_button);
        assertEquals(activity.getString(R.string.facebook_talk_email_check), latestToast());
        idle();
        assertNull(AccessToken.getCurrentAccessToken());
        assertNothingSaved();
    }
}
