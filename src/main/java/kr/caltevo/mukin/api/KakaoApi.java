/*
 * Retrofit interface for the Kakao base URL; it declares no endpoints.
 */
package kr.caltevo.mukin.api;

public interface KakaoApi {
}
