/* Stand-in for the Kakao login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.kakao.usermgmt.response;

import com.kakao.usermgmt.response.model.UserAccount;

public class MeV2Response {

    private final long id;
    private final UserAccount kakaoAccount;

    public MeV2Response(long id, UserAccount kakaoAccount) {
        this.id = id;
        this.kakaoAccount = kakaoAccount;
    }

    public long getId() {
        return id;
    }

    public UserAccount getKakaoAccount() {
        return kakaoAccount;
    }
}
