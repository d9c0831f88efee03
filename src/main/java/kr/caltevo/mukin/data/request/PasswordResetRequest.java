/*
 * JSON body carrying only the email whose password reset is requested.
 */
package kr.caltevo.mukin.data.request;

public class PasswordResetRequest {
    final String email;

    public PasswordResetRequest(String email) {
        this.email = email;
    }
}
