/*
 * JSON body for the password change call. It carries the email, the code and the new password,
 * which Gson writes under the key new_password instead of the field name.
 */
package kr.caltevo.mukin.data.request;

import com.google.gson.annotations.SerializedName;

public class PasswordChangeRequest {
    final String email;
    @SerializedName("new_password")
    final String newPassword;
    final String code;

    public PasswordChangeRequest(String email, String newPassword, String code) {
        this.email = email;
        this.newPassword = newPassword;
        this.code = code;
    }
}
