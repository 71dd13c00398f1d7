/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation at
 * runtime, and each method becomes one request. Relative paths resolve against the base URL of the
 * Retrofit instance that creates this interface. The few absolute URLs (version log, file upload,
 * WeChat OAuth) bypass that base URL. Most calls are form posts whose parameters come in a map
 * built by the caller. Each returns an RxJava 1 Observable that sends the request only when
 * subscribed and emits either the decoded body or an error. The body is turned into the declared
 * entity by the converter configured on that Retrofit instance, often inside a BaseJson or
 * PageBean wrapper.
 */
package com.bramevio.ydgj.mvp.model.api.service;

import com.bramevio.ydgj.mvp.model.api.entity.BaseJson;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson2;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.Dictionary;
import com.bramevio.ydgj.mvp.model.api.entity.NewVersionBean;
import com.bramevio.ydgj.mvp.model.api.entity.PageBean;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.BasketDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.CashTicket;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugAllCategory;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugDetail;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugErrorReportList;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.ErrorReportDetail;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.GiftBean;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.HotDrugs;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.OrderResult;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.SearchDrug;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.UpLodErrorDrugFile;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeDetail;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeSuccess;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerBean;
import com.bramevio.ydgj.mvp.model.api.entity.find.BannerDetail;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindDetailBean;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindItemBean;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.LotteryDetail;
import com.bramevio.ydgj.mvp.model.api.entity.lottery.LotteryResult;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;
import com.bramevio.ydgj.mvp.model.api.entity.mall.Area;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertRecord;
import com.bramevio.ydgj.mvp.model.api.entity.mall.ConvertibleGoods;
import com.bramevio.ydgj.mvp.model.api.entity.mall.UserAddress;
import com.bramevio.ydgj.mvp.model.api.entity.mine.Code2d;
import com.bramevio.ydgj.mvp.model.api.entity.mine.FeedbackRecord;
import com.bramevio.ydgj.mvp.model.api.entity.mine.GetCode;
import com.bramevio.ydgj.mvp.model.api.entity.mine.IntegrationRecord;
import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeDetailMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.NoticeListMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeActiveBean;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeRecord;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopMsg;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StatisticalCloudCoin;
import com.bramevio.ydgj.mvp.model.api.entity.mine.StoreGift;
import com.bramevio.ydgj.mvp.model.api.entity.mine.TodayCoin;
import com.bramevio.ydgj.mvp.model.api.entity.mine.UpLoadFile;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberCollect;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberOftenBuy;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDetail;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.model.api.entity.statics.AllUserBean;
import com.bramevio.ydgj.mvp.model.api.entity.statics.HelpOrder;
import com.bramevio.ydgj.mvp.model.api.entity.statics.PerformaceRank;
import com.bramevio.ydgj.mvp.model.api.entity.statics.RecommendMembers;
import com.bramevio.ydgj.mvp.model.api.entity.statics.Saleroom;
import com.bramevio.ydgj.mvp.model.api.entity.statics.StaticsData;
import com.bramevio.ydgj.mvp.model.api.entity.train.ExerciseItem;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainCollection;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainDetail;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainItem;
import com.bramevio.ydgj.mvp.model.api.entity.train.TrainRecord;
import com.bramevio.ydgj.wxapi.AccessTokenEntity;
import com.bramevio.ydgj.wxapi.WxUserInfoEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every method declares a POST, including the read-only lookups, and each subscription to a
 * returned Observable sends a fresh request. The version-log call is the only method with no
 * parameters and no body annotation, so Retrofit sends it with an empty request body.
 */
public interface ApiService {

    /**
     * 获取所有历史版本的更新日志
     */
    @POST("https://dl.pharmacy.example/Android/ydy_gj_version.js")
    Observable<List<NewVersionBean>> getNewVersionList();

    /**
     * Form post carrying only the dictionary type. Retrofit writes the int as its decimal string,
     * so type 3 goes out as type=3. The reply is a BaseJson wrapping the Dictionary list for that
     * type.
     */
    @FormUrlEncoded
    @POST("dict/getDictList")
    Observable<BaseJson<List<Dictionary>>> getDictList(@Field("type") int type);

    /**
     * 登录
     *
     * @param userName
     * @param passWord
     * @return
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<LoginResult> login(@Field("userName") String userName,
                                  @Field("passWord") String passWord);

    /**
     * 获取登录微信用户信息
     *
     * @param token
     * @param openId
     * @return
     */
    @POST("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUserInfoEntity> getWxUserInfo(@Query("access_token") String token,
                                               @Query("openid") String openId,
                                               @Query("lang") String lang);

    /**
     * 登录
     *
     * @param userName
     * @param passWord
     * @return
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<LoginResult> loginWithLocation(@Field("userName") String userName,
                                              @Field("passWord") String passWord,
                                              @Field("longitude") String longitude,
                                              @Field("latitude") String latitude);

    /**
     * 获取合作门店列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("drugstore/list")
    Observable<ShopMsg> getDrugstoreList(@FieldMap Map<String, String> params);

    @Multipart
    @POST("https://api.pharmacy.example/hyk/pages/uploadFileGjApp")
    Observable<UpLoadFile> uploadFile(@QueryMap Map<String, String> params, @Part MultipartBody.Part part);

    /**
     * 添加修改销售
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sales/addOrUpdate")
    Observable<Bean> addOrUpdateSale(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 提交销售单据投诉
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("sales/complaint")
    Observable<Bean> submitSaleComplaint(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 绑定微信
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/bindingWX")
    Observable<BaseJson<LoginResult.UserMessage>> bindWeixin(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 实名认证
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/realNameAuth")
    Observable<Bean> realNameAuth(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 获取提现记录列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("cash/list")
    Observable<BaseJson<PageBean<RecordList>>> getCashRecordList(@FieldMap Map<String, String> params);

    /**
     * Detail of one cash record. Unlike the neighbouring cash calls, its envelope is decoded as
     * BaseJson2 rather than BaseJson.
     */
    @FormUrlEncoded
    @POST("cash/view")
    Observable<BaseJson2<ExchangeDetail>> getCashDetail(@FieldMap Map<String, String> params);

    /**
     * The tax amount arrives as a String inside BaseJson, so the caller must parse it before doing
     * any arithmetic with it.
     */
    @FormUrlEncoded
    @POST("cash/getTaxesMoney")
    Observable<BaseJson<String>> getTaxesMoney(@FieldMap Map<String, String> params);

    /**
     * The payload type is LoginResult.UserMessage, the same type bindWeixin returns, so the
     * current coin balance arrives in that user-message shape.
     */
    @FormUrlEncoded
    @POST("user/getUserCurrentCoin")
    Observable<BaseJson<LoginResult.UserMessage>> getUserCurrentCoin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("cash/addCash")
    Observable<BaseJson<ExchangeSuccess>> addCash(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("userAddress/add")
    Observable<BaseJson> addUserAddress(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("userAddress/update")
    Observable<BaseJson> updateUserAddress(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Like the other address calls, this returns the raw BaseJson type, so callers get the status
     * envelope but no typed payload.
     */
    @FormUrlEncoded
    @POST("userAddress/remove")
    Observable<BaseJson> removeUserAddress(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("userAddress/setDefault")
    Observable<BaseJson> setDefaultAddress(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Confirms receipt of an exchanged item. Unlike the address calls, Retrofit encodes this map,
     * so values go in unencoded.
     */
    @FormUrlEncoded
    @POST("goodsExchangeRecord/confirmReceipt")
    Observable<BaseJson> confirmReceipt(@FieldMap Map<String, String> params);

    /**
     * Returns MemberMessage, the same type getMemberDetail reads from member/view, so both
     * responses share one model class.
     */
    @FormUrlEncoded
    @POST("member/validationMember")
    Observable<MemberMessage> validateMember(@FieldMap Map<String, String> params);

    /**
     * Returns the whole category tree in one DrugAllCategory response, whereas getDrugCategoryList
     * reads drugsort/list into DrugsCategory.
     */
    @FormUrlEncoded
    @POST("drugsort/treelist")
    Observable<DrugAllCategory> getDrugCategoryTree(@FieldMap Map<String, String> params);

    /**
     * The body is decoded straight into DrugErrorReportList with no BaseJson wrapper, so that
     * entity must describe the full response.
     */
    @FormUrlEncoded
    @POST("drugReview/list")
    Observable<DrugErrorReportList> getErrorReportList(@FieldMap Map<String, String> params);

    /**
     * 上传纠错图片
     *
     * @param params
     * @param file
     * @return
     */
    @Multipart
    @POST("https://api.pharmacy.example/hyk/pages/uploadFileGjApp")
    Observable<UpLodErrorDrugFile> uploadErrorDrugFile(@QueryMap Map<String, String> params, @Part MultipartBody.Part file);

    /**
     * 提交纠错上报
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("drugReview/submit")
    Observable<Bean> submitErrorReport(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Decodes one report directly into ErrorReportDetail without a BaseJson wrapper, as the list
     * call above does.
     */
    @FormUrlEncoded
    @POST("drugReview/view")
    Observable<ErrorReportDetail> getErrorReportDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/userList")
    Observable<AllUserBean> getUserList(@FieldMap Map<String, String> params);

    /**
     * Device details go in pre-encoded: encoded = true makes Retrofit write the map values exactly
     * as given.
     */
    @FormUrlEncoded
    @POST("user/updateEquipmentInfo")
    Observable<Bean> updateEquipmentInfo(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * All prize-draw calls take pre-encoded maps. This one returns a paged PageBean, while
     * getPrizeRecordList returns a plain List with no paging data.
     */
    @FormUrlEncoded
    @POST("prizeDraw/list")
    Observable<BaseJson<PageBean<PrizeActiveBean>>> getPrizeActiveList(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("prizeDraw/getPrizeDrawRecordList")
    Observable<BaseJson<List<PrizeRecord>>> getPrizeRecordList(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("prizeDraw/view")
    Observable<BaseJson<LotteryDetail>> getLotteryDetail(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * getLatestActive and getLimitOneActive hit different paths but both decode into
     * LatestAcitive.
     */
    @FormUrlEncoded
    @POST("prizeDraw/getLaunchPrizeDraw")
    Observable<BaseJson<LatestAcitive>> getLatestActive(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Each subscription sends a new draw request. Re-subscribing the same Observable, for example
     * through a retry operator, posts the draw again.
     */
    @FormUrlEncoded
    @POST("prizeDraw/prizeDraw")
    Observable<BaseJson<LotteryResult>> drawPrize(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("prizeDraw/getPrizeDrawLimitOne")
    Observable<BaseJson<LatestAcitive>> getLimitOneActive(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Returns the raw BaseJson type, so only the status envelope can be read.
     */
    @FormUrlEncoded
    @POST("prizeDraw/getUpdateLaunchPrizeDraw")
    Observable<BaseJson> updateLaunchPrizeDraw(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Banners come back as a plain List inside BaseJson, not paged, unlike news/list, which
     * returns a PageBean.
     */
    @FormUrlEncoded
    @POST("banner/list")
    Observable<BaseJson<List<BannerBean>>> getBannerList(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("news/list")
    Observable<BaseJson<PageBean<FindItemBean>>> getNewsList(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("news/view")
    Observable<BaseJson<FindDetailBean>> getNewsDetail(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("banner/view")
    Observable<BaseJson<BannerDetail>> getBannerDetail(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * The three sales-record calls decode their entities directly rather than through BaseJson,
     * and all of them take pre-encoded maps.
     */
    @FormUrlEncoded
    @POST("sales/getSalesList")
    Observable<RecordDataBean> getSalesRecordList(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("salesDrug/list")
    Observable<SalesDrugBean> getSalesDrugList(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("sales/view")
    Observable<SalesDetailBean> getSalesDetail(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("user/updatePassword")
    Observable<Bean> updatePassword(@Field("tel") String tel, @Field("confirmPassword") String confirmPassword);

    /**
     * Exchanges a WeChat authorization code for an access token. All four values go into the query
     * string, which Retrofit encodes, and the POST has an empty body. In the standard WeChat OAuth
     * flow, the token and openid returned here are what getWxUserInfo takes next.
     */
    @POST("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<AccessTokenEntity> getWxAccessToken(@Query("appid") String appid, @Query("secret") String secret,
                                                   @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * Requests an SMS code. Retrofit form-encodes the map, and the reply is decoded directly into
     * GetCode.
     */
    @FormUrlEncoded
    @POST("user/getSMSVerificationCode")
    Observable<GetCode> getSmsCode(@FieldMap Map<String, String> params);

    /**
     * The order list takes pre-encoded values, while getOrderDetail lets Retrofit encode, so the
     * two maps must be built differently.
     */
    @FormUrlEncoded
    @POST("order/list")
    Observable<OrderDataBean> getOrderList(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("order/view")
    Observable<OrderDetail> getOrderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("notice/list")
    Observable<NoticeListMsg> getNoticeList(@FieldMap Map<String, String> params);

    /**
     * Status changes take effect on subscription. As with drawPrize, a retried subscription sends
     * the same update again, and this one and the verification update both take pre-encoded maps.
     */
    @FormUrlEncoded
    @POST("order/updateOrderStatus")
    Observable<Bean> updateOrderStatus(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("order/updateOrderVerificateStatus")
    Observable<Bean> updateOrderVerificationStatus(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("notice/view")
    Observable<NoticeDetailMsg> getNoticeDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("statistics/rankList")
    Observable<PerformaceRank> getPerformanceRankList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("statistics/salesList")
    Observable<Saleroom> getSaleroomList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("statistics/statisticsData")
    Observable<StaticsData> getStatisticsData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("statistics/recommendMemberList")
    Observable<RecommendMembers> getRecommendMembers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("statistics/valetOrderList")
    Observable<HelpOrder> getHelpOrderList(@FieldMap Map<String, String> params);

    /**
     * Reads the server's date into SystemDate, letting callers use server time instead of the
     * device clock.
     */
    @FormUrlEncoded
    @POST("order/getSystemDate")
    Observable<SystemDate> getSystemDate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/update")
    Observable<Bean> updateUser(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("user/qrCode")
    Observable<Code2d> getQrCode(@FieldMap Map<String, String> params);

    /**
     * Same MemberMessage result type as validateMember, read from a different path.
     */
    @FormUrlEncoded
    @POST("member/view")
    Observable<MemberMessage> getMemberDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("drugcounter/memberOftenBuy")
    Observable<MemberOftenBuy> getMemberOftenBuy(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("drugcounter/memberCollection")
    Observable<MemberCollect> getMemberCollection(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("drugsort/list")
    Observable<DrugsCategory> getDrugCategoryList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("drugcounter/hotList")
    Observable<HotDrugs> getHotDrugList(@FieldMap Map<String, String> params);

    /**
     * Cart data takes a pre-encoded map, unlike the other drugcounter lookups around it, which
     * Retrofit encodes.
     */
    @FormUrlEncoded
    @POST("drugcounter/memberCartData")
    Observable<BasketDrugs> getMemberCartData(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("couponUseRecord/getCouponUseRecordList")
    Observable<CashTicket> getCouponUseRecordList(@FieldMap Map<String, String> params);

    /**
     * gift/giftList decodes into GiftBean, while getStoreGiftList reads gift/list into a paged
     * StoreGift list. The two paths and types are separate.
     */
    @FormUrlEncoded
    @POST("gift/giftList")
    Observable<GiftBean> getGiftList(@FieldMap Map<String, String> params);

    /**
     * Creates an order. Each subscription posts a new one, and the map values must already be
     * percent-encoded.
     */
    @FormUrlEncoded
    @POST("order/saveOrder")
    Observable<OrderResult> saveOrder(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("drugcounter/drugView")
    Observable<DrugDetail> getDrugDetail(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Search terms go in pre-encoded, so the caller must percent-encode a keyword containing
     * spaces or non-ASCII text before putting it in the map.
     */
    @FormUrlEncoded
    @POST("drugcounter/list")
    Observable<SearchDrug> searchDrugs(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 获取培训列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("training/list")
    Observable<BaseJson<PageBean<TrainItem>>> getTrainingList(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 获取培训收藏
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("training/collectionList")
    Observable<BaseJson<PageBean<TrainCollection>>> getTrainingCollectionList(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 获取培训答题记录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("training/answerRecordList")
    Observable<BaseJson<PageBean<TrainRecord>>> getTrainingRecordList(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 获取培训详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("training/trainingDetail")
    Observable<BaseJson<TrainDetail>> getTrainingDetail(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 提交培训答案
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("training/submit")
    Observable<BaseJson> submitTraining(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 获取培训练习题目
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("training/subjectList")
    Observable<BaseJson<List<ExerciseItem>>> getExerciseList(@FieldMap Map<String, String> params);

    /**
     * 收藏/取消收藏 培训
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("training/collection")
    Observable<BaseJson> collectTraining(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 获取店铺礼品
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("gift/list")
    Observable<BaseJson<PageBean<StoreGift>>> getStoreGiftList(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 获取礼品详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("gift/view")
    Observable<BaseJson<StoreGift>> getGiftDetail(@FieldMap Map<String, String> params);

    /**
     * 获取今日云币
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("cloudCoinLog/todayCloudCoin")
    Observable<BaseJson<TodayCoin>> getTodayCoin(@FieldMap Map<String, String> params);

    /**
     * 获取今日云币的统计数据 ，兑换云币，总云币
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("cloudCoinLog/statisticalCloudCoinLog")
    Observable<BaseJson<StatisticalCloudCoin>> getStatisticalCoin(@FieldMap Map<String, String> params);

    /**
     * 获取云币记录列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("cloudCoinLog/list")
    Observable<BaseJson<PageBean<IntegrationRecord>>> getIntegrationRecordList(@FieldMap Map<String, String> params);

    /**
     * 提交反馈
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("problemFeedback/submit")
    Observable<BaseJson> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * 获取反馈记录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("problemFeedback/list")
    Observable<BaseJson<PageBean<FeedbackRecord>>> getFeedbackList(@FieldMap Map<String, String> params);

    /**
     * 获取主推品种信息列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mainPushDrug/list")
    Observable<BaseJson<PageBean<MainPushDrug>>> getMainPushDrugList(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * 获取主推品种详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mainPushDrug/view")
    Observable<BaseJson<MainPushDrug>> getMainPushDrugDetail(@FieldMap Map<String, String> params);

    /**
     * 查询商品信息列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("goods/list")
    Observable<BaseJson<PageBean<ConvertibleGoods>>> getConvertibleGoodsList(@FieldMap Map<String, String> params);

    /**
     * 获取用户的商品兑换记录列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("goodsExchangeRecord/list")
    Observable<BaseJson<PageBean<ConvertRecord>>> getConvertRecordList(@FieldMap Map<String, String> params);

    /**
     * 获取用户地址列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("userAddress/list")
    Observable<BaseJson<PageBean<UserAddress>>> getUserAddressList(@FieldMap Map<String, String> params);

    /**
     * 获取商品详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("goods/view")
    Observable<BaseJson<ConvertibleGoods>> getConvertibleGoodsDetail(@FieldMap Map<String, String> params);

    /**
     * 修改密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/updateBeforePassword")
    Observable<BaseJson> updateBeforePassword(@FieldMap Map<String, String> params);

    /**
     * 更改当前门店
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/updateUserDrugstore")
    Observable<BaseJson> updateUserDrugstore(@FieldMap Map<String, String> params);

    /**
     * 查询用户未读公告数量
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("notice/getUnreadNoticeCount")
    Observable<BaseJson<Integer>> getUnreadNoticeCount(@FieldMap Map<String, String> params);

    /**
     * 兑换商品
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("goods/exchange")
    Observable<BaseJson> exchangeGoods(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * The area list comes back whole as a List inside BaseJson, not paged. Retrofit encodes this
     * map itself.
     */
    @FormUrlEncoded
    @POST("area/getAreaList")
    Observable<BaseJson<List<Area>>> getAreaList(@FieldMap Map<String, String> params);

}
