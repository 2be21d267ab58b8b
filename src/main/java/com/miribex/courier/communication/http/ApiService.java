/*
 * Declares the courier app's HTTP endpoints as a Retrofit interface. Each method maps to one
 * request, and its annotations give the verb, a path relative to the client's base URL, and where
 * each argument goes: query string, path segment, form field, multipart part or serialized body.
 * Most replies are wrapped in Result, and paged lists are wrapped again in Page or PageRes. The
 * version check and report upload return Call, some uploads and one balance query return Single,
 * and the rest return Observable. The interface holds no state, each call builds its own request,
 * and with the RxJava adapter nothing is sent until something subscribes.
 */
package com.miribex.courier.communication.http;

import com.miribex.courier.dto.http.Page;
import com.miribex.courier.dto.http.PageQuery;
import com.miribex.courier.dto.http.PageRes;
import com.miribex.courier.dto.http.Result;
import com.miribex.courier.dto.http.UpResponse;
import com.miribex.courier.dto.http.request.AddExpressAgreementReq;
import com.miribex.courier.dto.http.request.AppVersionReq;
import com.miribex.courier.dto.http.request.Auth;
import com.miribex.courier.dto.http.request.BindAlipay;
import com.miribex.courier.dto.http.request.BindStationVo;
import com.miribex.courier.dto.http.request.BoxApplicationReq;
import com.miribex.courier.dto.http.request.CabinetApplicationReq;
import com.miribex.courier.dto.http.request.ExpressOrderReq;
import com.miribex.courier.dto.http.request.FeedBackBo;
import com.miribex.courier.dto.http.request.JoinApplicationReq;
import com.miribex.courier.dto.http.request.OrderReq;
import com.miribex.courier.dto.http.request.RecordReq;
import com.miribex.courier.dto.http.request.RefundApplyVo;
import com.miribex.courier.dto.http.request.StationOrderInterceptionBo;
import com.miribex.courier.dto.http.request.TimeOutPageQuery;
import com.miribex.courier.dto.http.request.Withdraw;
import com.miribex.courier.dto.http.response.AccountBalance;
import com.miribex.courier.dto.http.response.AccountNumber;
import com.miribex.courier.dto.http.response.AppVersionInfo;
import com.miribex.courier.dto.http.response.BatchExpressCellInfoVo;
import com.miribex.courier.dto.http.response.BillInfo;
import com.miribex.courier.dto.http.response.BoxApplicationRes;
import com.miribex.courier.dto.http.response.CabinetApplicationRes;
import com.miribex.courier.dto.http.response.Courier;
import com.miribex.courier.dto.http.response.CourierExpressOrderVo;
import com.miribex.courier.dto.http.response.CourierRechargeOrderVo;
import com.miribex.courier.dto.http.response.CourierStationOrderGroupVo;
import com.miribex.courier.dto.http.response.CreateExpressOrderVo;
import com.miribex.courier.dto.http.response.DeviceBoxListAndBoxFeeVo;
import com.miribex.courier.dto.http.response.DeviceBoxVo;
import com.miribex.courier.dto.http.response.DeviceLoginTicket;
import com.miribex.courier.dto.http.response.DictData;
import com.miribex.courier.dto.http.response.Express;
import com.miribex.courier.dto.http.response.ExpressCompany;
import com.miribex.courier.dto.http.response.ExpressCompanyVo;
import com.miribex.courier.dto.http.response.ExpressOrder;
import com.miribex.courier.dto.http.response.ExpressOrderResultVo;
import com.miribex.courier.dto.http.response.ExpressOrderVo;
import com.miribex.courier.dto.http.response.ExpressPersonnelPostCompanyBo;
import com.miribex.courier.dto.http.response.ExpressPersonnelStationVo;
import com.miribex.courier.dto.http.response.FreeDeviceBoxVo;
import com.miribex.courier.dto.http.response.Image;
import com.miribex.courier.dto.http.response.Message;
import com.miribex.courier.dto.http.response.NearbyFreeDeviceBoxVo;
import com.miribex.courier.dto.http.response.Notice;
import com.miribex.courier.dto.http.response.OrderDetailResp;
import com.miribex.courier.dto.http.response.OrderRes;
import com.miribex.courier.dto.http.response.PayOrderStatus;
import com.miribex.courier.dto.http.response.Picture;
import com.miribex.courier.dto.http.response.PolicyRes;
import com.miribex.courier.dto.http.response.RefundOrderVo;
import com.miribex.courier.dto.http.response.Register;
import com.miribex.courier.dto.http.response.SignedBo;
import com.miribex.courier.dto.http.response.SmartBoxCellDetailVo;
import com.miribex.courier.dto.http.response.StationPostCompanyVo;
import com.miribex.courier.dto.http.response.StationVo;
import com.miribex.courier.dto.http.response.StatisticsData;
import com.miribex.courier.dto.http.response.SysDictData;
import com.miribex.courier.dto.http.response.Token;
import com.miribex.courier.dto.http.response.TransActionDetail;
import com.miribex.courier.dto.http.response.VisibleDeviceBoxVo;
import com.miribex.courier.dto.http.response.WithdrawalList;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Takes no arguments and returns the same StatisticsData type as getPostCount, so one response
     * model serves both figures. The request is a plain GET of the path, and the subscriber
     * receives the server's Result as it is.
     */
    @GET("api/v1/express/appPersonnel/getToday")
    Observable<Result<StatisticsData>> getToday();

    /**
     * Has the same shape as getToday: a GET with no parameters that returns StatisticsData. Each
     * subscription sends a fresh request, so subscribing again, for example on a refresh, asks the
     * server again instead of replaying an earlier result.
     */
    @GET("api/v1/express/appPersonnel/getPostCount")
    Observable<Result<StatisticsData>> getPostCount();

    /**
     * All three arguments are query parameters, and Retrofit drops any that is null. Passing only
     * coordinates therefore yields latitude and longitude without stationName. With the default
     * string conversion, a Double is written in its toString form, so 30.25 becomes "30.25" but
     * 0.0001 becomes "1.0E-4".
     */
    @GET("api/v1/express/appPersonnel/searchNearbyStationAndStationName")
    Observable<Result<List<NearbyFreeDeviceBoxVo>>> searchNearbyStationAndStationName(@Query("stationName") String stationName, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    /**
     * Takes the same three query arguments as searchNearbyStationAndStationName and returns the
     * same list type. The two differ only in their path, so the server alone decides how the name
     * and the coordinates are combined. Parameters appear in the URL in declaration order.
     */
    @GET("api/v1/express/appPersonnel/searchNearbyStation")
    Observable<Result<List<NearbyFreeDeviceBoxVo>>> searchNearbyStation(@Query("stationName") String stationName, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @POST("api/v1/sendOrder/confirmExpressOrderForStation")
    Observable<Result<Object>> confirmExpressOrderForStation(@Query("orderNo") String orderNo, @Query("boxNum") Integer boxNum, @Query("boxType") Integer boxType);

    /**
     * The request object becomes the whole body through the configured converter. The same
     * ExpressOrderReq type is sent by createExpressOrder and createVisualizationExpressOrder, and
     * this method shares its CreateExpressOrderVo reply with the visualization call. A change to
     * either model therefore affects all of these requests.
     */
    @POST("api/v1/sendOrder/createBatchExpressOrder")
    Observable<Result<CreateExpressOrderVo>> createBatchExpressOrder(@Body ExpressOrderReq expressOrderReq);

    /**
     * The station id fills a path segment, so id 42 gives batchExpressInGetCellInfo/42. A null id
     * makes Retrofit throw IllegalArgumentException while building the request, so the subscriber
     * gets an error and nothing is sent.
     */
    @GET("api/v1/sendOrder/batchExpressInGetCellInfo/{stationId}")
    Observable<Result<BatchExpressCellInfoVo>> batchExpressInGetCellInfo(@Path("stationId") Long stationId);

    /**
     * A POST with no body: the device number, subsidiary code and station id all travel as query
     * parameters, and a null one is omitted. The reply is a list of VisibleDeviceBoxVo. The unlock
     * call that follows instead takes plain Long ids in a request body.
     */
    @POST("api/v1/sendOrder/batchExpressInLockCell")
    Observable<Result<List<VisibleDeviceBoxVo>>> batchExpressInLockCell(@Query("deviceNo") String deviceNo, @Query("subsidiaryCode") Integer subsidiaryCode, @Query("stationId") Long stationId);

    /**
     * The whole list of ids is serialized as the request body. An empty list still produces a
     * request carrying an empty collection, so a caller with nothing to release still costs a
     * round trip unless it skips the call.
     */
    @POST("api/v1/sendOrder/batchExpressInUnlockCell")
    Observable<Result<Object>> batchExpressInUnlockCell(@Body List<Long> deviceBoxIds);

    /**
     * Returns a plain Call instead of an Rx type, so nothing happens until the caller runs
     * execute, which blocks, or enqueue, which calls back. A Call can run only once and needs
     * clone to retry. Both values fill path segments and must not be null; version "2.1.0" with
     * type 1 gives isUp/2.1.0/1.
     */
    @GET("api/isUp/{appVersion}/{appType}")
    Call<Result<UpResponse>> isUp(@Path("appVersion") String appVersion, @Path("appType") Integer appType);

    @POST("api/v1/report/upload")
    @Multipart
    Call<Result<String>> upload(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("api/v1/express/personnel/login")
    Observable<Result<Token>> login(@Field("loginMobile") String loginMobile, @Field("loginPwd") String loginPwd);

    /**
     * A GET with no parameters that returns the courier profile. Nothing in the request names the
     * courier, so the reply depends on how the server identifies the caller.
     */
    @GET("api/v1/express/personnel/getInfo")
    Observable<Result<Courier>> getInfo();

    /**
     * 发送验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/express/common/sms/sendCode")
    Observable<Result<String>> sendCode(@Field("phoneNum") String phoneNum, @Field("type") Integer type);

    /**
     * 忘记密码
     *
     * @return
     */
    @POST("api/v1/express/personnel/retrievePwd")
    Observable<Result<Object>> retrievePwd(@Query("phoneNum") String phoneNum, @Query("checkCode") String checkCode, @Query("newPwd") String newPwd);

    /**
     * 查询投递数量
     *
     * @return
     */
    @POST("api/v1/express/order/queryCourierOrderCount")
    Observable<Result<CourierStationOrderGroupVo>> queryCourierOrderCount();

    /**
     * 查询投递站点
     *
     * @return
     */
    @POST("api/v1/express/order/queryRetentionStationList")
    Observable<Result<Page<CourierStationOrderGroupVo>>> queryRetentionStationList(@Body PageQuery pageQuery);

    /**
     * 查询超时站点
     *
     * @return
     */
    @POST("api/v1/express/order/queryReceiverTimeoutStationList")
    Observable<Result<Page<CourierStationOrderGroupVo>>> queryReceiverTimeoutStationList(@Body PageQuery pageQuery);

    /**
     * 查询未取站点
     *
     * @return
     */
    @POST("api/v1/express/order/queryNoTakeStationList")
    Observable<Result<Page<CourierStationOrderGroupVo>>> queryNoTakeStationList(@Body PageQuery pageQuery);

    /**
     * 查询在柜订单
     *
     * @return
     */
    @POST("api/v1/express/order/getInCabinetOrder")
    Observable<Result<OrderDetailResp>> getInCabinetOrder(@Query("deviceNo") String deviceNo, @Query("queryString") String queryString, @Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum);

    /**
     * 查询超时订单
     *
     * @return
     */
    @POST("api/v1/express/order/getReceiverTimeOutOrder")
    Observable<Result<OrderDetailResp>> getReceiverTimeOutOrder(@Body TimeOutPageQuery pageQuery);

    /**
     * 申请二次取件码
     *
     * @return
     */
    @POST("api/v1/express/personnel/getSecondPickupCode")
    Observable<Result<String>> getSecondPickupCode(@Query("orderNo") String orderNo);

    /**
     * 授权设备登录
     *
     * @return
     */
    @POST("api/v1/express/personnel/authorizeLoginOnDevice")
    Observable<Result<Object>> authorizeLoginOnDevice(@Query("loginCode") String loginCode);

    /**
     * Posts one order number to the cancelInterception path, with isClose as an Integer query
     * parameter. If isClose is null it is dropped from the URL, so the server sees only orderNo.
     */
    @POST("api/v1/sendOrder/cancelInterception")
    Observable<Result<Object>> batchCancelInterception(@Query("orderNo") String orderNo, @Query("isClose") Integer isClose);

    /**
     * 上报格口故障
     *
     * @param deviceBoxVo
     * @return
     */
    @POST("api/v1/sendOrder/reportFault")
    Observable<Result<DeviceBoxVo>> reportFault(@Body DeviceBoxVo deviceBoxVo);

    /**
     * The device number fills a path segment and is percent-encoded by Retrofit, so a space
     * becomes %20. A null value fails while the request is built. The reply lists
     * SmartBoxCellDetailVo entries for that device.
     */
    @GET("api/v1/sendOrder/getSmartBoxCellDetail/{deviceNo}")
    Observable<Result<List<SmartBoxCellDetailVo>>> getSmartBoxCellDetail(@Path("deviceNo") String deviceNo);


    /**
     * Uses the same PageQuery body and Page<CourierStationOrderGroupVo> reply as the retention,
     * timeout and no-take station queries, so paging travels in the body. getInCabinetOrder and
     * queryNoticeList instead put pageSize and pageNum in the query string.
     */
    @POST("api/v1/express/order/queryUsedStationListByCourier")
    Observable<Result<Page<CourierStationOrderGroupVo>>> queryUsedStationListByCourier(@Body PageQuery pageQuery);

    /**
     * 重送短信
     *
     * @param orderNo
     * @return
     */
    @GET("api/v1/express/personnel/repeatSendSms")
    Observable<Result<Object>> repeatSendSms(@Query("orderNo") String orderNo);

    /**
     * 退出登录
     */

    @POST("api/v1/express/personnel/logout")
    Observable<Result<Object>> logout();

    /**
     * 注册
     *
     * @return
     */
    @POST("api/v1/express/personnel/register")
    Observable<Result<String>> register(@Body Register register);

    /**
     * 修改绑定站点
     *
     * @return
     */
    @POST("api/v1/express/personnel/bindStation")
    Observable<Result<Object>> bindStation(@Body BindStationVo bindStationVo);

    /**
     * 查询驿站信息
     *
     * @param stationId
     * @return
     */
    @GET("api/v1/express/personnel/queryStationInfo")
    Observable<Result<StationVo>> queryStationInfo(@Query("stationId") Long stationId);

    /**
     * 获取订单详情
     *
     * @return
     */
    @GET("api/v1/express/order/getOrderDetail")
    Observable<Result<ExpressOrderVo>> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * 按类型获取字典数据
     *
     * @return
     */
    @GET("api/v1/express/personnel/dict/{dictType}")
    Observable<Result<List<DictData>>> getDict(@Path("dictType") String dicType);

    /**
     * 按类型获取箱型字典数据
     *
     * @return
     */
    @GET("api/v1/express/personnel/dict/{dictType}")
    Observable<Result<List<SysDictData>>> getBoxTypeDictList(@Path("dictType") String dicType);

    /**
     * 运费层，查询是否有空闲柜机及基础价格
     *
     * @param deviceNo
     * @param stationId
     * @return
     */
    @POST("api/v1/postFee/getFreeDeviceBoxCountAndPostFee")
    Observable<Result<List<FreeDeviceBoxVo>>> getFreeDeviceBoxCountAndPostFee(@Query("deviceNo") String deviceNo, @Query("stationId") Long stationId);

    /**
     * 投递层，查询是否有空闲柜机及基础价格
     *
     * @param deviceNo
     * @param stationId
     * @return
     */
    @POST("api/v1/express/personnel/getFreeDeviceBoxCountAndPostFee")
    Observable<Result<DeviceBoxListAndBoxFeeVo>> getFreeDeviceBoxCountAndPostFeeOut(@Query("deviceNo") String deviceNo, @Query("stationId") Long stationId);

    /**
     * 获取租户联系电话
     *
     * @return
     */
    @GET("api/v1/express/common/getTenantMobile")
    Observable<Result<String>> getTenantMobile();

    /**
     * 查询文章内容
     *
     * @param productType
     * @param articleCode
     * @return
     */
    @GET("api/v1/express/common/article/{tenantId}/{produceType}/{code}")
    Observable<Result<PolicyRes>> getArticle(@Path("tenantId") String tenantId, @Path("produceType") Integer productType, @Path("code") String articleCode);

    /**
     * 更新是否已读
     */
    @GET("api/v1/express/common/isRead")
    Observable<Result<Object>> isRead(@Query("id") Long id);

    /**
     * 未读消息数量
     *
     * @return
     */
    @POST("api/v1/express/common/getNotReadMessageCount")
    Observable<Result<Integer>> getNotReadMessageCount();

    /**
     * 公告列表
     *
     * @return
     */
    @POST("api/v1/express/common/queryNoticeList")
    Observable<Result<Notice>> queryNoticeList(@Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum);

    /**
     * 消息列表
     *
     * @return
     */
    @POST("api/v1/express/common/queryMessageList")
    Observable<Result<Message>> queryMessageList(@Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum);

    /**
     * 用户反馈;
     *
     * @param feedbackModel
     * @return
     */
    @POST("api/v1/express/common/feedback")
    Observable<Result<Object>> feedback(@Body FeedBackBo feedbackModel);

    /**
     * 获取新版本信息
     *
     * @return
     */
    @POST("api/v1/express/common/getNewVersion")
    Observable<Result<AppVersionInfo>> getNewVersion(@Body AppVersionReq appVersionReq);

    /**
     * 查询拦截记录
     *
     * @return
     */
    @POST("api/v1/express/personnel/queryInterception")
    Observable<Result<Object>> getInterceptRecords(@Query("billNo") String billNo);

    /**
     * 查询所有拦截记录
     *
     * @return
     */
    @POST("api/v1/express/personnel/queryAllInterceptionByCourierId")
    Observable<Result<List<StationOrderInterceptionBo>>> queryAllInterceptionByCourierId(@Query("searchValue") String searchValue);

    /**
     * 删除拦截记录
     *
     * @return
     */
    @POST("api/v1/express/personnel/delInterception")
    Observable<Result<Object>> delInterception(@Query("billCode") String billCode);

    /**
     * 快递公司
     *
     * @return
     */
    @POST("api/v1/express/personnel/queryExpressCompany")
    Observable<List<ExpressCompanyVo>> queryExpressCompany();

    /**
     * 新增拦截记录
     *
     * @return
     */
    @POST("api/v1/express/personnel/addInterception")
    Observable<Result<Object>> addInterception(@Body StationOrderInterceptionBo dto);

    /**
     * 申请余额提现
     *
     *
     * @return
     */
    @POST("api/v1/express/personnel/applyWithdrawal")
    Observable<Result<Object>> applyWithdrawal(@Body Withdraw req);

    /**
     * 上传身份证正面
     *
     * @param file
     * @return
     */
    @POST("api/v1/express/personnel/idcardFront")
    @Multipart
    Single<Result<Image>> idCardFront(@Part MultipartBody.Part file);

    /**
     * 上传身份证背面
     *
     * @param file
     * @return
     */
    @POST("api/v1/express/personnel/idcardBack")
    @Multipart
    Single<Result<String>> idCardBack(@Part MultipartBody.Part file);

    /**
     * 保存身份证认证信息
     *
     * @param req
     * @return
     */
    @POST("api/v1/express/personnel/saveIdCardAuth")
    Observable<Result<String>> saveIdCardAuth(@Body Auth req);

    /**
     * 扫码登录
     *
     * @param loginCode
     * @return
     */
    @POST("api/v1/express/personnel/scanLoginCode")
    Observable<Result<DeviceLoginTicket>> scanLoginCode(@Query("loginCode") String loginCode);

    /**
     * 查询用户收款账号
     *
     * @param type
     * @return
     */
    @GET("api/v1/express/personnel/getUserAccountNumber/{accountNumberType}")
    Observable<Result<List<AccountNumber>>> getUserAccountNumber(@Path("accountNumberType") Integer type);

    /**
     * 查询账户信息
     *
     * @return
     */
    @POST("api/v1/express/personnel/getAccountBalance/{accountType}")
    Observable<Result<AccountBalance>> getAccountBalance(@Path("accountType") Integer accountType);

    /**
     * Calls the same endpoint with the same argument as getAccountBalance, but returns a Single,
     * which emits exactly one Result or one error and then ends. That lets it combine with other
     * Single sources, such as the upload methods, through flatMap or zip without converting from
     * an Observable.
     */
    @POST("api/v1/express/personnel/getAccountBalance/{accountType}")
    Single<Result<AccountBalance>> getAccountBalanceSingle(@Path("accountType") Integer accountType);

    /**
     * 查询提现列表
     *
     * @return
     */
    @GET("api/v1/express/personnel/getWithdrawalList")
    Observable<Result<WithdrawalList>> getWithdrawalList(@Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum, @Query("orderByColumn") String orderByColumn, @Query("isAsc") String isAsc);

    /**
     * 上传文件
     *
     * @param file
     * @return
     */
    @POST("api/v1/express/common/uploadFile")
    @Multipart
    Single<Result<Picture>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Asks for a payment order's status by its order number. Each subscription makes exactly one
     * request, so waiting for a payment to settle means subscribing again, for example with repeat
     * or interval around this call.
     */
    @POST("api/v1/express/personnel/queryPayStatus")
    Observable<Result<PayOrderStatus>> queryPayStatus(@Query("orderNo") String orderNo);

    /**
     * Takes no arguments and posts an empty body to the del path. Nothing in the request says what
     * is deleted, so the server alone decides what the call affects.
     */
    @POST("api/v1/express/personnel/del")
    Observable<Result<Object>> del();

    /**
     * 绑定支付宝
     *
     * @param bindAlipay
     * @return
     */
    @POST("api/v1/express/personnel/bindAlipayPay")
    Observable<Result<Object>> bindAlipayPay(@Body BindAlipay bindAlipay);

    /**
     * 解绑支付宝
     *
     * @param bindAlipay
     * @return
     */
    @POST("api/v1/express/personnel/unBindAlipayPay")
    Observable<Result<Object>> unBindAlipayPay(@Body BindAlipay bindAlipay);

    /**
     * 查询柜机箱格
     *
     * @param type
     * @return
     */
    @POST("api/v1/express/personnel/getDeviceBox")
    Observable<Result<Object>> getDevice(@Query("deviceNo") Integer deviceNo, @Query("boxType") Integer type);

    /**
     * 查询充值订单
     *
     * @param req
     * @return
     */
    @POST("api/v1/express/personnel/queryReChargerOrder")
    Observable<Result<PageRes<CourierRechargeOrderVo>>> queryReChargerOrder(@Body PageQuery req);


    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @return
     */
    @POST("api/v1/express/personnel/changePwd")
    Observable<Result<Object>> changePwd(@Query("oldPwd") String oldPwd, @Query("newPwd") String newPwd);

    /**
     * 标记签收
     *
     * @param orderNo
     * @return
     */
    @POST("api/v1/express/personnel/markSigned")
    Observable<Result<Object>> markSigned(@Query("orderNo") String orderNo);

    /**
     * 查询待取件物品
     *
     * @param signedBo
     * @return
     */
    @POST("api/v1/express/order/queryUnprocessedPackages")
    Observable<Result<Page<CourierExpressOrderVo>>> queryUnprocessedPackages(@Body SignedBo signedBo);

    /**
     * 查询已处理物品
     *
     * @param signedBo
     * @return
     */
    @POST("api/v1/express/order/getOrderDetailsBySigned")
    Observable<Result<Page<CourierExpressOrderVo>>> getOrderDetailsBySigned(@Body SignedBo signedBo);

    /**
     * 员工提交订单
     *
     * @param order
     * @return
     */
    @POST("api/v1/express/personnel/submitOrder")
    Observable<Result<OrderRes>> submitOrder(@Body OrderReq order);

    /**
     * 投递订单验证快递单号是否存在
     *
     * @param expressNumber
     */
    @GET("api/v1/express/personnel/queryInterceptionWaybillNoInfo")
    Observable<Result<BillInfo>> queryWaybillNo(@Query("expressNumber") String expressNumber);

    /**
     * 投递开口操作
     *
     * @return
     */
    @POST("api/v1/express/personnel/openDoor")
    Observable<Result<Object>> openDoor(@Query("deviceNo") String deviceNo, @Query("cabinetNum") Integer cabinetNum, @Query("boxNum") Integer boxNum);

    /**
     * 投递超时待回收
     *
     * @return
     */
    @POST("api/v1/express/personnel/recycledWaitRecoveryOrder")
    Observable<Result<Object>> recycledWaitRecoveryOrder(@Query("deviceNo") String deviceNo, @Query("orderNo") String orderNo);

    /**
     * 投递超时待回收
     *
     * @return
     */
    @POST("api/v1/express/personnel/repeatWaitRecoveryOrder")
    Observable<Result<Object>> repeatWaitRecoveryOrder(@Query("orderNo") String orderNo);

    /**
     * 订单出库
     *
     * @return
     */
    @POST("api/v1/express/personnel/leaveWarehouseOrder")
    Observable<Result<Object>> leaveWarehouseOrder(@Query("deviceNo") String deviceNo, @Query("orderNo") String orderNo);

    /**
     * 查询快递公司 (所有快递公司列表)
     *
     * @return
     */
    @GET("api/v1/express/personnel/getExpressCompany")
    Observable<Result<Express>> getExpressCompany(@Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum);

    /**
     * 绑定快递公司列表
     *
     * @return
     */
    @GET("api/v1/express/personnel/expressPersonnelPostCompanyList")
    Observable<Result<ExpressCompany>> queryCourierCompany(@Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum);

    /**
     * 投递员添加快递员绑定公司记录
     *
     * @return
     */
    @POST("api/v1/express/personnel/addExpressPersonnelPostCompany")
    Observable<Result<Object>> addExpressPersonnelPostCompany(@Body List<ExpressPersonnelPostCompanyBo> companies);

    /**
     * 投递员移除绑定快递公司
     *
     * @return
     */
    @POST("api/v1/express/personnel/removeExpressPersonnelPostCompany")
    Observable<Result<Object>> removeExpressPersonnelPostCompany(@Query("expressIds") List<Integer> expressIds);

    /**
     * 终止快递公司合作
     *
     * @return
     */
    @POST("api/v1/express/personnel/terminationCooperation")
    Observable<Result<Object>> terminationCooperation(@Query("personnelStationId") Long personnelStationId, @Query("expressId") Long expressId);

    /**
     * 查询绑定站点列表
     *
     * @return
     */
    @POST("api/v1/express/personnel/getBindStationList")
    Observable<Result<PageRes<ExpressPersonnelStationVo>>> getBindStationList(@Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum, @Query("stationId") Long stationId);

    /**
     * 查询快递公司通过站点
     *
     * @param stationId
     * @return
     */
    @POST("api/v1/express/personnel/getExpressCompanyList")
    Observable<Result<List<StationPostCompanyVo>>> getExpressCompanyList(@Query("stationId") Long stationId);

    /**
     * 上传快递员详情图片
     *
     * @param file
     * @return
     */
    @POST("api/v1/express/common/uploadExpressPhoto")
    @Multipart
    Single<Result<Picture>> uploadExpressPhoto(@Part MultipartBody.Part file);

    /**
     * 确认投递订单
     */
    @POST("api/v1/express/order/confirmExpressOrder")
    Observable<Result<Object>> confirmExpressOrder(@Query("orderNo") String orderNo);


    /**
     * 驿站查询运单信息
     */

    @GET("api/v1/express/order/queryWaybillNoInfo")
    Observable<Result<BillInfo>> queryWaybillNoInfo(@Query("expressNumber") String expressNumber, @Query("stationId") Long stationId, @Query("deviceNo") String deviceNo);

    /**
     * 生成投递订单
     */
    @POST("api/v1/express/order/createExpressOrder")
    Observable<Result<ExpressOrder>> createExpressOrder(@Body ExpressOrderReq orderReq);

    /**
     * 投递员对快递员申请站点入驻审核
     *
     * @param reviewReq
     * @return
     */
    @POST("api/v1/express/personnel/joinApplication")
    Observable<Result<Object>> joinApplication(@Body JoinApplicationReq reviewReq);


    // 投递站点查询柜子--批量
    @GET("api/express/order/v2/queryWaybillNoInfo")
    Observable<Result<ExpressOrderResultVo>> queryWaybillNoInfoV2(@Query("expressNumber") String expressNumber, @Query("stationId") Long stationId, @Query("deviceNo") String deviceNo);

    // 柜机申请
    @POST("api/v1/express/personnel/cabinetApplication")
    Observable<Result<Object>> cabinetApplication(@Body CabinetApplicationReq cabinetApplicationReq);


    // 柜机申请记录
    @POST("api/v1/express/personnel/cabinetApplicationList")
    Observable<Result<PageRes<CabinetApplicationRes>>> cabinetApplicationList(@Query("status") Integer status, @Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum);

    // 框机申请
    @POST("api/v1/express/personnel/boxApplication")
    Observable<Result<Object>> boxApplication(@Body BoxApplicationReq boxApplicationReq);


    // 框机申请记录
    @POST("api/v1/express/personnel/boxApplicationList")
    Observable<Result<PageRes<BoxApplicationRes>>> boxApplicationList(@Query("status") Integer status, @Query("pageSize") Integer pageSize, @Query("pageNum") Integer pageNum);


    //查询常驻站点列表
    @GET("api/v1/express/personnel/collectStationList")
    Observable<Result<List<NearbyFreeDeviceBoxVo>>> collectStationList();

    //用户取消站点收藏
    @POST("api/v1/express/personnel/cancelCollectStation")
    Observable<Result<Object>> cancelCollectStation(@Query("stationId") Long stationId);

    //用户站点收藏
    @POST("api/v1/express/personnel/collectStation")
    Observable<Result<Object>> collectStation(@Query("stationId") Long stationId);

    //快递员申请退款
    @POST("api/v1/express/personnel/applyForRefund")
    Observable<Result<Object>> applyForRefund(@Body RefundApplyVo refundApply);

    //查询退款记录
    @POST("api/v1/express/personnel/getRefundOrderList")
    Observable<Result<PageRes<RefundOrderVo>>> getRefundOrderList(@Body PageQuery pageQuery);

    //柜机保存可见
    @POST("api/v1/sendOrder/createVisualizationExpressOrder")
    Observable<Result<CreateExpressOrderVo>> createVisualizationExpressOrder(@Body ExpressOrderReq expressOrderReq);

    //获取交易详情
    @POST("api/v1/express/appPersonnel/transactionDetails")
    Observable<Result<TransActionDetail>> transactionDetails(@Query("queryDate") String queryDate);

    //快递员投递版  获取出库订单详情
    @POST("api/v1/express/order/getOrderDetails")
    Observable<Result<OrderDetailResp>> getOrderDetailsForCourier(@Body RecordReq recordReq);

    /**
     * 快递员添加代收协议
     */
    @POST("api/v1/express/personnel/addExpressPersonnelAgreementCompany")
    Observable<Result<Object>> addExpressPersonnelAgreementCompany(@Body AddExpressAgreementReq expressPersonnelAgreementCompany);

    /**
     * 快递员修改订单收件人手机号
     */
    @POST("api/v1/express/order/updateReceiverMobile")
    Observable<Result<Object>> updateReceiverMobile(@Query("orderNo") String orderNo, @Query("mobile") String mobile);

}
