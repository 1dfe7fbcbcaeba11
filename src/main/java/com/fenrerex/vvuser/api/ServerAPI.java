/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, where each method maps one
 * request (its path, query parameters, headers and optional JSON body) to an RxJava 1 Observable
 * of the decoded response. Retrofit builds the implementation from the annotations, so no request
 * is sent until a caller subscribes, and each new subscription sends its own request. Relative
 * paths resolve against the base URL configured on the Retrofit instance, while a few methods
 * carry absolute URLs and reach other hosts. Most authenticated calls pass the session token in a
 * "token" header, and most responses are wrapped in HttpResult, whose type argument names the
 * payload the converter must produce.
 */
package com.fenrerex.vvuser.api;

import com.fenrerex.vvuser.VersionBean;
import com.fenrerex.vvuser.api.requestBean.CancelOrderReq;
import com.fenrerex.vvuser.api.requestBean.CompanyCarAudit;
import com.fenrerex.vvuser.api.requestBean.CompanyCarAuditMoreInfo;
import com.fenrerex.vvuser.api.requestBean.CompanyCarInsertBean;
import com.fenrerex.vvuser.api.requestBean.LoginParams;
import com.fenrerex.vvuser.api.requestBean.RegisterParams;
import com.fenrerex.vvuser.api.requestBean.SaveMyOrderReqBean;
import com.fenrerex.vvuser.api.requestBean.SetPwdLoginParams;
import com.fenrerex.vvuser.api.requestBean.SubmitMyOrderReqBean;
import com.fenrerex.vvuser.api.requestBean.UpdatePwdParams;
import com.fenrerex.vvuser.api.requestBean.UserByPhoneParams;
import com.fenrerex.vvuser.api.requestBean.UserInfoCompanyBatchVo;
import com.fenrerex.vvuser.bean.ApplyCompanyInfo;
import com.fenrerex.vvuser.bean.ApplyStatus;
import com.fenrerex.vvuser.bean.ApplyToCompanyVo;
import com.fenrerex.vvuser.bean.AuthPhotoBean;
import com.fenrerex.vvuser.bean.BusinessCard;
import com.fenrerex.vvuser.bean.CanSubmitCompany;
import com.fenrerex.vvuser.bean.CarDicLevel;
import com.fenrerex.vvuser.bean.CarDicSize;
import com.fenrerex.vvuser.bean.CerDriverInfo;
import com.fenrerex.vvuser.bean.ChangeMsgDetail;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.CompanyCertifiVo;
import com.fenrerex.vvuser.bean.CompanyDriverBean;
import com.fenrerex.vvuser.bean.CompanyLogoBean;
import com.fenrerex.vvuser.bean.Contact;
import com.fenrerex.vvuser.bean.ContactBook;
import com.fenrerex.vvuser.bean.Customer;
import com.fenrerex.vvuser.bean.DelOrderReq;
import com.fenrerex.vvuser.bean.DriverCerMsg;
import com.fenrerex.vvuser.bean.DriverCredentialBean;
import com.fenrerex.vvuser.bean.EditNoteLabelVo;
import com.fenrerex.vvuser.bean.Employee;
import com.fenrerex.vvuser.bean.EmployeeList;
import com.fenrerex.vvuser.bean.EmployeeManagerBean;
import com.fenrerex.vvuser.bean.FailRecord;
import com.fenrerex.vvuser.bean.FeedbackVo;
import com.fenrerex.vvuser.bean.GetUserInfoAppBean;
import com.fenrerex.vvuser.bean.GpsLog;
import com.fenrerex.vvuser.bean.HomeListObj;
import com.fenrerex.vvuser.bean.InCompanyMsgBean;
import com.fenrerex.vvuser.bean.IndexOrder;
import com.fenrerex.vvuser.bean.Label;
import com.fenrerex.vvuser.bean.Login10086Params;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.NewCompanyBean;
import com.fenrerex.vvuser.bean.OBOUserBean;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.bean.OrderDetail;
import com.fenrerex.vvuser.bean.OrderOfPages;
import com.fenrerex.vvuser.bean.OrderPersons;
import com.fenrerex.vvuser.bean.PersonAddDriverVo;
import com.fenrerex.vvuser.bean.QuerySerialNoBean;
import com.fenrerex.vvuser.bean.ReplyCompanyInfo;
import com.fenrerex.vvuser.bean.SendOrderObj;
import com.fenrerex.vvuser.bean.SysCarModel;
import com.fenrerex.vvuser.bean.SysCarSecondModel;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TravelStatisticsOfPages;
import com.fenrerex.vvuser.bean.TripPlanBean;
import com.fenrerex.vvuser.bean.UpLoadResult;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.bean.UserByPhoneSearchBean;
import com.fenrerex.vvuser.bean.UserPhotoBean;
import com.fenrerex.vvuser.bean.address.CityJson;
import com.fenrerex.vvuser.bean.address.ProvinceJson;
import com.fenrerex.vvuser.bean.handover.Car;
import com.fenrerex.vvuser.bean.handover.HandOverVo;
import com.fenrerex.vvuser.bean.msg.ArrangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.MsgCarDetail;
import com.fenrerex.vvuser.bean.msg.MsgCount;
import com.fenrerex.vvuser.bean.msg.MsgDriverInfo;
import com.fenrerex.vvuser.bean.msg.MsgTravelApprovalDetail;
import com.fenrerex.vvuser.bean.msg.MsgTravelRelated;
import com.fenrerex.vvuser.bean.msg.ReplyMsgDetail;
import com.fenrerex.vvuser.bean.msg.UseMsgDetail;
import com.fenrerex.vvuser.nearby.BodyDetailParam;
import com.fenrerex.vvuser.nearby.BodyPointParam;
import com.fenrerex.vvuser.nearby.VVZLSiteStationData;
import com.fenrerex.vvuser.nearby.VVZLSiteStationDetailInfoData;
import com.fenrerex.vvuser.ui.ApplyCompanyRecordVo;
import com.fenrerex.vvuser.view.caltask.CalGetTaskBean;
import com.fenrerex.vvuser.view.caltask.CalTaskBean;
import com.fenrerex.vvuser.view.neworder.NowExeOrder;
import com.fenrerex.vvuser.view.neworder.OPMItemBean;
import com.fenrerex.vvuser.view.neworder.PlanNoteBean;
import com.fenrerex.vvuser.view.neworder.TPInfoBean;
import com.fenrerex.vvuser.view.neworder.TravelPlanBean;
import com.fenrerex.vvuser.view.neworder.TravelPlanHalfBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a dynamic proxy and parses each method's annotations
 * on its first call, so a malformed annotation surfaces at that call rather than at startup unless
 * eager validation is enabled. Several methods share a Java name with different parameter lists;
 * the compiler picks the overload from the argument types. Retrofit treats each overload as a
 * separate endpoint, because it keys its parsing on the Method object rather than on the name.
 */
public interface ServerAPI {
    /**
     * Interface fields are implicitly public, static and final, so this absolute address is a
     * compile-time constant that callers reach as ServerAPI.CITY_URL. No method in this interface
     * reads it directly.
     */
    String CITY_URL = "https://www.sonystyle.com.cn/dealero2o/app/master/province";

    /**
     * An absolute URL in the annotation overrides the Retrofit base URL, so this call goes to
     * another host with no token header. The province list is not wrapped in HttpResult, so the
     * converter must map the whole response body straight onto ProvinceJson.
     */
    @GET("https://www.sonystyle.com.cn/dealero2o/app/master/wprov")
    Observable<ProvinceJson> getProvinceList();

    /**
     * 根据 provinceId 获取 city 列表
     *
     * @param provinceId provinceId
     * @return CityJson
     */
    @GET("https://www.sonystyle.com.cn/dealero2o/app/master/cities")
    Observable<CityJson> getCityList(@Query("provinceId") String provinceId);

    /**
     * 根据 url 获取地区列表
     *
     * @param url url
     * @return ProvinceJson
     */
    @GET
    Observable<ProvinceJson> getAllDistrict(@Url String url);


    /**
     * Sends no token header, because this call runs before a session exists. The credentials
     * travel as the JSON body that the configured converter serializes from LoginParams.
     */
    @POST("sso/login")
    Observable<HttpResult<LoginMessage>> userLogin(@Body LoginParams loginParams);

    /**
     * Registration follows the same pattern as login: a POST with no token, a body from
     * RegisterParams, and a LoginMessage payload in the HttpResult.
     */
    @POST("sso/register")
    Observable<HttpResult<LoginMessage>> userRegister(@Body RegisterParams registerParams);

    /**
     * The payload is declared as Object, so callers get no typed data back. Only the HttpResult
     * envelope carries the outcome of the password update.
     */
    @POST("sso/pwd/update")
    Observable<HttpResult<Object>> userUpdatePwd(@Body UpdatePwdParams updatePwdParams);

    /**
     * The request body is a SetPwdLoginParams, and the payload type is LoginMessage, the same as
     * for login and registration.
     */
    @POST("sso/pwd/forget")
    Observable<HttpResult<LoginMessage>> userSetPwd(@Body SetPwdLoginParams setPwdLoginParams);

    /**
     * Sends no token, so it can run before login. The phone number is a URL query value, which
     * Retrofit percent-encodes.
     */
    @GET("sso/phone/exist")
    Observable<HttpResult<Object>> isExistUser(@Query("phone") String phone);

    /**
     * The uid and the new phone number go into the URL query rather than a body, even though the
     * request changes server state. The session token travels as a header.
     */
    @GET("sso/change/phone")
    Observable<HttpResult<Object>> changePhone(@Header("token") String token,
                                               @Query("uid") String uid,
                                               @Query("phone") String phone);

    /**
     * The openid and wxUname values are sent as query parameters. If either is null, Retrofit
     * omits that parameter from the URL instead of sending an empty value.
     */
    @GET("sso/wechat/bind")
    Observable<HttpResult<Object>> bindWX(@Header("token") String token,
                                          @Query("uid") String uid,
                                          @Query("openid") String openid,
                                          @Query("wxUname") String wxUname);

    /**
     * Unbinding needs only the token header and the uid. The query key is "uid" here, whereas
     * several user endpoints use "userId".
     */
    @GET("sso/wechat/unbind")
    Observable<HttpResult<Object>> unBindWX(@Header("token") String token,
                                            @Query("uid") String uid);


    /**
     * A POST that sends the token header together with a UserByPhoneParams JSON body, and expects
     * a UserByPhoneSearchBean payload.
     */
    @POST("user/getUserByPhone")
    Observable<HttpResult<UserByPhoneSearchBean>> getUserByPhone(
            @Header("token") String token,
            @Body UserByPhoneParams params
    );

    @POST("user/getUserInfo")
    Observable<HttpResult<User>> getUserInfo(
            @Header("token") String token,
            @Query("id") String userId
    );


    /**
     * edit  公司信息
     *
     * @param company edit
     * @return Company
     */
    @POST("company/editCompanyInfo")
    Observable<HttpResult<Company>> editCompanyInfo(
            @Body Company company
            , @Header("token") String token);

    /**
     * Uses the path company/company/editCompanyInfo, which differs from editCompanyInfo above
     * (company/editCompanyInfo), and expects a String payload rather than a Company.
     * updateCompanyLogo further down posts to this same path with a smaller body type.
     */
    @POST("company/company/editCompanyInfo")
    Observable<HttpResult<String>> editCompanyInfo_string(
            @Body Company company
            , @Header("token") String token);


    /**
     * updateUserPhoto below posts to the same path with a different body type. The server receives
     * whichever fields the converter writes for the bean that is passed. Parameter order does not
     * matter to Retrofit, because only the annotations decide where each value goes.
     */
    @POST("user/user/updateUser")
    Observable<HttpResult<String>> updateUserInfo(
            @Header("token") String token
            , @Body User user);

    /**
     * Shares the user/user/updateUser path with updateUserInfo, but sends a UserPhotoBean body, so
     * the JSON contains only the fields that bean declares.
     */
    @POST("user/user/updateUser")
    Observable<HttpResult<String>> updateUserPhoto(
            @Body UserPhotoBean userPhotoBean
            , @Header("token") String token);


    /**
     * This overload posts a Company to company/companyRegister. The NewCompanyBean overload
     * further down targets company/company/companyRegister, so the argument types decide which
     * path is hit.
     */
    @POST("company/companyRegister")
    Observable<HttpResult<Company>> companyRegister(
            @Body Company company,
            @Header("token") String token);


    /**
     * The leading slash makes Retrofit resolve the path from the host root, which discards any
     * path segments in the base URL. Removing the slash would change the request address whenever
     * the base URL has a path.
     */
    @POST("/order/order/business/travel")
    Observable<HttpResult<Object>> businessTrip(
            @Header("token") String token,
            @Body TravelPlanBean travelPlanBean
    );

    /**
     * 查询企业信息
     *
     * @param companyId 企业id
     * @return company
     */
    @GET("company/company/getComDetailInfo")
    Observable<HttpResult<Company>> getComDetailInfo(
            @Query("userId") String id,
            @Query("companyId") String companyId,
            @Header("token") String token);


    /**
     * 完善司机能力
     *
     * @param info personAddDriverVo
     * @return 成功
     */
    @POST("user/EmployeeInfo/completeDriverAbility")
    Observable<HttpResult<Object>> personAddDriver(
            @Header("token") String token,
            @Body PersonAddDriverVo info
    );


    /**
     * 查询后台的司机平台信息
     *
     * @param token  token
     * @param userId 用户ID
     * @return 司机信息
     */
    @GET("user/Driver/getDriverByIdUser")
    Observable<HttpResult<Map<String, String>>> getDriverById(
            @Header("token") String token,
            @Query("userid") String userId);

    /**
     * 完善司机能力查询
     *
     * @param userIdInt    用户ID
     * @param companyIdInt 企业ID
     * @return completeDriverAbility
     */
    @GET("user/EmployeeInfo/getCompleteDriverAbilityInfo")
    Observable<HttpResult<CerDriverInfo>> getDeiverCerMsg(
            @Header("token") String token,
            @Query("companyId") Integer companyIdInt,
            @Query("userId") Integer userIdInt);

    /**
     * 企业的司机列表
     */
    @GET("driver/companyQueryDriver")
    Observable<List<CompanyDriverBean>> companyQueryDriver(
            @Header("token") String token,
            @Query("id") String companyId);


    /**
     * 获取邀请方公司名称
     *
     * @return
     */
    @GET("user/CompanyAddUser/getCompanyName")
    Observable<HttpResult<String>> getInvited(
            @Header("token") String token,
            @Query("id") String userId);


    /**
     * 申请认证
     *
     * @return
     */
    @POST("company/submitComCertificate")
    Observable<HttpResult<String>> submitComCertificate(
            @Body CompanyCertifiVo certifiVo,
            @Header("token") String token);


    /**
     * 获取专属名片
     *
     * @param token
     * @return
     */
    @GET("user/Employee/getEmployeeCard")
    Observable<HttpResult<BusinessCard>> getEmployeeCard(
            @Header("token") String token,
            @Query("userId") String userId,
            @Query("codeUserId") String codeUserId
    );


    /**
     * 查询后台的司机平台信息
     *
     * @param token
     * @param userId
     * @return 司机信息
     */
    @GET("user/Driver/getDriverInfoUser")
    Observable<HttpResult<DriverCerMsg>> getDriverInfo(
            @Header("token") String token,
            @Query("driverUserId") String userId
    );

    /**
     * 编辑企业联系人认证信息
     *
     * @param certifiVo
     * @param token
     * @return
     */
    @POST("company/editCompanyCertificate")
    Observable<Object> editCompanyCertificate(@Body CompanyCertifiVo certifiVo
            , @Header("token") String token);

    /**
     * 获取企业联系人认证信息
     *
     * @param userId
     * @param comId
     * @param token
     * @return
     */
    @GET("company/getCompanyCertificateInfo")
    Observable<HttpResult<CompanyCertifiVo>> getCompanyCertificateInfo(
            @Query("userId") String userId,
            @Query("companyId") String comId,
            @Header("token") String token);


    /**
     * 取消本公司的该员工资格
     *
     * @return
     */
    @GET("user/Employee/statusBlock")
    Observable<HttpResult<Object>> statusBlock(
            @Header("token") String token,
            @Query("userId") String userId,
            @Query("companyId") String cid);


    /**
     * 提交创建/加入企业的申请
     *
     * @return
     */
    @POST("user/CompanyAddUser/userApplyJoinCompany")
    Observable<HttpResult<String>> applyToCompany(
            @Header("token") String token,
            @Body ApplyToCompanyVo applyToCompanyVo);

    /**
     * 添加成员
     *
     * @return
     */
    @GET("user/Employee/insertMember")
    Observable<HttpResult<Object>> insertMember(
            @Header("token") String token,
            @Query("userId") String userId,
            @Query("codeUserId") String codeUserId);

    /**
     * 查询当前用户是否已经申请了加入某公司
     *
     * @return
     */
    @GET("user/CompanyAddUser/getUserApplyCompanyInfo")
    Observable<HttpResult<ApplyCompanyInfo>> getUserApplyCompanyInfo(
            @Header("token") String token,
            @Query("userId") String userId);

    /**
     * 员工退出企业
     */
    @GET("user/CompanyDisableUser/usersExit")
    Observable<HttpResult<Object>> userExit(
            @Header("token") String token,
            @Query("userId") String userId);

    /**
     * The mark value is a primitive int, so it is always sent as a query parameter and can never
     * be omitted the way a null object parameter would be.
     */
    @GET("user/user/can/drive/update")
    Observable<HttpResult<String>> updateCanDrive(
            @Header("token") String token,
            @Query("uid") String uid,
            @Query("mark") int mark);


    /**
     * 获取历史用车记录
     */
    @GET("order/travelPlan")
    Observable<HttpResult<Object>> travelPlan(
            @Header("token") String token,
            @Query("userId") String userId,
            @Query("orderType") int orderType,
            @Query("orderTime") String orderTime,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 新增计划时确认提交
     */
    @POST("order/submitMyOrder")
    Observable<HttpResult<Object>> submitMyOrder(
            @Body SubmitMyOrderReqBean submitMyOrderReqBean,
            @Header("token") String token
    );

    /**
     * 在某一天是否有正在执行的计划和执行过的计划
     *
     * @return 列表
     */
    @GET("order/listHomePageOrder")
    Observable<HttpResult<HomeListObj>> getListHomePageOrder(
            @Header("token") String token,
            @Query("userId") Integer userId,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("orderTime") String orderTime
    );

    /**
     * 获取计划详情
     *
     * @return 列表
     */
    @GET("order/sendOrderDetail")
    Observable<HttpResult<SendOrderObj>> getOrderMsg(
            @Header("token") String token,
            @Query("orderId") Integer id
    );


    /**
     * 获取所有计划
     *
     * @return 列表
     */
    @GET("order/travelPlan")
    Observable<HttpResult<HomeListObj>> getHasSendOrder(
            @Header("token") String token,
            @Query("userId") Integer userId,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("orderTime") String orderTime,
            @Query("orderType") Integer orderType
    );


    /**
     * 获取计划详情
     *
     * @return 列表
     */
    @GET("order/sendOrderDetail")
    Observable<HttpResult<OrderDetail>> getOrderDetailInfo(
            @Header("token") String token,
            @Query("orderId") String orderId
    );

    /**
     * 工单催单
     *
     * @return
     */
    @GET("order/urgeMyOrder")
    Observable<HttpResult<Object>> urgeMyOrder(
            @Header("token") String token,
            @Query("orderId") String orderId
    );

    /**
     * 工单催单
     */
    @GET("order/urgeMyOrder")
    Observable<HttpResult<Object>> urgeOrder(
            @Header("token") String token,
            @Query("orderId") Integer orderId
    );

    /**
     * The request goes to order/failureRecord, whatever the method name suggests. orderType,
     * pageNum and pageSize are primitives and are always present in the query.
     */
    @GET("order/failureRecord")
    Observable<HttpResult<OrderOfPages>> getMyOrders(
            @Query("userId") String userId,
            @Query("orderType") int orderType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Header("token") String token
    );

    /**
     * Returns a typed list of GpsLog entries for a single user and order, with both ids sent as
     * query strings.
     */
    @GET("order/getGpsLog")
    Observable<HttpResult<List<GpsLog>>> getGpsLog(
            @Query("userId") String userId,
            @Query("orderId") String orderId,
            @Header("token") String token
    );

    /**
     * The payload is a list of CanSubmitCompany. Only the companyId filter and the token are sent.
     */
    @GET("order/listToCompanys")
    Observable<HttpResult<List<CanSubmitCompany>>> listToCompanys(
            @Query("companyId") String companyId,
            @Header("token") String token
    );

    /**
     * Shares the TravelStatisticsOfPages response type with listTravelStatisticsWithUserId, but
     * calls order/listTravelStatistics and filters by companyId instead of userId.
     */
    @GET("order/listTravelStatistics")
    Observable<HttpResult<TravelStatisticsOfPages>> listTravelStatisticsWithCompanyId(
            @Query("companyId") String companyId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Header("token") String token
    );

    /**
     * The user-scoped counterpart of the call above. It calls order/travelRecords and filters by
     * userId, with the same paging keys.
     */
    @GET("order/travelRecords")
    Observable<HttpResult<TravelStatisticsOfPages>> listTravelStatisticsWithUserId(
            @Query("userId") String userId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Header("token") String token
    );


    /**
     * Takes only the token and returns the list as plain strings.
     */
    @GET("order/listType")
    Observable<HttpResult<List<String>>> listType(
            @Header("token") String token
    );


    /**
     * The type string returned by listType can be passed back here as the "type" query value,
     * along with the userId.
     */
    @GET("order/listLevelByType")
    Observable<HttpResult<List<String>>> listLevelByType(
            @Header("token") String token,
            @Query("userId") String userId,
            @Query("type") String type
    );


    /**
     * 公司车辆列表
     *
     * @return
     */
    @GET("companyCar/listCompanyCar")
    Observable<HttpResult<List<Object>>> listCompanyCar(@Header("token") String token
            , @Query("companyId") String companyId
            , @Query("license") String likeLicenseStr
            , @Query("pageNum") String pageNum
            , @Query("pageSize") String pageSize);

    /**
     * The Java parameter companyCarId is sent under the query key "carId". The server sees only
     * the annotation name.
     */
    @GET("companyCar/selectCompanyCarInfo")
    Observable<HttpResult<Object>> selectCompanyCarInfo(@Header("token") String token, @Query("carId") String companyCarId);

    /**
     * Creates a car from a CompanyCarInsertBean JSON body. updateCompanyCar sends the same bean
     * type to a different path.
     */
    @POST("companyCar/insertCompanyCar")
    Observable<HttpResult<Object>> insertCompanyCar(@Header("token") String token, @Body CompanyCarInsertBean bean);

    /**
     * The update path takes the same body type as the insert path, so the bean's fields must
     * identify the existing car for the server.
     */
    @POST("companyCar/updateCompanyCar")
    Observable<HttpResult<Object>> updateCompanyCar(@Header("token") String token, @Body CompanyCarInsertBean bean);

    /**
     * The leading slash resolves from the host root and ignores any base URL path. The Java
     * parameters pageCount and pageVolume are sent as "pageNum" and "pageSize", and companyCarId
     * is sent as "id".
     */
    @GET("/Employee/selectUserInfoList")
    Observable<HttpResult<List<Object>>> selectUserInfoList(@Header("token") String token
            , @Query("id") String companyCarId
            , @Query("pageNum") int pageCount
            , @Query("pageSize") int pageVolume);


    /**
     * isEnable is passed as a String, so the caller chooses the exact text that reaches the
     * server.
     */
    @GET("companyCar/toggleEnable")
    Observable<HttpResult<Object>> toggleEnable(@Header("token") String token
            , @Query("id") String companyCarId
            , @Query("isEnable") String isEnable);

    /**
     * All user ids travel in the single "userIds" query value. Their separator is whatever the
     * caller builds into the string.
     */
    @GET("car/companyCar/pushP")
    Observable<HttpResult<Object>> pushPerson(@Header("token") String token
            , @Query("userIds") String userIds);

    /**
     * Combines the company id, the car id and the same single-string userIds value that pushPerson
     * uses.
     */
    @GET("car/companyCar/pushCarRecords")
    Observable<HttpResult<Object>> pushCarRecords(@Header("token") String token
            , @Query("companyId") String companyId
            , @Query("companyCarId") String companyCarId
            , @Query("userIds") String userIds);

    /**
     * Sends two license values, under the keys "license2" and "license". Swapping the arguments
     * swaps which key each value is sent under.
     */
    @GET("companyCar/isRepeatLicense")
    Observable<HttpResult<Object>> isRepeatLicense(@Header("token") String token
            , @Query("license2") String license2
            , @Query("license") String license);

    /**
     * This two-argument overload calls car/companyCar/isExistLicense with an untyped payload. The
     * three-argument overload below hits companyCar/isExistLicense, adds companyId and returns a
     * String payload.
     */
    @GET("car/companyCar/isExistLicense")
    Observable<HttpResult<Object>> isExistLicense(@Query("license") String license,
                                                  @Header("token") String token);

    /**
     * This overload is chosen whenever a companyId argument is supplied. Passing null for
     * companyId drops that query parameter but still calls this path.
     */
    @GET("companyCar/isExistLicense")
    Observable<HttpResult<String>> isExistLicense(@Query("license") String license,
                                                  @Query("companyId") String companyId,
                                                  @Header("token") String token);

    /**
     * Returns the car level options as CarDicLevel entries, and needs only the token.
     */
    @GET("car/type/car/level")
    Observable<HttpResult<List<CarDicLevel>>> getCarLevel(@Header("token") String token);


    /**
     * The size options come back as CarDicSize entries, using the same token-only pattern as the
     * level list.
     */
    @GET("car/type/car/size")
    Observable<HttpResult<List<CarDicSize>>> getCarSize(@Header("token") String token);

    /**
     * Returns the first level of the car model list. queryListSysCarModelByMname then takes an
     * mName value to fetch the second level.
     */
    @GET("car/companyCar/listSysCarModel")
    Observable<HttpResult<List<SysCarModel>>> queryListSysCarModel(@Header("token") String token);

    /**
     * Takes the mName string as a query parameter and returns SysCarSecondModel entries.
     */
    @GET("car/companyCar/listSysCarModelByMname")
    Observable<HttpResult<List<SysCarSecondModel>>> queryListSysCarModelByMname(@Header("token") String token, @Query("mName") String mName);

    /**
     * A POST whose only data is the "input" query value, so Retrofit sends an empty request body.
     */
    @POST("car/companyCar/insertTempCarModel")
    Observable<HttpResult<Object>> insertTempCarModel(
            @Query("input") String input,
            @Header("token") String token
    );


    /**
     * Posts the same CompanyCarInsertBean type as insertCompanyCar, but to
     * car/companyCar/insertCompanyCarB.
     */
    @POST("car/companyCar/insertCompanyCarB")
    Observable<HttpResult<Object>> insertCompanyCarB(@Header("token") String token, @Body CompanyCarInsertBean bean);


    /**
     * Sends a CompanyCarAudit body rather than the insert bean.
     */
    @POST("car/companyCar/insertCompanyCarC")
    Observable<HttpResult<Object>> insertCompanyCarC(@Header("token") String token, @Body CompanyCarAudit audit);

    /**
     * Sends a CompanyCarAuditMoreInfo body to the completion path, and gets an untyped payload
     * back.
     */
    @POST("car/companyCar/completeCompanyCarInfo")
    Observable<HttpResult<Object>> completeCompanyCarInfo(@Header("token") String token, @Body CompanyCarAuditMoreInfo info);


    /**
     * userId is a primitive int here and in the other UsersBook calls, so it is always sent and
     * cannot be left out.
     */
    @GET("user/UsersBook/insertDefaultLabel")
    Observable<HttpResult<Object>> insertDefaultLabel(@Header("token") String token, @Query("userId") int userId);

    /**
     * Creating and editing share this one endpoint. labelId is a String, and passing null omits it
     * from the query, while memberIds carries every member in one string value.
     */
    @GET("user/UsersBook/insertAndEditLable")
    Observable<HttpResult<Object>> insertLable(@Header("token") String token, @Query("userId") int userId,
                                               @Query("name") String labelName, @Query("memberIds") String memberIds, @Query("labelId") String labelId);

    /**
     * Returns typed Label entries, whereas listLabelName on the next endpoint returns the same
     * kind of data as an untyped Object payload.
     */
    @GET("user/UsersBook/listLabel")
    Observable<HttpResult<List<Label>>> listLabel(@Header("token") String token, @Query("userId") int userId);

    /**
     * The payload is declared as Object, so callers must interpret whatever structure the
     * converter produces.
     */
    @GET("user/UsersBook/listLabelName")
    Observable<HttpResult<Object>> listLabelName(@Header("token") String token, @Query("userId") int userId);

    /**
     * Sends the label name as "labelName". Note that insertLable sends its name under the key
     * "name".
     */
    @GET("user/UsersBook/isExistLabel")
    Observable<HttpResult<Object>> isExistLabel(@Header("token") String token, @Query("userId") int userId, @Query("labelName") String labelName);

    /**
     * The label id is an int here, although insertLable takes it as a String.
     */
    @GET("user/UsersBook/deleteLabel")
    Observable<HttpResult<Object>> deleteLabel(@Header("token") String token, @Query("labelId") int labelId);

    /**
     * The Java parameter member is sent as the query key "keyword". Passing null drops the filter
     * parameter entirely.
     */
    @GET("user/UsersBook/listUserMember")
    Observable<HttpResult<List<Contact>>> listUserMember(@Header("token") String token, @Query("userId") int userId, @Query("keyword") String member);

    /**
     * Returns the contacts under a single label, with both ids sent as ints.
     */
    @GET("user/UsersBook/listLabelMember")
    Observable<HttpResult<List<Contact>>> listLabelMember(@Header("token") String token, @Query("userId") int userId, @Query("labelId") int labelId);

    /**
     * memberId picks which contact's card is returned for the given owner userId.
     */
    @GET("user/UsersBook/getBookEmployeeCard")
    Observable<HttpResult<ContactBook>> getBookEmployeeCard(@Header("token") String token, @Query("userId") int userId, @Query("memberId") int memberId);

    /**
     * Unlike the other UsersBook calls, which use query parameters, this one sends its data as an
     * EditNoteLabelVo JSON body.
     */
    @POST("user/UsersBook/editNoteLable")
    Observable<HttpResult<Object>> editNoteLable(@Header("token") String token, @Body EditNoteLabelVo editNoteLabelVo);

    /**
     * Takes the same userId and memberId pair as getBookEmployeeCard, but calls the delete path.
     */
    @GET("user/UsersBook/deleteUserBook")
    Observable<HttpResult<Object>> deleteUserBook(@Header("token") String token, @Query("userId") int userId, @Query("memberId") int memberId);


    /**
     * 通讯录分页搜索
     */
    @GET("user/Employee/listEmployeeSearch")
    Observable<HttpResult<EmployeeList>> queryListAddressBook(@Header("token") String token, @Query("companyId") String companyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("nameOrPhone") String nameOrPhone);

    /**
     * 通讯录
     */
    @GET("user/EmployeeInfo/telDirectory")
    Observable<HttpResult<List<Employee>>> queryListAddressBook(@Header("token") String token, @Query("companyId") String companyId, @Query("key") String key);


    /**
     * 企业员工列表
     */
    @GET("userInfoCompany/listUserInfoCompany")
    Observable<HttpResult<List<EmployeeManagerBean>>> queryListUserInfoCompany(@Header("token") String token, @Query("companyId") String companyId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 批量将人加进企业 notify服务器
     */
    @POST("userInfoCompany/insertUserInfo")
    Observable<HttpResult<Object>> insertUserInfo(@Header("token") String token, @Body UserInfoCompanyBatchVo info);

    /**
     * All four ids and the reply value are primitive ints, so each one is always present in the
     * query string.
     */
    @GET("userInfoCompany/updateCompanyAddUser")
    Observable<HttpResult<Object>> updateCompanyAddUser(@Header("token") String token,
                                                        @Query("reply") int reply, @Query("companyAddUserId") int companyAddUserId, @Query("toUser") int toUser, @Query("fromCompanyId") int fromCompanyId);

    /**
     * A long userId is sent under the key "toUser", which is the same key updateCompanyAddUser
     * uses.
     */
    @GET("userInfoCompany/listReplyCompanyInfo")
    Observable<HttpResult<List<ReplyCompanyInfo>>> listReplyCompanyInfo(@Header("token") String token, @Query("toUser") long userId);

    /**
     * The key is "usersId" with an s, and the server reads it by that exact spelling.
     */
    @GET("userInfoCompany/deleteUserInfo")
    Observable<HttpResult<Object>> deleteUserInfo(@Header("token") String token, @Query("usersId") String userId);


    /**
     * 今日推荐
     */
    @GET("order/person/index")
    Observable<HttpResult<List<IndexOrder>>> getIndex(@Header("token") String token, @Query("cid") String companyId, @Query("uid") int userId, @Query("start") String start, @Query("end") String end);

    /**
     * 作废计划记录
     */
    @GET("order/order/fail/record")
    Observable<HttpResult<FailRecord>> getFailRecord(@Header("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uid") String userId, @Query("cid") String cid, @Query("key") String key, @Query("start") String start, @Query("end") String end);

    /**
     * 我为谁预定的计划
     */
    @GET("order/i/am/book/person")
    Observable<HttpResult<FailRecord>> iAmBookPerson(@Header("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uid") String userId, @Query("cid") String cid, @Query("key") String key, @Query("start") String start, @Query("end") String end, @Query("status") String status);


    /**
     * 他人为我安排的计划
     */
    @GET("order/order/other/plug/in")
    Observable<HttpResult<OPMItemBean>> getOtherPlanMe(@Header("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uid") String userId, @Query("cid") String cid, @Query("key") String key, @Query("start") String start, @Query("end") String end);


    /**
     * 谁预定我同行
     */
    @GET("order/i/am/follow/person")
    Observable<HttpResult<FailRecord>> iAmFollowPerson(@Header("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uid") String userId, @Query("cid") String cid, @Query("key") String key, @Query("start") String start, @Query("end") String end, @Query("status") String status);

    /**
     * 谁预定我用
     */
    @GET("order/i/am/use/person")
    Observable<HttpResult<FailRecord>> iAmUsePerson(@Header("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uid") String userId, @Query("cid") String cid, @Query("key") String key, @Query("start") String start, @Query("end") String end, @Query("status") String status);

    /**
     * 新增计划
     */
    @POST("order/order/plan/add")
    Observable<HttpResult<Integer>> planAdd(@Header("token") String token, @Body TravelPlanBean tb);

    /**
     * 获取编辑计划的计划数据
     */
    @GET("order/order/travel/plan/tail")
    Observable<HttpResult<TPInfoBean>> GetEditOrderInfo(@Header("token") String token, @Query("id") String id);

    /**
     * 编辑计划
     */
    @POST("order/order/plan/update")
    Observable<HttpResult<Object>> editOrder(@Header("token") String token, @Body TravelPlanBean tb);

    /**
     * 作废计划
     */
    @GET("order/order/fail/del")
    Observable<HttpResult<Object>> deleteFailorder(@Header("token") String token, @Query("ids") String ids);

    /**
     * 不接受计划
     */
    @GET("order/order/new/no")
    Observable<HttpResult<Object>> unAcceptOrder(@Header("token") String token, @Query("uid") String uid, @Query("oids") String oids, @Query("note") String note);

    /**
     * 重新派单
     */
    @GET("order/order/plan/again")
    Observable<HttpResult<Object>> againPlan(@Header("token") String token, @Query("id") String ids, @Query("note") String note, @Query("uid") String uid);

    /**
     * 删除订单
     */
    @GET("order/order/del")
    Observable<HttpResult<Object>> deleteNewOrder(@Header("token") String token, @Query("ids") String ids);

    /**
     * 添加计划
     */
    @GET("order/person/add/plan")
    Observable<HttpResult<Object>> addPlan(@Header("token") String token, @Query("id") String userId);

    /**
     * 按日历获取计划
     */
    @GET("order/person/calendar/order")
    Observable<HttpResult<Object>> getOrderByCalendar(@Header("token") String token, @Query("cid") String cid, @Query("uid") int uid, @Query("time") String time);

    /**
     * 获取计划项
     */
    @GET("order/person/order/note")
    Observable<HttpResult<List<PlanNoteBean>>> getPlanNote(@Header("token") String token, @Query("id") String id);

    /**
     * 正在执行的计划
     */
    @GET("order/persen/order/executing")
    Observable<HttpResult<NowExeOrder>> getExecuting(@Header("token") String token, @Query("uid") String uid);

    /**
     * 计划参与人员
     */
    @GET("order/order/detail/extend")
    Observable<HttpResult<OrderPersons>> getOrderPersons(@Header("token") String token, @Query("id") String id);


    /**
     * 添加提示
     */
    @POST("order/tip/add")
    Observable<HttpResult<Object>> addCalTask(@Header("token") String token, @Body CalTaskBean tb);

    /**
     * 修改提示
     */
    @POST("order/tip/update")
    Observable<HttpResult<Object>> updateCalTask(@Header("token") String token, @Body CalTaskBean tb);

    /**
     * 删除提示
     */
    @GET("order/tip/del")
    Observable<HttpResult<Object>> delCalTask(@Header("token") String token, @Query("uid") int uid, @Query("ids") String ids);


    /**
     * 提示列表
     */
    @GET("order/tip/list")
    Observable<HttpResult<List<CalGetTaskBean>>> getCalTask(@Header("token") String token, @Query("uid") int uid, @Query("time") String time);

    /**
     * 生成提醒
     */
    @GET("order/order/notice/driver/start")
    Observable<HttpResult<Object>> noticeDriverStart(@Header("token") String token, @Query("ids") String ids, @Query("sys") String sys, @Query("uid") String uid, @Query("sms") String sms);

    /**
     * 取消计划
     */
    @GET("order/ops/order/cancel")
    Observable<HttpResult<Object>> cancelOrder(@Header("token") String token, @Query("ids") String ids, @Query("uid") String uid, @Query("process") String process, @Query("note") String note, @Query("sms") String sms, @Query("phone") String phone);

    /**
     * 更改提示
     */
    @GET("order/ops/notice/plan")
    Observable<HttpResult<Object>> noticePlan(@Header("token") String token, @Query("ids") String ids, @Query("uid") String uid, @Query("sms") String sms, @Query("phone") String phone);

    /**
     * 计划已结束
     */
    @GET("order/order/person/end")
    Observable<HttpResult<Object>> changePlanEnd(@Header("token") String token, @Query("id") String id, @Query("uid") String uid);


    /**
     * 更改时间和地点
     */
    @GET("order/person/order/start/change")
    Observable<HttpResult<Object>> changePlanAll(@Header("token") String token, @Query("id") String id, @Query("uid") String uid, @Query("addr") String addr, @Query("lat") String lat, @Query("lon") String lon, @Query("time") String time);

    /**
     * 更改时间
     */
    @GET("order/person/order/time/change")
    Observable<HttpResult<Object>> changePlanJustTime(@Header("token") String token, @Query("id") String id, @Query("uid") String uid, @Query("time") String time);

    /**
     * 更改地点
     */
    @GET("order/person/order/addr/change")
    Observable<HttpResult<Object>> changePlanJustLoc(@Header("token") String token, @Query("id") String id, @Query("uid") String uid, @Query("addr") String addr, @Query("lat") String lat, @Query("lon") String lon);

    /**
     * 取消计划
     */
    @GET("order/person/plug/in/cancel")
    Observable<HttpResult<Object>> otherPlanCancel(@Header("token") String token, @Query("id") String id, @Query("uid") String uid, @Query("isAdd") String isAdd);

    /**
     * 实时位置
     */
    @GET("order/person/order/current/stop")
    Observable<HttpResult<Object>> changePlanSendLoc(@Header("token") String token, @Query("id") String id, @Query("uid") String uid, @Query("addr") String addr, @Query("lat") String lat, @Query("lon") String lon);

    /**
     * 叫司机等待
     */
    @GET("order/persen/ask/driver/wait")
    Observable<HttpResult<Object>> changePlanAskWait(@Header("token") String token, @Query("uid") int uid, @Query("oid") int oid, @Query("time") int time);

    /**
     * 开始任务
     */
    @GET("order/person/self/start")
    Observable<HttpResult<Object>> selfStart(@Header("token") String token, @Query("id") int id);

    /**
     * 获取要编辑的内部计划数据
     */
    @GET("order/order/plug/in/detail")
    Observable<HttpResult<TPInfoBean>> GetRenEditOrderInfo(@Header("token") String token, @Query("id") String id);

    /**
     * 编辑内部计划
     */
    @POST("order/person/order/up")
    Observable<HttpResult<Object>> editRenOrder(@Header("token") String token, @Body TravelPlanBean bean);

    /**
     * 我代表谁计划
     */
    @GET("order/order/help/customer/sure")
    Observable<HttpResult<Object>> CustomerSure(@Header("token") String token, @Query("ids") String ids, @Query("uid") String uid);


    /**
     * 预定谁的工单
     */
    @GET("order/order/pre/person")
    Observable<HttpResult<List<OBOUserBean>>> getOBOUserCar(@Header("token") String token, @Query("cid") int cid);

    /**
     * 客户列表
     */
    @GET("company/company/order/customer")
    Observable<HttpResult<List<Customer>>> getCustomer(@Header("token") String token, @Query("cid") int cid);

    /**
     * 供应商列表
     */
    @GET("company/company/order/supplier")
    Observable<HttpResult<List<Customer>>> getSupplier(@Header("token") String token, @Query("cid") int cid);

    /**
     * 搜索客户
     */
    @GET("company/company/order/customer")
    Observable<HttpResult<List<Customer>>> searchCustomer(@Header("token") String token, @Query("cid") int cid, @Query("key") String key);

    /**
     * 找人同行
     */
    @GET("order/order/person/search")
    Observable<HttpResult<List<OBOUserBean>>> searchTogether(@Header("token") String token, @Query("cid") int cid, @Query("key") String key);

    /**
     * 替身
     */
    @GET("order/order/pre/person/search")
    Observable<HttpResult<List<OBOUserBean>>> searchRen(@Header("token") String token, @Query("cid") int cid, @Query("phone") String key);

    /**
     * 发起替身请求
     */
    @POST("order/order/help/customer/add")
    Observable<HttpResult<String>> sendObo(@Header("token") String token, @Body OrderByOtherBean bean);

    /**
     * 校验是否是替身
     */
    @GET("order/order/pre/person/check")
    Observable<HttpResult<String>> checkOBOUser(@Header("token") String token, @Query("cid") int cid, @Query("phone") String phone);


    /**
     * 查询用户基本信息
     */
    @GET("user/user/getUserInfoApp")
    Observable<HttpResult<GetUserInfoAppBean>> getUserInfoApp(@Header("token") String token, @Query("uId") int uid);

    /**
     * 修改用户信息
     */
    @GET("user/user/editUserInfoApp")
    Observable<HttpResult<Object>> modifyUserInfoApp(@Header("token") String token, @Query("userId") int uid, @Query("value") String value, @Query("key") int key);

    /**
     * 获取用户信息
     */
    @GET("user/user/getUser")
    Observable<HttpResult<LoginMessage>> status(@Header("token") String token, @Query("userId") String uid);


    /**
     * 修改用户信息
     */
    @GET("user/user/editUserGenderApp")
    Observable<HttpResult<Object>> modifyUserInfoAppCNMGender(@Header("token") String token, @Query("userId") int uid, @Query("gender") int value);


    /**
     * 修改用户信息：地区
     */
    @GET("user/user/editUserAreaerApp")
    Observable<HttpResult<Object>> modifyUserInfoAppCNMAddress(@Header("token") String token, @Query("userId") int uid,
                                                               @Query("province") String province, @Query("city") String city, @Query("district") String district);

    /**
     * 验证码
     */
    @GET("/sms/common/sms")
    Observable<HttpResult<Object>> getCommonSms(@Query("phone") String phone, @Query("type") int vcode);

    /**
     * 校验验证码
     */
    @GET("/sms/common/sms/check")
    Observable<HttpResult<Object>> checkCommonSms(@Query("phone") String phone, @Query("vcode") String vCode);


    /**
     * Unlike almost every other call, the token here travels as a query parameter named "token",
     * not as a header, so it appears in the request URL.
     */
    @GET("sso/10086/phone")
    Observable<HttpResult<String>> get10086Phone(@Query("token") String token);


    /**
     * Sends no token header. The Login10086Params body carries the login data, and the response
     * payload is the same LoginMessage type used by the other login calls.
     */
    @POST("sso/10086/login")
    Observable<HttpResult<LoginMessage>> Login10086App(@Body Login10086Params loginParams);

    /**
     * Sends both values as query parameters, with no token header. The "tk" key differs from the
     * "token" key used elsewhere.
     */
    @GET("sso/10086/bind")
    Observable<HttpResult<Object>> bind10086App(@Query("phone") String phone, @Query("tk") String tk);

    /**
     * The int type is always sent, and the VersionBean payload describes the version the server
     * returns for it.
     */
    @GET("task/version/get")
    Observable<HttpResult<VersionBean>> getLastVersion(@Header("token") String token, @Query("type") int type);

    /**
     * Shares its path with isExistComName below and adds a "shortname" query value. A null
     * shortName makes the request identical to the one-argument form.
     */
    @GET("company/company/isExistComName")
    Observable<HttpResult<String>> companyIsExistComName(@Query("name") String name,
                                                         @Query("shortname") String shortName,
                                                         @Header("token") String token);

    /**
     * Sends only the name, to the same path as companyIsExistComName.
     */
    @GET("company/company/isExistComName")
    Observable<HttpResult<String>> isExistComName(@Query("name") String name,
                                                  @Header("token") String token);


    /**
     * This overload posts a NewCompanyBean to company/company/companyRegister. The Company
     * overload above uses company/companyRegister with its parameters in the opposite order.
     */
    @POST("company/company/companyRegister")
    Observable<HttpResult<Company>> companyRegister(
            @Header("token") String token,
            @Body NewCompanyBean newCompanyBean
    );


    /**
     * Posts to the same path as editCompanyInfo_string, but with a CompanyLogoBean body, so only
     * the fields of that bean are serialized.
     */
    @POST("company/company/editCompanyInfo")
    Observable<HttpResult<String>> updateCompanyLogo(
            @Body CompanyLogoBean company,
            @Header("token") String token
    );

    /**
     * userId is a primitive int and is always added as a query parameter.
     */
    @GET("company/company/getEmployeeInfoOfCompany?")
    Observable<HttpResult<InCompanyMsgBean>> getInMyCompanyMsg(
            @Header("token") String token,
            @Query("userId") int userId
    );


    /**
     * Returns the records as ApplyCompanyRecordVo entries, keyed by the userId query value.
     */
    @GET("user/CompanyAddUser/getLau")
    Observable<HttpResult<List<ApplyCompanyRecordVo>>> getLau(
            @Header("token") String token,
            @Query("userId") String userId
    );

    /**
     * Uses the same token and userId pair as getLau, but returns a single ApplyStatus payload.
     */
    @GET("user/CompanyAddUser/getReply")
    Observable<HttpResult<ApplyStatus>> getReply(
            @Header("token") String token,
            @Query("userId") String userId
    );


    /**
     * The Java parameter id is sent under the key "driverUserId", the same key that getDriverInfo
     * uses.
     */
    @GET("driver/getDriverByUserId")
    Observable<HttpResult<DriverCredentialBean>> getDriverByUserId(
            @Header("token") String token,
            @Query("driverUserId") String id
    );


    /**
     * 取消申请
     */
    @GET("user/CompanyAddUser/cancelUserApply")
    Observable<HttpResult<String>> cancelUserApply(
            @Header("token") String token,
            @Query("userId") String id,
            @Query("companyId") String companyId
    );


    /**
     * 根据企业流水号提交到对应公司
     *
     * @return
     */
    @GET("company/company/getInfoBySerialNo")
    Observable<HttpResult<QuerySerialNoBean>> getInfoBySerialNo(
            @Header("token") String token,
            @Query("serialNo") String serialNo
    );

    /**
     * The Java parameter fromCompanyId is sent as "fromCompany". The phone number is passed as the
     * string the caller supplies.
     */
    @GET("company/company/card/temp/pushCard")
    Observable<HttpResult<String>> pushCard(
            @Header("token") String token,
            @Query("fromCompany") String fromCompanyId,
            @Query("toPhone") String toPhone
    );

    /**
     * Takes an int userId that is always sent, and expects no typed payload.
     */
    @GET("user/EmployeeInfo/completeDriverAbilityAfter")
    Observable<HttpResult<Object>> completeDriverAbilityAfter(
            @Header("token") String token,
            @Query("userId") int userId
    );


    //通用查询消息盒子数量

    @GET("sms/person/msg/countPersonMsg")
    Observable<HttpResult<MsgCount>> getMsgCount(
            @Header("token") String token,
            @Query("userId") int userId);

    //行程关联的订单消息详情

    @GET("sms/person/msg/travelRelated")
    Observable<HttpResult<MsgTravelRelated>> travelRelated(
            @Header("token") String token,
            @Query("userId") String userId,
            @Query("date") String date,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    //vv租赁信息详情

    @GET("sms/person/msg/vvRentLine")
    Observable<HttpResult<MsgTravelRelated>> vvRentLine(@Header("token") String token,
                                                        @Query("userId") String userId,
                                                        @Query("date") String date,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    //工作任务消息

    @GET("sms/person/msg/workTask")
    Observable<HttpResult<MsgTravelRelated>> workTask(@Header("token") String token,
                                                      @Query("userId") String userId,
                                                      @Query("date") String date,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    //批量删除消息

    @GET("sms/person/msg/batchDelMsg")
    Observable<HttpResult<Object>> batchDelMsg(@Header("token") String token,
                                               @Query("msgIds") String msgIds);

    //使用人消息详情

    @GET("sms/person/msg/useMsgDetail")
    Observable<HttpResult<UseMsgDetail>> useMsgDetail(@Header("token") String token,
                                                      @Query("otherid") int otherid);

    //审批消息详情

    @GET("sms/person/msg/travelApprovalDetail")
    Observable<HttpResult<MsgTravelApprovalDetail>> getTravelApprovalDetail(@Header("token") String token,
                                                                            @Query("otherid") int otherid);

    //答复申请消息详情

    @GET("sms/person/msg/replyMsgDetail")
    Observable<HttpResult<ReplyMsgDetail>> replyMsgDetail(@Header("token") String token,
                                                          @Query("otherid") int otherid);

    //工单变更、终止消息详情

    @GET("sms/person/msg/changeMsgDetail")
    Observable<HttpResult<ChangeMsgDetail>> changeMsgDetail(@Header("token") String token,
                                                            @Query("msgId") int msgId);

    //车辆消息详情

    @GET("sms/person/msg/getCompanyCarDetail")
    Observable<HttpResult<MsgCarDetail>> getCompanyCarDetail(@Header("token") String token,
                                                             @Query("companyCarId") int companyCarId);

    //根据msg获取人员消息详情

    @GET("sms/person/msg/getDriverDetail")
    Observable<HttpResult<MsgDriverInfo>> getDriverDetail(@Header("token") String token,
                                                          @Query("driverUserId") int driverUserId);

    //用车安排消息

    @GET("sms/person/msg/arrangeMsgDetail")
    Observable<HttpResult<ArrangeMsgDetail>> arrangeMsgDetail(@Header("token") String token,
                                                              @Query("otherid") int otherid);

    //批量标记已读

    @GET("sms/midground/msg/batchIsRead")
    Observable<HttpResult<Object>> batchIsRead(@Header("token") String token,
                                               @Query("ids") String ids);

    //计划内容

    @GET("sms/person/msg/planContent")
    Observable<HttpResult<Object>> planContent(@Header("token") String token,
                                               @Query("seriaNo") String seriaNo);

    /**
     * The absolute URL sends this request to a different host than the base URL, and no token
     * header is declared. The BodyDetailParam is serialized as the JSON body.
     */
    @POST("https://charge.zhiliangroup.com/primeunion-charge-api/openAPI/vv/v1/query_stations_info")
    Observable<HttpResult<VVZLSiteStationDetailInfoData>> queryVVZLStationsInfo(@Body BodyDetailParam bodyDetailParam);

    /**
     * Goes to the same external host as the query above, with a BodyPointParam body, and returns
     * VVZLSiteStationData.
     */
    @POST("https://charge.zhiliangroup.com/primeunion-charge-api/openAPI/vv/v1/search_station")
    Observable<HttpResult<VVZLSiteStationData>> searchVVZLstation(@Body BodyPointParam bodyDetailParam);

    /**
     * The Handver paths are relative. They return typed Car entries that match the license and
     * company filters.
     */
    @GET("Handver/selectLicense")
    Observable<HttpResult<List<Car>>> selectLicense(@Query("license") String license,
                                                    @Query("companyId") String companyId,
                                                    @Header("token") String token);

    /**
     * Takes the same license and companyId pair as selectLicense, but returns only a String
     * payload.
     */
    @GET("Handver/isExistCompanyCarId")
    Observable<HttpResult<String>> isExistCompanyCarId(@Query("license") String license, @Query("companyId") String companyId, @Header("token") String token);

    /**
     * Posts the HandOverVo and expects the same type back inside the HttpResult.
     */
    @POST("Handver/insertHandover")
    Observable<HttpResult<HandOverVo>> insertHandover(@Body HandOverVo vo, @Header("token") String token);

    @GET("Handver/appPdfExportHandover")
    @Streaming
    Observable<ResponseBody> appPdfExportHandover(@Query("handoverId") String handoverId, @Header("token") String token);

    /**
     * Sends the same userId and companyId query pair as getCompanyCertificateInfo, but to the
     * cancel path, and returns a String payload.
     */
    @GET("company/cancelCompanyCertificate")
    Observable<HttpResult<String>> cancelCompanyCertificate(
            @Query("userId") String userId,
            @Query("companyId") String companyId,
            @Header("token") String token);

    /**
     * deleteOrder further down posts to this same order/delOrder path with a CancelOrderReq body.
     * This form sends a DelOrderReq, so the JSON that goes out depends on which method is called.
     */
    @POST("order/delOrder")
    Observable<HttpResult<String>> delOrder(@Body DelOrderReq delOrderReq, @Header("token") String token);

    /**
     * Every filter is a String. A null value removes its query parameter, so the server only sees
     * the filters that the caller actually fills in.
     */
    @GET("order/order/travel/plan")
    Observable<HttpResult<List<TripPlanBean>>> getTravelPlans(@Header("token") String token,
                                                              @Query("uid") String uid,
                                                              @Query("cid") String cid,
                                                              @Query("key") String key,
                                                              @Query("start") String start,
                                                              @Query("end") String end
    );

    /**
     * Shares the order/order/travel/plan/tail path with GetEditOrderInfo, but decodes the payload
     * as TravelPlanInfoBean instead of TPInfoBean.
     */
    @GET("order/order/travel/plan/tail")
    Observable<HttpResult<TravelPlanInfoBean>> getTravelPlanInfo(@Header("token") String token,
                                                                 @Query("id") String id
    );

    /**
     * Uses the same path as GetRenEditOrderInfo and decodes the response into TravelPlanInfoBean.
     */
    @GET("order/order/plug/in/detail")
    Observable<HttpResult<TravelPlanInfoBean>> getOrderDetail(@Header("token") String token,
                                                              @Query("id") String id
    );


    /**
     * Returns TripPlanBean entries, the same type as getTravelPlans, but filters only by cid and
     * uid.
     */
    @GET("order/order/travel/approval")
    Observable<HttpResult<List<TripPlanBean>>> getApprovals(@Header("token") String token,
                                                            @Query("cid") String cid,
                                                            @Query("uid") String uid
    );

    /**
     * This overload posts a CancelOrderReq body to order/cancelOrder. The query-based cancelOrder
     * above is a GET to order/ops/order/cancel.
     */
    @POST("order/cancelOrder")
    Observable<HttpResult<Object>> cancelOrder(@Header("token") String token,
                                               @Body CancelOrderReq cancelOrderReq);

    /**
     * Hits the same path as delOrder, but with a CancelOrderReq body and an untyped payload.
     */
    @POST("order/delOrder")
    Observable<HttpResult<Object>> deleteOrder(@Header("token") String token,
                                               @Body CancelOrderReq cancelOrderReq);

    /**
     * Shares its request and response types with saveMyOrder and differs from it only in path. The
     * response payload reuses SubmitMyOrderReqBean.
     */
    @POST("order/changeOrder")
    Observable<HttpResult<SubmitMyOrderReqBean>> changeOrder(@Body SaveMyOrderReqBean saveMyOrderReqBean,@Header("token") String token);

    /**
     * Sends the same SaveMyOrderReqBean body as changeOrder, but to the save path.
     */
    @POST("order/saveMyOrder")
    Observable<HttpResult<SubmitMyOrderReqBean>> saveMyOrder(@Body SaveMyOrderReqBean saveMyOrderReqBean,@Header("token") String token);


    /**
     * The order id goes out as "oid". Most plan-detail calls use the key "id" instead.
     */
    @GET("order/order/travel/approval/detail")
    Observable<HttpResult<TravelPlanInfoBean>> getApprovalDetail(@Header("token") String token,
                                                               @Query("oid") String oid,
                                                                 @Query("uid") String uid);
    /**
     * Takes the same oid, uid and note parameters as approvalRefuse. Only the path decides the
     * outcome of the approval.
     */
    @GET("order/order/approval/pass")
    Observable<HttpResult<Object>> approvalPass(@Header("token") String token,
                                                               @Query("oid") String oid,
                                                                        @Query("uid") String uid,
                                                                        @Query("note") String note);


    /**
     * The refusal counterpart of approvalPass. The note is optional in practice, because passing
     * null drops it from the query.
     */
    @GET("order/order/approval/refuse")
    Observable<HttpResult<Object>> approvalRefuse(@Header("token") String token,
                                                  @Query("oid") String oid,
                                                  @Query("uid") String uid,
                                                  @Query("note") String note);

    /**
     * Posts a TravelPlanHalfBean body rather than the full TravelPlanBean that planAdd and
     * editOrder use.
     */
    @POST("order/order/travel/submit")
    Observable<HttpResult<Object>> submitNewOrder(@Header("token") String token,
                                                  @Body TravelPlanHalfBean travelPlanHalfBean);

    /**
     * Sends a FeedbackVo JSON body with the token header and expects no typed payload.
     */
    @POST("company/user/feedback")
    Observable<HttpResult<Object>> feedback(@Header("token") String token,
                                            @Body FeedbackVo feedbackVo);

    /**
     * An absolute URL overrides the base URL here. The RequestBody is passed through without the
     * converter, so the caller sets its content type and bytes.
     */
    @POST("http://app.example/userapp/upload/img")
    Observable<HttpResult<String>> uploadImg(@Body RequestBody body,
                                             @Header("token") String token);

    @Multipart
    @POST("upload/img/auth")
    Observable<HttpResult<UpLoadResult>> uploadImgAuth(@Header("token") String token,
                                                       @Part MultipartBody.Part part,
                                                       @Query("carid") String carId,
                                                       @Query("type") String type,
                                                       @Query("id") String id);

    @POST("upload/img/auth")
    Observable<HttpResult<AuthPhotoBean>> uploadImgAuth(@Body RequestBody body,
                                                        @Header("token") String token);

}
