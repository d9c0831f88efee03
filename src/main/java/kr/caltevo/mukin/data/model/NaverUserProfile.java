/*
 * Plain holder for a Naver user's id, email and nickname.
 */
package kr.caltevo.mukin.data.model;

public class NaverUserProfile {
    public String id;
    public String email;
    public String nickname;
}
