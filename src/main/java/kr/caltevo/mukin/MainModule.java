/*
 * Supplies the application context and three Retrofit API clients to the Dagger graph. Each client
 * is marked singleton, so it is built once per component. Each is built through createApi from a
 * base URL held in string resources, with Gson converting bodies.
 */
package kr.caltevo.mukin;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import kr.caltevo.mukin.api.KakaoApi;
import kr.caltevo.mukin.api.NaverApi;
import kr.caltevo.mukin.api.RestApi;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class MainModule {

    private final Context context;

    public MainModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    RestApi provideRestApi() {
        return createApi(R.string.rest_api_base_url, RestApi.class);
    }

    @Provides
    @Singleton
    NaverApi provideNaverApi() {
        return createApi(R.string.naver_api_base_url, NaverApi.class);
    }

    @Provides
    @Singleton
    KakaoApi provideKakaoApi() {
        return createApi(R.string.kakao_api_base_url, KakaoApi.class);
    }

    /**
     * Builds a separate Retrofit instance per interface so that each API gets its own base URL.
     * The URL is read from resources at call time, so the context must already be usable. Gson
     * turns request objects such as LoginRequest into JSON bodies.
     */
    private <T> T createApi(int baseUrlRes, Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(baseUrlRes))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(api);
    }
}
