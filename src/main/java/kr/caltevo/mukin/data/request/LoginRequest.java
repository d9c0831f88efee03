/*
 * JSON body for user/session; Gson writes the two fields under their own names, email and
 * password.
 */
package kr.caltevo.mukin.data.request;

public class LoginRequest {
    final String email;
    final String password;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
