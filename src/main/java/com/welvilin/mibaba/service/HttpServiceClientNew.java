/*
 * Wraps a Retrofit interface for user lookup, membership order creation and Alipay or WeChat
 * payment requests behind one lazily created shared instance. The private constructor builds the
 * Api proxy once through HttpServiceClientJava.create, and each public method forwards its
 * arguments unchanged to the matching Api method. A payment starts with addPayOrder, whose result
 * carries the order number, amount and name that alipay or wxpay then take as arguments.
 */
package com.welvilin.mibaba.service;

import com.welvilin.mibaba.service.result.AlipayResult;
import com.welvilin.mibaba.service.result.CreateMemberOrderResult;
import com.welvilin.mibaba.service.result.UserNewResult;
import com.welvilin.mibaba.service.result.WXPayResult;
import com.welvilin.mibaba.service.result.articleVipInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's client for users, membership orders and payments.
 * Same base URL as {@link HttpServiceClientJava#URLRoot}; every call is a form POST to "usermanage/&lt;name&gt;".
 */
public class HttpServiceClientNew {

    /**
     * Set on the first getInstance call and kept for the rest of the process.
     */
    private static HttpServiceClientNew instance;
    private final Api api;

    private HttpServiceClientNew() {
        // Built once here, so every call reuses the same proxy.
        api = HttpServiceClientJava.create(Api.class);
    }

    /**
     * Synchronized so that two threads calling it at once cannot each construct an instance.
     */
    public static synchronized HttpServiceClientNew getInstance() {
        if (instance == null) {
            instance = new HttpServiceClientNew();
        }
        return instance;
    }

    public Observable<UserNewResult> selectUser(String username) { return api.selectUser(username); }
    /**
     * The two int arguments go into the form as their decimal text; the amount and the count stay
     * strings and are passed as given.
     */
    public Observable<CreateMemberOrderResult> addPayOrder(String payType, String type, String username, int payMembership, int payWay, String payAmount, String selectWhCount) { return api.addPayOrder(payType, type, username, payMembership, payWay, payAmount, selectWhCount); }
    public Observable<AlipayResult> alipay(String orderNumber, String payAmount, String orderName) { return api.alipay(orderNumber, payAmount, orderName); }
    public Observable<WXPayResult> wxpay(String orderNumber, String payAmount, String orderName) { return api.wxpay(orderNumber, payAmount, orderName); }
    public Observable<articleVipInfo> articleVipInfo() { return api.articleVipInfo(); }

    interface Api {
        @FormUrlEncoded @POST("usermanage/selectUser") Observable<UserNewResult> selectUser(@Field("username") String username);
        @FormUrlEncoded @POST("usermanage/addPayOrder") Observable<CreateMemberOrderResult> addPayOrder(@Field("payType") String payType, @Field("type") String type, @Field("username") String username, @Field("payMembership") int payMembership, @Field("payWay") int payWay, @Field("payAmount") String payAmount, @Field("selectWhCount") String selectWhCount);
        @FormUrlEncoded @POST("usermanage/alipay") Observable<AlipayResult> alipay(@Field("orderNumber") String orderNumber, @Field("payAmount") String payAmount, @Field("orderName") String orderName);
        @FormUrlEncoded @POST("usermanage/wxpay") Observable<WXPayResult> wxpay(@Field("orderNumber") String orderNumber, @Field("payAmount") String payAmount, @Field("orderName") String orderName);
        @POST("usermanage/articleVipInfo") Observable<articleVipInfo> articleVipInfo();
    }
}
