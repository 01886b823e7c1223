package com.welvilin.mibaba.service;

import com.welvilin.mibaba.service.result.JavaResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's client for notices sent to other users.
 * Same base URL as {@link HttpServiceClientJava#URLRoot}; every call is a form POST to "noti/&lt;name&gt;".
 */
public class HttpServiceClientNoti {

    private static HttpServiceClientNoti instance;
    private final Api api;

    private HttpServiceClientNoti() {
        api = HttpServiceClientJava.create(Api.class);
    }

    public static synchronized HttpServiceClientNoti getInstance() {
        if (instance == null) {
            instance = new HttpServiceClientNoti();
        }
        return instance;
    }

    public Observable<JavaResult> sendNoti(String type, String userName, String targetUid) { return api.sendNoti(type, userName, targetUid); }

    interface Api {
        @FormUrlEncoded @POST("noti/sendNoti") Observable<JavaResult> sendNoti(@Field("type") String type, @Field("userName") String userName, @Field("targetUid") String targetUid);
    }
}
