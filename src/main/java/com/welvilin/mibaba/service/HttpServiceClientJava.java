/*
 * Wraps a single Retrofit service for the app's server behind a lazily created singleton:
 * getInstance builds the Api proxy once through create, and every call method passes its arguments
 * unchanged, in the same order, to the Api method of the same name. Api declares each endpoint as
 * a POST to a path under usermanage/ relative to URLRoot; arguments go out as url-encoded form
 * fields, and Gson maps the JSON reply onto the result bean. Each call returns a cold Observable,
 * so nothing is sent until a caller subscribes, and each subscription sends its own request.
 */
package com.welvilin.mibaba.service;

import com.welvilin.mibaba.service.result.ActionResult;
import com.welvilin.mibaba.service.result.ActivityResult;
import com.welvilin.mibaba.service.result.AssignResult;
import com.welvilin.mibaba.service.result.ImgResult;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.service.result.MyCooperationResult;
import com.welvilin.mibaba.service.result.PhoneLoginResult;
import com.welvilin.mibaba.service.result.RecommendResult;
import com.welvilin.mibaba.service.result.TaskResult;
import com.welvilin.mibaba.service.result.TerraceResult;
import com.welvilin.mibaba.service.result.TextBannerResult;
import com.welvilin.mibaba.service.result.UserInfoResult;
import com.welvilin.mibaba.service.result.articleVipState;
import com.welvilin.mibaba.service.result.bigClass;
import com.welvilin.mibaba.service.result.getAdvertising;
import com.welvilin.mibaba.service.result.getCarouselImg;
import com.welvilin.mibaba.service.result.getClassDetails;
import com.welvilin.mibaba.service.result.getHomePageProject;
import com.welvilin.mibaba.service.result.getInformationList;
import com.welvilin.mibaba.service.result.getLastPubArticleContent;
import com.welvilin.mibaba.service.result.getMerchantSeeShopList;
import com.welvilin.mibaba.service.result.getMyInviteList;
import com.welvilin.mibaba.service.result.getProjectCities;
import com.welvilin.mibaba.service.result.getProjectDetails;
import com.welvilin.mibaba.service.result.getProjectList;
import com.welvilin.mibaba.service.result.getRootGoodsType;
import com.welvilin.mibaba.service.result.getTerritories;
import com.welvilin.mibaba.service.result.getWhProject;
import com.welvilin.mibaba.service.result.shareHaveGift;
import com.welvilin.mibaba.service.result.top;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's main server client. Every call is a form POST to {@link #URLRoot} + its path and
 * answers JSON that Gson maps to the result bean.
 */
public class HttpServiceClientJava {

    /** The server's base URL; the system property "mibaba.urlroot" points it elsewhere. */
    public static String URLRoot = System.getProperty("mibaba.urlroot", "http://203.0.113.10:8081/mibaba/");

    /**
     * Created on the first getInstance call and reused afterwards; its Api proxy is bound to
     * whatever URLRoot held at that moment.
     */
    private static HttpServiceClientJava instance;
    /**
     * Built once in the constructor; later changes to URLRoot do not reach it, because create
     * reads the base URL only when it is called.
     */
    private final Api api;

    /**
     * Private, so getInstance is the only way to obtain this client.
     */
    private HttpServiceClientJava() {
        api = create(Api.class);
    }

    /** Builds a Retrofit service on the base URL; the other clients share it. */
    static <T> T create(Class<T> service) {
        // Builds a new Retrofit on each call. Retrofit rejects a base URL that does not end in
        // '/', and relative paths such as usermanage/GetUserById keep the base path only because
        // of that slash. With RxJava2CallAdapterFactory.create() the request runs on whichever
        // thread subscribes, which is why callers add subscribeOn(Schedulers.io()).
        return new Retrofit.Builder().baseUrl(URLRoot)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(service);
    }

    /**
     * synchronized so that concurrent first calls cannot build two clients; after that it simply
     * returns the held instance.
     */
    public static synchronized HttpServiceClientJava getInstance() {
        if (instance == null) {
            instance = new HttpServiceClientJava();
        }
        return instance;
    }

    // ---- calls (one line each, delegating to Api) ----
    public Observable<AssignResult> initAddAssign(String type) { return api.initAddAssign(type); }
    /**
     * Passes eleven arguments positionally into Api.TaskList; several neighbours are Strings, so a
     * swapped pair still compiles and only the server data comes out wrong.
     */
    public Observable<TaskResult> TaskList(String keyword, String sort, String state, int pageIndex, int pageSize, String uid, String token, String city, String tagId, String type, String taskState) { return api.TaskList(keyword, sort, state, pageIndex, pageSize, uid, token, city, tagId, type, taskState); }
    public Observable<JavaResult> getVideoLink(String uid, String videoId) { return api.getVideoLink(uid, videoId); }
    /**
     * Takes no arguments, matching an Api endpoint declared without form fields.
     */
    public Observable<getProjectCities> getProjectCities() { return api.getProjectCities(); }
    public Observable<getHomePageProject> getHomePageProject() { return api.getHomePageProject(); }
    public Observable<getInformationList> getInformationList(String type, int pageIndex, int pageSize) { return api.getInformationList(type, pageIndex, pageSize); }
    public Observable<top> top(String searchType, int pageIndex, int pageSize) { return api.top(searchType, pageIndex, pageSize); }
    public Observable<bigClass> bigClass(String uid) { return api.bigClass(uid); }
    /**
     * Shares the getWhProject bean with the next call, so both endpoints' replies must fit that
     * one JSON shape.
     */
    public Observable<getWhProject> getSmallCapital() { return api.getSmallCapital(); }
    public Observable<getWhProject> getWhProject() { return api.getWhProject(); }
    public Observable<getRootGoodsType> getRootGoodsType() { return api.getRootGoodsType(); }
    public Observable<getCarouselImg> getCarouselImg() { return api.getCarouselImg(); }
    public Observable<getAdvertising> getAdvertising() { return api.getAdvertising(); }
    public Observable<getProjectList> getProjectList(String keyword, String tagId, String city, String state, int pageIndex, int pageSize) { return api.getProjectList(keyword, tagId, city, state, pageIndex, pageSize); }
    /**
     * Parsed into the same getProjectList bean as the full list call, with only city and paging
     * sent.
     */
    public Observable<getProjectList> getProjectListForCity(String city, int pageIndex, int pageSize) { return api.getProjectListForCity(city, pageIndex, pageSize); }
    public Observable<TextBannerResult> getRegisterCarousel() { return api.getRegisterCarousel(); }
    public Observable<JavaResult> updateToken(String uid, String token) { return api.updateToken(uid, token); }
    public Observable<JavaResult> addOrRemoveRelation(String uid, String projectId, int relationType, int state) { return api.addOrRemoveRelation(uid, projectId, relationType, state); }
    public Observable<JavaResult> addCompanyEnter(String brandName, String companyName, String name, String city, String uid) { return api.addCompanyEnter(brandName, companyName, name, city, uid); }
    /**
     * Sends only pageIndex; the page size is left to the server.
     */
    public Observable<ActivityResult> selectAll(int pageIndex) { return api.selectAll(pageIndex); }
    public Observable<getLastPubArticleContent> getLastPubArticleContent(String uid) { return api.getLastPubArticleContent(uid); }
    /**
     * Takes the whole image as a Base64 string in one form field; RedEditInfomationActivity reads
     * the first picUrl from the reply.
     */
    public Observable<ImgResult> uploadImg(String img) { return api.uploadImg(img); }
    public Observable<JavaResult> addArticle(String shopImg, String title, String typeId, String reward, String tags, String note, String isPublic, String id) { return api.addArticle(shopImg, title, typeId, reward, tags, note, isPublic, id); }
    public Observable<JavaResult> UpdateRole(String uid, String token, String role) { return api.UpdateRole(uid, token, role); }
    /**
     * identity is an int and is sent as decimal text alongside the String fields.
     */
    public Observable<PhoneLoginResult> PhoneLogin(int identity, String phone, String invite, String code) { return api.PhoneLogin(identity, phone, invite, code); }
    /**
     * Requires both uid and token; RedEditInfomationActivity reads them from UserInfoUtil before
     * calling.
     */
    public Observable<UserInfoResult> GetUserById(String uid, String token) { return api.GetUserById(uid, token); }
    public Observable<ActionResult> selelctDynamicByUid(String uid, String token) { return api.selelctDynamicByUid(uid, token); }
    public Observable<JavaResult> SendMsg(String phone) { return api.SendMsg(phone); }
    public Observable<getMyInviteList> getMyInviteList(String uid, int state, int pageIndex, int pageSize) { return api.getMyInviteList(uid, state, pageIndex, pageSize); }
    public Observable<RecommendResult> getGeneralizeList(String state, String uid, int pageIndex) { return api.getGeneralizeList(state, uid, pageIndex); }
    public Observable<shareHaveGift> shareHaveGift(String uid) { return api.shareHaveGift(uid); }
    public Observable<JavaResult> updateArticleAuthState(String id, String state) { return api.updateArticleAuthState(id, state); }
    public Observable<getTerritories> getTerritories() { return api.getTerritories(); }
    public Observable<getMerchantSeeShopList> getMerchantSeeShopList(String keyword, int tagId, int pageIndex, int pageSize) { return api.getMerchantSeeShopList(keyword, tagId, pageIndex, pageSize); }
    /**
     * Returns the same bean type as getMerchantSeeShopList, so both lists are parsed identically.
     */
    public Observable<getMerchantSeeShopList> getWhSeeShopList(String keyword, int tagId, int pageIndex, int pageSize) { return api.getWhSeeShopList(keyword, tagId, pageIndex, pageSize); }
    public Observable<articleVipState> articleVipState(String uid) { return api.articleVipState(uid); }
    /**
     * Nine String arguments matched purely by position; their order must stay aligned with
     * Api.addWhSeeShop.
     */
    public Observable<JavaResult> addWhSeeShop(String uid, String identityId, String sex, String area, String platformId, String fansId, String categoryId, String domainId, String reward) { return api.addWhSeeShop(uid, identityId, sex, area, platformId, fansId, categoryId, domainId, reward); }
    public Observable<TerraceResult> TerraceList() { return api.TerraceList(); }
    public Observable<JavaResult> insertDynamic(String shopId, String uid, String token, String model, String classId, String start, String end, String time) { return api.insertDynamic(shopId, uid, token, model, classId, start, end, time); }
    public Observable<MyCooperationResult> MyCooperation(String uid) { return api.MyCooperation(uid); }
    public Observable<JavaResult> DelCooperation(String uid, String id, String token, String userId) { return api.DelCooperation(uid, id, token, userId); }
    public Observable<getClassDetails> getClassDetails(String id) { return api.getClassDetails(id); }
    public Observable<getProjectDetails> getProjectDetails(String uid, String id) { return api.getProjectDetails(uid, id); }
    /**
     * Twenty-four String arguments forwarded in order; when adding or removing one, change this
     * signature, the forwarding list and the Api declaration together, or the values land in the
     * wrong fields.
     */
    public Observable<JavaResult> addProject(String uid, String projectImgs, String projectTitle, String trainingFee, String typeId, String projectName, String mainBusiness, String registYear, String companyAddress, String directStoreCount, String joinStoreCount, String joinFee, String deposit, String equipmentFee, String otherFee, String investMoney, String companyName, String companyImg, String support, String directStoreName, String directStoreImg, String brandDetails, String guide, String kind) { return api.addProject(uid, projectImgs, projectTitle, trainingFee, typeId, projectName, mainBusiness, registYear, companyAddress, directStoreCount, joinStoreCount, joinFee, deposit, equipmentFee, otherFee, investMoney, companyName, companyImg, support, directStoreName, directStoreImg, brandDetails, guide, kind); }
    /**
     * Fifteen String arguments forwarded in order; like addProject, only the position ties each
     * value to its field name.
     */
    public Observable<JavaResult> addMerchantSeeShop(String uid, String categoryId, String type, String area, String endTime, String applyNum, String fansId, String sex, String age, String visitTime, String domainId, String platformId, String cooperation, String reward, String requirement) { return api.addMerchantSeeShop(uid, categoryId, type, area, endTime, applyNum, fansId, sex, age, visitTime, domainId, platformId, cooperation, reward, requirement); }
    /**
     * RedEditInfomationActivity passes uid, token, head, nickname, sex code, area and birthday in
     * exactly this order.
     */
    public Observable<JavaResult> updateUserInfo(String uid, String token, String headSculpture, String nickName, String sex, String area, String birthday) { return api.updateUserInfo(uid, token, headSculpture, nickName, sex, area, birthday); }

    interface Api {
        // ---- endpoints: @FormUrlEncoded @POST("usermanage/<name>") with @Field params;
        //      a call without parameters is a plain @POST ----
        @FormUrlEncoded @POST("usermanage/initAddAssign") Observable<AssignResult> initAddAssign(@Field("type") String type);
        @FormUrlEncoded @POST("usermanage/TaskList") Observable<TaskResult> TaskList(@Field("keyword") String keyword, @Field("sort") String sort, @Field("state") String state, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("uid") String uid, @Field("token") String token, @Field("city") String city, @Field("tagId") String tagId, @Field("type") String type, @Field("taskState") String taskState);
        @FormUrlEncoded @POST("usermanage/getVideoLink") Observable<JavaResult> getVideoLink(@Field("uid") String uid, @Field("videoId") String videoId);
        @POST("usermanage/getProjectCities") Observable<getProjectCities> getProjectCities();
        @POST("usermanage/getHomePageProject") Observable<getHomePageProject> getHomePageProject();
        @FormUrlEncoded @POST("usermanage/getInformationList") Observable<getInformationList> getInformationList(@Field("type") String type, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
        @FormUrlEncoded @POST("usermanage/top") Observable<top> top(@Field("searchType") String searchType, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
        @FormUrlEncoded @POST("usermanage/bigClass") Observable<bigClass> bigClass(@Field("uid") String uid);
        /**
         * Returns the getWhProject bean, as the next endpoint does.
         */
        @POST("usermanage/getSmallCapital") Observable<getWhProject> getSmallCapital();
        @POST("usermanage/getWhProject") Observable<getWhProject> getWhProject();
        @POST("usermanage/getRootGoodsType") Observable<getRootGoodsType> getRootGoodsType();
        @POST("usermanage/getCarouselImg") Observable<getCarouselImg> getCarouselImg();
        @POST("usermanage/getAdvertising") Observable<getAdvertising> getAdvertising();
        @FormUrlEncoded @POST("usermanage/getProjectList") Observable<getProjectList> getProjectList(@Field("keyword") String keyword, @Field("tagId") String tagId, @Field("city") String city, @Field("state") String state, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
        /**
         * Parsed with the getProjectList bean.
         */
        @FormUrlEncoded @POST("usermanage/getProjectListForCity") Observable<getProjectList> getProjectListForCity(@Field("city") String city, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
        @POST("usermanage/getRegisterCarousel") Observable<TextBannerResult> getRegisterCarousel();
        @FormUrlEncoded @POST("usermanage/updateToken") Observable<JavaResult> updateToken(@Field("uid") String uid, @Field("token") String token);
        /**
         * relationType and state are ints and are sent as decimal text.
         */
        @FormUrlEncoded @POST("usermanage/addOrRemoveRelation") Observable<JavaResult> addOrRemoveRelation(@Field("uid") String uid, @Field("projectId") String projectId, @Field("relationType") int relationType, @Field("state") int state);
        @FormUrlEncoded @POST("usermanage/addCompanyEnter") Observable<JavaResult> addCompanyEnter(@Field("brandName") String brandName, @Field("companyName") String companyName, @Field("name") String name, @Field("city") String city, @Field("uid") String uid);
        @FormUrlEncoded @POST("usermanage/selectAll") Observable<ActivityResult> selectAll(@Field("pageIndex") int pageIndex);
        @FormUrlEncoded @POST("usermanage/getLastPubArticleContent") Observable<getLastPubArticleContent> getLastPubArticleContent(@Field("uid") String uid);
        /**
         * Url encoding turns Base64 '+', '/' and '=' into percent escapes, so the body is larger
         * than the encoded image.
         */
        @FormUrlEncoded @POST("usermanage/uploadImg") Observable<ImgResult> uploadImg(@Field("img") String img);
        @FormUrlEncoded @POST("usermanage/addArticle") Observable<JavaResult> addArticle(@Field("shopImg") String shopImg, @Field("title") String title, @Field("typeId") String typeId, @Field("reward") String reward, @Field("tags") String tags, @Field("note") String note, @Field("isPublic") String isPublic, @Field("id") String id);
        @FormUrlEncoded @POST("usermanage/UpdateRole") Observable<JavaResult> UpdateRole(@Field("uid") String uid, @Field("token") String token, @Field("role") String role);
        /**
         * The form fields are identity, phone, invite and code, in that order.
         */
        @FormUrlEncoded @POST("usermanage/PhoneLogin") Observable<PhoneLoginResult> PhoneLogin(@Field("identity") int identity, @Field("phone") String phone, @Field("invite") String invite, @Field("code") String code);
        /**
         * Both uid and token go in the form body rather than in headers.
         */
        @FormUrlEncoded @POST("usermanage/GetUserById") Observable<UserInfoResult> GetUserById(@Field("uid") String uid, @Field("token") String token);
        @FormUrlEncoded @POST("usermanage/selelctDynamicByUid") Observable<ActionResult> selelctDynamicByUid(@Field("uid") String uid, @Field("token") String token);
        @FormUrlEncoded @POST("usermanage/SendMsg") Observable<JavaResult> SendMsg(@Field("phone") String phone);
        @FormUrlEncoded @POST("usermanage/getMyInviteList") Observable<getMyInviteList> getMyInviteList(@Field("uid") String uid, @Field("state") int state, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
        @FormUrlEncoded @POST("usermanage/getGeneralizeList") Observable<RecommendResult> getGeneralizeList(@Field("state") String state, @Field("uid") String uid, @Field("pageIndex") int pageIndex);
        @FormUrlEncoded @POST("usermanage/shareHaveGift") Observable<shareHaveGift> shareHaveGift(@Field("uid") String uid);
        @FormUrlEncoded @POST("usermanage/updateArticleAuthState") Observable<JavaResult> updateArticleAuthState(@Field("id") String id, @Field("state") String state);
        @POST("usermanage/getTerritories") Observable<getTerritories> getTerritories();
        @FormUrlEncoded @POST("usermanage/getMerchantSeeShopList") Observable<getMerchantSeeShopList> getMerchantSeeShopList(@Field("keyword") String keyword, @Field("tagId") int tagId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
        /**
         * Parsed with the getMerchantSeeShopList bean.
         */
        @FormUrlEncoded @POST("usermanage/getWhSeeShopList") Observable<getMerchantSeeShopList> getWhSeeShopList(@Field("keyword") String keyword, @Field("tagId") int tagId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);
        @FormUrlEncoded @POST("usermanage/articleVipState") Observable<articleVipState> articleVipState(@Field("uid") String uid);
        @FormUrlEncoded @POST("usermanage/addWhSeeShop") Observable<JavaResult> addWhSeeShop(@Field("uid") String uid, @Field("identityId") String identityId, @Field("sex") String sex, @Field("area") String area, @Field("platformId") String platformId, @Field("fansId") String fansId, @Field("categoryId") String categoryId, @Field("domainId") String domainId, @Field("reward") String reward);
        /**
         * A plain POST with an empty body, like the other endpoints that take no fields.
         */
        @POST("usermanage/TerraceList") Observable<TerraceResult> TerraceList();
        /**
         * Carries uid and token in the body next to the other fields; start, end and time are sent
         * as given.
         */
        @FormUrlEncoded @POST("usermanage/insertDynamic") Observable<JavaResult> insertDynamic(@Field("shopId") String shopId, @Field("uid") String uid, @Field("token") String token, @Field("model") String model, @Field("classId") String classId, @Field("start") String start, @Field("end") String end, @Field("time") String time);
        @FormUrlEncoded @POST("usermanage/MyCooperation") Observable<MyCooperationResult> MyCooperation(@Field("uid") String uid);
        @FormUrlEncoded @POST("usermanage/DelCooperation") Observable<JavaResult> DelCooperation(@Field("uid") String uid, @Field("id") String id, @Field("token") String token, @Field("userId") String userId);
        @FormUrlEncoded @POST("usermanage/getClassDetails") Observable<getClassDetails> getClassDetails(@Field("id") String id);
        @FormUrlEncoded @POST("usermanage/getProjectDetails") Observable<getProjectDetails> getProjectDetails(@Field("uid") String uid, @Field("id") String id);
        @FormUrlEncoded @POST("usermanage/addProject") Observable<JavaResult> addProject(@Field("uid") String uid, @Field("projectImgs") String projectImgs, @Field("projectTitle") String projectTitle, @Field("trainingFee") String trainingFee, @Field("typeId") String typeId, @Field("projectName") String projectName, @Field("mainBusiness") String mainBusiness, @Field("registYear") String registYear, @Field("companyAddress") String companyAddress, @Field("directStoreCount") String directStoreCount, @Field("joinStoreCount") String joinStoreCount, @Field("joinFee") String joinFee, @Field("deposit") String deposit, @Field("equipmentFee") String equipmentFee, @Field("otherFee") String otherFee, @Field("investMoney") String investMoney, @Field("companyName") String companyName, @Field("companyImg") String companyImg, @Field("support") String support, @Field("directStoreName") String directStoreName, @Field("directStoreImg") String directStoreImg, @Field("brandDetails") String brandDetails, @Field("guide") String guide, @Field("kind") String kind);
        @FormUrlEncoded @POST("usermanage/addMerchantSeeShop") Observable<JavaResult> addMerchantSeeShop(@Field("uid") String uid, @Field("categoryId") String categoryId, @Field("type") String type, @Field("area") String area, @Field("endTime") String endTime, @Field("applyNum") String applyNum, @Field("fansId") String fansId, @Field("sex") String sex, @Field("age") String age, @Field("visitTime") String visitTime, @Field("domainId") String domainId, @Field("platformId") String platformId, @Field("cooperation") String cooperation, @Field("reward") String reward, @Field("requirement") String requirement);
        /**
         * headSculpture carries the avatar URL that RedEditInfomationActivity keeps in head, and
         * sex carries its "1" or "2" code.
         */
        @FormUrlEncoded @POST("usermanage/updateUserInfo") Observable<JavaResult> updateUserInfo(@Field("uid") String uid, @Field("token") String token, @Field("headSculpture") String headSculpture, @Field("nickName") String nickName, @Field("sex") String sex, @Field("area") String area, @Field("birthday") String birthday);
    }
}
