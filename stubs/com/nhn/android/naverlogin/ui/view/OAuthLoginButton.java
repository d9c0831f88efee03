/* Stand-in for the Naver login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.nhn.android.naverlogin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;

public class OAuthLoginButton extends Button {

    private OAuthLoginHandler handler;

    public OAuthLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(null);
    }

    public void setOAuthLoginHandler(OAuthLoginHandler handler) {
        this.handler = handler;
    }

    /** The button starts the login itself, before any listener the app sets. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(view -> {
            if (handler != null) {
                OAuthLogin.getInstance().startOauthLoginActivity(getContext(), handler);
            }
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }
}
