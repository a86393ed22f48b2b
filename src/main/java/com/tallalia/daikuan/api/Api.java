/*
 * Declares the Retrofit endpoints and builds one shared client for them. Each request passes
 * through an OkHttp interceptor that reads InitApp.getToken when the request is sent, so a token
 * set later applies to every call after it. Gson parses the responses, which come back as RxJava 2
 * Observables: list and detail wrap their payload in Result, while token returns a bare TokenBean.
 */
package com.tallalia.daikuan.api;

import com.tallalia.daikuan.InitApp;
import com.tallalia.daikuan.bean.ListBean;
import com.tallalia.daikuan.bean.LoanBean;
import com.tallalia.daikuan.bean.TokenBean;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Api {

    // The loan-server stand-in in stubs/.
    String BASE_URL = "http://localhost:8090/";

    Api INSTANCE = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", InitApp.getToken()).build()))
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api.class);

    static Api getInstance() {
        return INSTANCE;
    }

    @GET("token")
    Observable<TokenBean> getAccessToken();

    @GET("list")
    Observable<Result<ListBean>> getList(@Query("page") int page);

    @GET("detail")
    Observable<Result<LoanBean>> detail(@Query("id") int id);
}
