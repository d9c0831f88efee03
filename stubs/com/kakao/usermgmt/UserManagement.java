/* Stand-in for the Kakao login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.kakao.usermgmt;

import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;

public class UserManagement {

    private static final UserManagement INSTANCE = new UserManagement();

    public static UserManagement getInstance() {
        return INSTANCE;
    }

    /**
     * Answers from the open session at once, inside the call; the SDK requests the profile over
     * the network and calls back later.
     */
    public void me(MeV2ResponseCallback callback) {
        MeV2Response account = Session.getCurrentSession().getOpenAccount();
        if (account == null) {
            callback.onSessionClosed(new ErrorResult("Kakao session is closed"));
        } else {
            callback.onSuccess(account);
        }
    }

    public void requestLogout(LogoutResponseCallback callback) {
        Session.getCurrentSession().close();
        callback.onCompleteLogout();
    }

    public void requestUnlink(UnLinkResponseCallback callback) {
        MeV2Response account = Session.getCurrentSession().getOpenAccount();
        Session.getCurrentSession().close();
        if (account == null) {
            callback.onSessionClosed(new ErrorResult("Kakao session is closed"));
        } else {
            callback.onSuccess(account.getId());
        }
    }
}
