/*
 * A public method fills in the token and ids it was not given and calls the Retrofit proxy built
 * once in the constructor. It then wraps the result in data, obj, str or list. These pass through
 * unwrap, which checks the code on the io thread, and then io, which moves delivery to the main
 * thread. Methods that call io directly (changePhone, companyQueryDriver, getAllDistrict) skip the
 * code check. AppData is read on each call, so a new login takes effect on the next request
 * without rebuilding the client.
 */
package com.fenrerex.vvuser.api;

import com.fenrerex.vvuser.AppData;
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
import com.fenrerex.vvuser.bean.DriverCredentialBean;
import com.fenrerex.vvuser.bean.EditNoteLabelVo;
import com.fenrerex.vvuser.bean.Employee;
import com.fenrerex.vvuser.bean.EmployeeList;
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
import com.fenrerex.vvuser.constant.Constant;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The app's way to the server: one Retrofit {@link ServerAPI} on {@link Constant#BASE_URL}, wrapped in
 * methods named as the presenters call them.
 * <p>
 * Every method returns an Observable that runs the request on the io scheduler and reports on the
 * main thread. Answers in {@link HttpResult} form are unwrapped: code "200" gives the data, any other
 * code fails with {@link ApiException}(code, msg). A success without data emits the answer's msg for
 * Object payloads, "" for String payloads, an empty list for list payloads, and null for the rest
 * (beans, Integer, Map), which their callers test for.
 * <p>
 * The login token, user id and company id come from {@link AppData} wherever the caller leaves them
 * out. Requests to any other host (ServerAPI's absolute URLs: the charging-station API, the region
 * lists, the image upload) are sent to the base URL's scheme, host and port with their own path.
 */
public class RequestClient {

    /**
     * Created lazily by the synchronized getInstance, so the OkHttp client and the ServerAPI proxy
     * are built once per process.
     */
    private static RequestClient instance;

    private final ServerAPI api;

    public static synchronized RequestClient getInstance() {
        if (instance == null) {
            instance = new RequestClient();
        }
        return instance;
    }

    private RequestClient() {
        // Connect attempts give up after 15 s, and each read or write may wait up to 30 s. A
        // stalled request therefore surfaces as an IOException, which ProgressSubscriber shows as
        // the network message.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Every request through this client passes here, including those ServerAPI
                        // declares with an absolute URL, and is moved to the base host before it
                        // goes out.
                        return chain.proceed(toBaseHost(chain.request()));
                    }
                })
                .build();
        // Gson turns each body into the type the ServerAPI method declares. The RxJava adapter
        // makes each call an Observable that sends the request only when it is subscribed.
        api = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ServerAPI.class);
    }

    /**
     * Moves a request onto the scheme, host and port of the base URL as it is set now, keeping its
     * path and query.
     */
    static Request toBaseHost(Request request) {
        // Read on every request. If the base URL does not parse, HttpUrl.parse gives null and the
        // request is sent unchanged.
        HttpUrl base = HttpUrl.parse(Constant.baseUrl());
        HttpUrl url = request.url();
        // HttpUrl.port() gives the scheme's default when no port is written, so an http URL
        // without a port matches a base on port 80.
        if (base == null || (url.scheme().equals(base.scheme()) && url.host().equals(base.host()) && url.port() == base.port())) {
            return request;
        }
        // Only the scheme, host and port change; the path, query and fragment are kept. For
        // example, a request to another host at path /a/b?x=1 goes to the base host at /a/b?x=1.
        HttpUrl moved = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(moved).build();
    }

    // ---- helpers

    private static String token() {
        // "" when nobody is logged in; that empty token is sent as it is.
        return AppData.getInstance().getLoginToken();
    }

    private static String uid() {
        return AppData.getInstance().getUserId();
    }

    private static String cid() {
        return AppData.getInstance().getCompanyId();
    }

    /**
     * The user id as an int, for the endpoints that take one; 0 when logged out, since uid() is
     * then "".
     */
    private static int uidInt() {
        return toInt(uid());
    }

    private static int cidInt() {
        return toInt(cid());
    }

    /**
     * Any parse failure gives 0. " 42 " gives 42, while "" or "4a" gives 0, and so does a value
     * past Integer.MAX_VALUE. null also gives 0, because trim() throws a NullPointerException,
     * which is caught as well.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static <T> Observable<T> io(Observable<T> observable) {
        // subscribeOn puts the HTTP call and unwrap's map on an io thread. observeOn then delivers
        // onNext, onError and onCompleted on the main thread, where ProgressSubscriber shows its
        // dialog and Toast.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> Observable<T> unwrap(Observable<HttpResult<T>> observable, final Func1<HttpResult<T>, T> ifNoData) {
        // The map runs on the io thread; an exception thrown here ends the Observable with onError
        // carrying that exception.
        return io(observable.map(new Func1<HttpResult<T>, T>() {
            @Override
            public T call(HttpResult<T> result) {
                if (result == null) {
                    // A null answer becomes an ApiException with code "-1" instead of a
                    // NullPointerException further on.
                    throw new ApiException("-1", "服务器无应答");
                }
                if (!result.isSuccess()) {
                    // A null code counts as a failure. ApiException turns a null code and msg into
                    // "", and ProgressSubscriber then shows no Toast.
                    throw new ApiException(result.code, result.msg);
                }
                // Real data is always passed on as it is; the fallback runs only when data is
                // null. For example, {"code":"200","data":null} through list() emits an empty
                // ArrayList.
                return result.data == null && ifNoData != null ? ifNoData.call(result) : result.data;
            }
        }));
    }

    private static <T> Observable<T> data(Observable<HttpResult<T>> observable) {
        // There is no fallback here, so a success without data emits null. RxJava 1 allows a null
        // onNext, and the callers of data() test for it.
        return unwrap(observable, null);
    }

    private static Observable<Object> obj(Observable<HttpResult<Object>> observable) {
        return unwrap(observable, new Func1<HttpResult<Object>, Object>() {
            @Override
            public Object call(HttpResult<Object> result) {
                // For example, {"code":"200","msg":"请求成功"} with no data emits "请求成功", and a null
                // msg emits "". When data is present it is emitted instead, as whatever Gson built
                // for Object.
                return result.msg == null ? "" : result.msg;
            }
        });
    }

    private static Observable<String> str(Observable<HttpResult<String>> observable) {
        return unwrap(observable, new Func1<HttpResult<String>, String>() {
            @Override
            public String call(HttpResult<String> result) {
                // Text payloads such as upload URLs and phone numbers come out as "" when absent,
                // so callers can call length() without a null check.
                return "";
            }
        });
    }

    private static <T> Observable<List<T>> list(Observable<HttpResult<List<T>>> observable) {
        return unwrap(observable, new Func1<HttpResult<List<T>>, List<T>>() {
            @Override
            public List<T> call(HttpResult<List<T>> result) {
                // A fresh list for each answer, so a caller that adds to it does not touch any
                // other answer.
                return new ArrayList<>();
            }
        });
    }

    // ---- account: login, register, password, phone, WeChat, 10086

    public Observable<LoginMessage> userLogin(String phone, int appCode, String password, String vcode, int branchId, String deviceToken) {
        // The answer is only emitted, not written to AppData; it is null when the server sends no
        // data.
        return data(api.userLogin(new LoginParams(phone, appCode, password, vcode, branchId, deviceToken)));
    }

    /**
     * The arguments are named after what the registering screens pass.
     */
    public Observable<LoginMessage> userRegister(int gender, String phone, int userType, int whichEnd, String password, String userName, String vcode, String photo) {
        // The arguments reach RegisterParams in the same order; a null LoginMessage comes back
        // when the answer has no data.
        return data(api.userRegister(new RegisterParams(gender, phone, userType, whichEnd, password, userName, vcode, photo)));
    }

    public Observable<Object> userUpdatePwd(String phone, String password) {
        // Sends the phone and the new password only; the three-argument form below adds the old
        // password.
        return obj(api.userUpdatePwd(new UpdatePwdParams(phone, password)));
    }

    public Observable<Object> userUpdatePwd(String phone, String oldPassword, String password) {
        return obj(api.userUpdatePwd(new UpdatePwdParams(phone, oldPassword, password)));
    }

    public Observable<LoginMessage> userSetPwd(String phone, String password, String vcode) {
        // Emits a LoginMessage as userLogin does, or null when the answer has none.
        return data(api.userSetPwd(new SetPwdLoginParams(phone, password, vcode)));
    }

    public Observable<Object> isExistUser(String phone) {
        // The answer is carried by the code: 200 emits msg, and any other code fails with an
        // ApiException holding the server's msg.
        return obj(api.isExistUser(phone));
    }

    /**
     * Not unwrapped: the screen reads the answer's msg itself. The SMS code was checked before
     * (sms/common/sms/check), so it is not sent again. The presenter passes ChangePhoneActivity's
     * (user id, new phone) through in ServerAPI's order.
     */
    public Observable<HttpResult<Object>> changePhone(String token, String uid, String newPhone) {
        // Only io is applied, so a non-200 code still arrives in onNext and is not turned into an
        // error.
        return io(api.changePhone(token, uid, newPhone));
    }

    public Observable<Object> bindWX(String openid, String wxUname) {
        // The openid and WeChat name are bound to whoever is logged in now, read from AppData at
        // call time.
        return obj(api.bindWX(token(), uid(), openid, wxUname));
    }

    public Observable<Object> unBindWX() {
        return obj(api.unBindWX(token(), uid()));
    }

    public Observable<Object> getCommonSms(String phone, int type) {
        // type is passed through unchanged; the server decides which SMS it sends for each value.
        return obj(api.getCommonSms(phone, type));
    }

    public Observable<Object> checkCommonSms(String phone, String vcode) {
        // A wrong code is reported as onError with the server's msg; a success emits msg.
        return obj(api.checkCommonSms(phone, vcode));
    }

    /**
     * @param vtoken the token the China Mobile SDK gave, not the login token
     */
    public Observable<String> get10086Phone(String vtoken) {
        // Emits the phone number text, or "" when the answer has no data.
        return str(api.get10086Phone(vtoken));
    }

    public Observable<LoginMessage> Login10086App(Login10086Params params) {
        // params is sent as the body unchanged; null data gives null.
        return data(api.Login10086App(params));
    }

    public Observable<Object> bind10086App(String phone, String tk) {
        // The phone and tk are sent without AppData's token.
        return obj(api.bind10086App(phone, tk));
    }

    // ---- user

    public Observable<UserByPhoneSearchBean> getUserByPhone(String token, String companyId, String phone) {
        // Uses the caller's token instead of AppData's, and wraps companyId and phone in a
        // UserByPhoneParams body.
        return data(api.getUserByPhone(token, new UserByPhoneParams(companyId, phone)));
    }

    public Observable<User> getUserInfo(String token, String id) {
        // Takes the caller's token and a string id; emits null when no user is returned.
        return data(api.getUserInfo(token, id));
    }

    public Observable<String> updateUserInfo(User user, String token) {
        // The parameter order is (user, token) here but (token, user) in ServerAPI.
        return str(api.updateUserInfo(token, user));
    }

    public Observable<String> updateUserPhoto(UserPhotoBean userPhotoBean, String token) {
        // Unlike updateUserInfo, the bean comes first in the ServerAPI call too.
        return str(api.updateUserPhoto(userPhotoBean, token));
    }

    public Observable<String> updateCanDrive(int mark) {
        // Only the server is told. AppData keeps its own copy through setCanDrivier, which this
        // method does not call.
        return str(api.updateCanDrive(token(), uid(), mark));
    }

    public Observable<LoginMessage> status() {
        // Refreshes the current user's LoginMessage with AppData's token and user id; the result
        // is not saved here.
        return data(api.status(token(), uid()));
    }

    public Observable<GetUserInfoAppBean> getUserInfoApp() {
        // Asks for the logged-in user, sending 0 when nobody is logged in.
        return getUserInfoApp(uidInt());
    }

    public Observable<GetUserInfoAppBean> getUserInfoApp(int userId) {
        // Any user id may be asked for; the token is still the logged-in user's.
        return data(api.getUserInfoApp(token(), userId));
    }

    public Observable<Object> modifyUserInfoApp(String value, int key) {
        // The user id is sent as an int; value and key go to the server as given.
        return obj(api.modifyUserInfoApp(token(), uidInt(), value, key));
    }

    public Observable<Object> modifyUserInfoAppCNMGender(int gender) {
        // The gender is an int code passed through unchanged.
        return obj(api.modifyUserInfoAppCNMGender(token(), uidInt(), gender));
    }

    public Observable<Object> modifyUserInfoAppCNMAddress(String province, String city, String district) {
        // Province, city and district travel together in one request.
        return obj(api.modifyUserInfoAppCNMAddress(token(), uidInt(), province, city, district));
    }

    public Observable<String> getInvited() {
        // Emits "" when the server returns no data.
        return str(api.getInvited(token(), uid()));
    }

    public Observable<VersionBean> getLastVersion() {
        // The app type constant picks which app's version is asked for; the result is null when
        // the server has none.
        return data(api.getLastVersion(token(), Constant.APP_TYPE));
    }

    public Observable<Object> feedback(FeedbackVo feedbackVo) {
        return obj(api.feedback(token(), feedbackVo));
    }

    // ---- driver

    public Observable<Object> personAddDriver(String token, PersonAddDriverVo info) {
        // Uses the caller's token, not AppData's.
        return obj(api.personAddDriver(token, info));
    }

    public Observable<Map<String, String>> getDriverById() {
        // Null when there is no data; callers read the map's keys themselves.
        return data(api.getDriverById(token(), uid()));
    }

    public Observable<CerDriverInfo> getDeiverCerMsg() {
        // The company and user ids both come from the login answer and are sent as ints, 0 when
        // missing.
        return data(api.getDeiverCerMsg(token(), cidInt(), uidInt()));
    }

    public Observable<List<CompanyDriverBean>> companyQueryDriver(String token, String companyId) {
        // Only io is applied. The answer is a plain list, and a null list is not replaced with an
        // empty one.
        return io(api.companyQueryDriver(token, companyId));
    }

    public Observable<DriverCredentialBean> getDriverByUserId(String token, String driverUserId) {
        // driverUserId is a string here, unlike the int id that getDriverDetail takes.
        return data(api.getDriverByUserId(token, driverUserId));
    }

    /**
     * "I will not drive": MainActivity calls this without subscribing, so the request is started
     * here; the returned Observable replays its outcome.
     */
    public Observable<Object> completeDriverAbilityAfter() {
        // cache() makes the first subscription start the request and lets later subscribers see
        // the same outcome without a second request.
        Observable<Object> request = obj(api.completeDriverAbilityAfter(token(), uidInt())).cache();
        // This subscription starts the request. Its empty onError keeps a failure from being
        // raised as unhandled when nobody else listens.
        request.subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
            }
        });
        return request;
    }

    // ---- company

    public Observable<Company> editCompanyInfo(Company company, String token) {
        // Emits the saved company, or null if the server returns none.
        return data(api.editCompanyInfo(company, token));
    }

    public Observable<String> editCompanyInfo_string(Company company, String token) {
        // The same request as editCompanyInfo, for screens that need only text; "" when there is
        // no data.
        return str(api.editCompanyInfo_string(company, token));
    }

    public Observable<Company> companyRegister(Company company, String token) {
        // This overload takes the caller's token; the one below uses AppData's token and a
        // NewCompanyBean body.
        return data(api.companyRegister(company, token));
    }

    public Observable<Company> companyRegister(NewCompanyBean newCompanyBean) {
        return data(api.companyRegister(token(), newCompanyBean));
    }

    public Observable<Company> getComDetailInfo(String userId, String companyId, String token) {
        // The parameters go to ServerAPI in the same order: user id, company id, token.
        return data(api.getComDetailInfo(userId, companyId, token));
    }

    public Observable<String> submitComCertificate(CompanyCertifiVo certifiVo, String token) {
        return str(api.submitComCertificate(certifiVo, token));
    }

    public Observable<CompanyCertifiVo> getCompanyCertificateInfo(String userId, String companyId, String token) {
        // Uses the same (user id, company id, token) order as getComDetailInfo; null when no
        // certificate info comes back.
        return data(api.getCompanyCertificateInfo(userId, companyId, token));
    }

    public Observable<String> cancelCompanyCertificate(String userId, String companyId, String token) {
        return str(api.cancelCompanyCertificate(userId, companyId, token));
    }

    public Observable<String> isExistComName(String name, String token) {
        // Checks the full name only. companyIsExistComName below also sends a short name and uses
        // AppData's token.
        return str(api.isExistComName(name, token));
    }

    public Observable<String> companyIsExistComName(String name, String shortname) {
        // AppData's token is appended last, after the two names.
        return str(api.companyIsExistComName(name, shortname, token()));
    }

    public Observable<String> updateCompanyLogo(CompanyLogoBean companyLogoBean, String token) {
        return str(api.updateCompanyLogo(companyLogoBean, token));
    }

    public Observable<String> applyToCompany(ApplyToCompanyVo applyToCompanyVo) {
        return str(api.applyToCompany(token(), applyToCompanyVo));
    }

    public Observable<ApplyCompanyInfo> getUserApplyCompanyInfo(String userId) {
        // The userId comes from the caller and the token from AppData.
        return data(api.getUserApplyCompanyInfo(token(), userId));
    }

    public Observable<List<ApplyCompanyRecordVo>> getLau(String token, String userId) {
        // An empty list when the user has no records.
        return list(api.getLau(token, userId));
    }

    public Observable<ApplyStatus> getReply(String userId) {
        // Null when no status comes back; callers test for it.
        return data(api.getReply(token(), userId));
    }

    public Observable<String> cancelUserApply(String userId, String companyId) {
        return str(api.cancelUserApply(token(), userId, companyId));
    }

    public Observable<QuerySerialNoBean> getInfoBySerialNo(String serialNo) {
        // serialNo is sent as given; emits null when the answer has no data.
        return data(api.getInfoBySerialNo(token(), serialNo));
    }

    public Observable<InCompanyMsgBean> getInMyCompanyMsg() {
        // Asks for the logged-in user, with 0 as the user id when logged out.
        return getInMyCompanyMsg(uidInt());
    }

    public Observable<InCompanyMsgBean> getInMyCompanyMsg(int userId) {
        return data(api.getInMyCompanyMsg(token(), userId));
    }

    public Observable<List<Customer>> getCustomer() {
        // The company id is the login answer's, sent as 0 when missing.
        return list(api.getCustomer(token(), cidInt()));
    }

    public Observable<List<Customer>> getSupplier() {
        // Follows the same company id rule as getCustomer.
        return list(api.getSupplier(token(), cidInt()));
    }

    public Observable<List<Customer>> searchCustomer(String key) {
        // key is sent unchanged, whether empty or not.
        return list(api.searchCustomer(token(), cidInt(), key));
    }

    // ---- employees, contact book

    public Observable<BusinessCard> getEmployeeCard(String userId, String codeUserId) {
        return data(api.getEmployeeCard(token(), userId, codeUserId));
    }

    public Observable<Object> statusBlock(String userId, String companyId) {
        // Both ids are the caller's strings, not AppData's.
        return obj(api.statusBlock(token(), userId, companyId));
    }

    public Observable<Object> userExit(String userId) {
        return obj(api.userExit(token(), userId));
    }

    public Observable<Object> insertMember(String userId, String codeUserId) {
        return obj(api.insertMember(token(), userId, codeUserId));
    }

    public Observable<Object> insertDefaultLabel(int userId) {
        // userId is an int supplied by the caller.
        return obj(api.insertDefaultLabel(token(), userId));
    }

    public Observable<Object> insertLabel(int userId, String name, String memberIds, String labelId) {
        // memberIds is passed as one string, as the caller joined it.
        return obj(api.insertLable(token(), userId, name, memberIds, labelId));
    }

    public Observable<List<Label>> listLabel(int userId) {
        // An empty list when the answer has no labels.
        return list(api.listLabel(token(), userId));
    }

    public Observable<Object> listLabelName(int userId) {
        // Gson reads an untyped payload as maps, lists, strings or doubles; a success without data
        // emits msg instead.
        return obj(api.listLabelName(token(), userId));
    }

    public Observable<Object> isExistLabel(int userId, String labelName) {
        // The answer lies in the code: 200 emits msg, and any other code becomes onError.
        return obj(api.isExistLabel(token(), userId, labelName));
    }

    public Observable<Object> deleteLabel(int labelId) {
        return obj(api.deleteLabel(token(), labelId));
    }

    public Observable<List<Contact>> listUserMember(int userId, String keyword) {
        return list(api.listUserMember(token(), userId, keyword));
    }

    public Observable<List<Contact>> listLabelMember(int userId, int labelId) {
        // An empty list when the answer has no members.
        return list(api.listLabelMember(token(), userId, labelId));
    }

    public Observable<ContactBook> getBookEmployeeCard(int userId, int memberId) {
        return data(api.getBookEmployeeCard(token(), userId, memberId));
    }

    public Observable<Object> editNoteLable(EditNoteLabelVo editNoteLabelVo) {
        return obj(api.editNoteLable(token(), editNoteLabelVo));
    }

    public Observable<Object> deleteUserBook(int userId, int memberId) {
        return obj(api.deleteUserBook(token(), userId, memberId));
    }

    public Observable<EmployeeList> queryListAddressBook(String token, String companyId, int pageNum, int pageSize, String nameOrPhone) {
        // The paged form emits an EmployeeList, null when absent. The keyword form below emits a
        // plain list, empty when absent.
        return data(api.queryListAddressBook(token, companyId, pageNum, pageSize, nameOrPhone));
    }

    public Observable<List<Employee>> queryListAddressBook(String token, String companyId, String key) {
        return list(api.queryListAddressBook(token, companyId, key));
    }

    /**
     * Adds people to the current user's company; ids, phones and names are comma-joined lists.
     */
    public Observable<Object> insertUserInfo(String token, String userIds, String phones, String names) {
        // The company id is the login answer's, "" when there is none; the caller's token is used.
        return obj(api.insertUserInfo(token, new UserInfoCompanyBatchVo(cid(), userIds, phones, names)));
    }

    public Observable<Object> updateCompanyAddUser(int reply, int companyAddUserId, int toUser, int fromCompanyId) {
        // All four ints come from the caller; only the token is AppData's.
        return obj(api.updateCompanyAddUser(token(), reply, companyAddUserId, toUser, fromCompanyId));
    }

    public Observable<List<ReplyCompanyInfo>> listReplyCompanyInfo(String token, long toUser) {
        // toUser is a long here, unlike the int ids elsewhere.
        return list(api.listReplyCompanyInfo(token, toUser));
    }

    /**
     * Removes a user from the company; companyId and position are the caller's and are not sent.
     */
    public Observable<Object> deleteUserInfo(String userId, String companyId, int position) {
        return obj(api.deleteUserInfo(token(), userId));
    }

    public Observable<Object> pushPerson(String token, String userIds) {
        // userIds is one string as the caller joined it, sent with the caller's token.
        return obj(api.pushPerson(token, userIds));
    }

    // ---- vehicles

    public Observable<List<String>> listType() {
        // Emits an empty list when no types come back.
        return list(api.listType(token()));
    }

    public Observable<List<String>> listLevelByType(String userId, String type) {
        // userId comes from the caller rather than AppData; an empty list when the answer has no
        // data.
        return list(api.listLevelByType(token(), userId, type));
    }

    public Observable<Object> insertCompanyCar(CompanyCarInsertBean bean) {
        return obj(api.insertCompanyCar(token(), bean));
    }

    /**
     * The "car/companyCar" check: answers an error when the license is already entered.
     */
    public Observable<Object> isExistLicense(String license) {
        return obj(api.isExistLicense(license, token()));
    }

    public Observable<List<CarDicLevel>> getCarLevel() {
        // The level and size dictionaries both come back as lists, empty when absent.
        return list(api.getCarLevel(token()));
    }

    public Observable<List<CarDicSize>> getCarSize() {
        return list(api.getCarSize(token()));
    }

    public Observable<List<SysCarModel>> queryListSysCarModel() {
        return list(api.queryListSysCarModel(token()));
    }

    public Observable<List<SysCarSecondModel>> queryListSysCarModelByMname(String mName) {
        // mName is sent unchanged; an empty list when absent.
        return list(api.queryListSysCarModelByMname(token(), mName));
    }

    public Observable<Object> insertTempCarModel(String input) {
        // The model text goes first and the token second in this ServerAPI call.
        return obj(api.insertTempCarModel(input, token()));
    }

    /**
     * Argument order as PersonVehicleEntryActivity passes it (through PerseonInsertCarPresenter).
     */
    public Observable<Object> insertCompanyCarC(String area, String bodyColor, String carPhoto, String ctrl, String isCross,
                                                String city, String companyId, String createTime, String createUserId,
                                                String createUserName, String createUserPhone, String cretifiDate,
                                                int displaceLevel, String engineNo, String oil, String gear, String license,
                                                String licensePhoto, String carType, String power, String prodDate,
                                                String province, String regDate, String regName, String regPhoto,
                                                int regType, int seat, String showPhoto, int status, String space,
                                                String vin, String wheelBase) {
        // Copies each argument into the CompanyCarAudit field of the same name, one to one.
        // Nothing is filled from AppData, so companyId and the creator fields must come from the
        // caller.
        CompanyCarAudit audit = new CompanyCarAudit();
        audit.area = area;
        audit.bodyColor = bodyColor;
        audit.carPhoto = carPhoto;
        audit.ctrl = ctrl;
        audit.isCross = isCross;
        audit.city = city;
        audit.companyId = companyId;
        audit.createTime = createTime;
        audit.createUserId = createUserId;
        audit.createUserName = createUserName;
        audit.createUserPhone = createUserPhone;
        audit.cretifiDate = cretifiDate;
        audit.displaceLevel = displaceLevel;
        audit.engineNo = engineNo;
        audit.oil = oil;
        audit.gear = gear;
        audit.license = license;
        audit.licensePhoto = licensePhoto;
        audit.carType = carType;
        audit.power = power;
        audit.prodDate = prodDate;
        audit.province = province;
        audit.regDate = regDate;
        audit.regName = regName;
        audit.regPhoto = regPhoto;
        audit.regType = regType;
        audit.seat = seat;
        audit.showPhoto = showPhoto;
        audit.status = status;
        audit.space = space;
        audit.vin = vin;
        audit.wheelBase = wheelBase;
        // Sent with AppData's token; a success without data emits msg.
        return obj(api.insertCompanyCarC(token(), audit));
    }

    public Observable<Object> completeCompanyCarInfo(CompanyCarAuditMoreInfo info) {
        // Only null ids are filled; "" or any other value the caller set is kept. The caller's
        // object is changed in place, so it holds the filled ids afterwards.
        if (info.userId == null) {
            info.userId = uid();
        }
        if (info.companyId == null) {
            info.companyId = cid();
        }
        return obj(api.completeCompanyCarInfo(token(), info));
    }

    // ---- uploads

    /**
     * Uploads an image file as a multipart form (fields "file", "type", "id") and emits its URL.
     */
    public Observable<String> uploadImg(String filePath, String type, String id, String token) {
        // A null path becomes "", which is never a file. It therefore fails the check below, just
        // like a missing file or a directory.
        File file = new File(filePath == null ? "" : filePath);
        if (!file.isFile()) {
            // This error is returned without io(), so it reaches onError on the subscribing thread
            // at once and no request is sent.
            return Observable.error(new ApiException("-1", "图片不存在：" + filePath));
        }
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type == null ? "" : type)
                .addFormDataPart("id", id == null ? "" : id)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        // Emits the uploaded image's URL text, or "" when the answer has none.
        return str(api.uploadImg(body, token));
    }

    /**
     * Uploads an identification image for the current user (upload/img/auth).
     */
    public Observable<UpLoadResult> uploadDriverImg(MultipartBody.Part part, String type) {
        // Uses AppData's token and user id; emits the server's UpLoadResult, or null.
        return data(api.uploadImgAuth(token(), part, null, type, uid()));
    }

    // ---- orders (car orders to companies)

    public Observable<Object> submitMyOrder(SubmitMyOrderReqBean bean, String token) {
        return obj(api.submitMyOrder(bean, token));
    }

    public Observable<SubmitMyOrderReqBean> saveMyOrder(SaveMyOrderReqBean bean, String token) {
        // Save and change both send a SaveMyOrderReqBean and emit the order as a
        // SubmitMyOrderReqBean, null when absent.
        return data(api.saveMyOrder(bean, token));
    }

    public Observable<SubmitMyOrderReqBean> changeOrder(SaveMyOrderReqBean bean, String token) {
        return data(api.changeOrder(bean, token));
    }

    public Observable<HomeListObj> getListHomePageOrder(String token, Integer userId, Integer pageNum, Integer pageSize, String orderTime) {
        // The caller supplies the token, the user id and the paging; orderTime is passed through.
        return data(api.getListHomePageOrder(token, userId, pageNum, pageSize, orderTime));
    }

    public Observable<HomeListObj> getHasSendOrder(String token, Integer userId, Integer pageNum, Integer pageSize, String orderTime, Integer orderType) {
        // The same shape as getListHomePageOrder, with orderType added.
        return data(api.getHasSendOrder(token, userId, pageNum, pageSize, orderTime, orderType));
    }

    public Observable<SendOrderObj> getOrderMsg(String token, Integer orderId) {
        return data(api.getOrderMsg(token, orderId));
    }

    public Observable<OrderDetail> getOrderDetailInfo(String orderId, String token) {
        // The arguments are (orderId, token) here but (token, orderId) in ServerAPI.
        return data(api.getOrderDetailInfo(token, orderId));
    }

    public Observable<Object> urgeOrder(String token, int orderId) {
        return obj(api.urgeOrder(token, orderId));
    }

    public Observable<Object> cancelOrder(String token, CancelOrderReq cancelOrderReq) {
        // cancelOrder and deleteOrder send the same CancelOrderReq body to two endpoints.
        return obj(api.cancelOrder(token, cancelOrderReq));
    }

    public Observable<Object> deleteOrder(String token, CancelOrderReq cancelOrderReq) {
        return obj(api.deleteOrder(token, cancelOrderReq));
    }

    public Observable<OrderOfPages> getMyOrders(String userId, int orderType, int pageNum, int pageSize, String token) {
        // The userId string, orderType and paging go to ServerAPI in this order, with the token
        // last.
        return data(api.getMyOrders(userId, orderType, pageNum, pageSize, token));
    }

    public Observable<List<GpsLog>> getGpsLog(String userId, String orderId, String token) {
        // An answer without data emits an empty list.
        return list(api.getGpsLog(userId, orderId, token));
    }

    public Observable<List<CanSubmitCompany>> listToCompanys(String companyId, String token) {
        return list(api.listToCompanys(companyId, token));
    }

    public Observable<TravelStatisticsOfPages> listTravelStatisticsWithCompanyId(String companyId, int pageNum, int pageSize, String token) {
        // The two paged statistics calls differ only in whether a company id or a user id is sent.
        return data(api.listTravelStatisticsWithCompanyId(companyId, pageNum, pageSize, token));
    }

    public Observable<TravelStatisticsOfPages> listTravelStatisticsWithUserId(String userId, int pageNum, int pageSize, String token) {
        return data(api.listTravelStatisticsWithUserId(userId, pageNum, pageSize, token));
    }

    // ---- travel plans (booker, passenger, companion, approver)

    public Observable<List<IndexOrder>> getIndex(String companyId, int userId, String start, String end) {
        // An empty list when the answer has no data.
        return list(api.getIndex(token(), companyId, userId, start, end));
    }

    public Observable<Object> getOrderByCalendar(String companyId, int userId, String time) {
        return obj(api.getOrderByCalendar(token(), companyId, userId, time));
    }

    public Observable<Integer> planAdd(TravelPlanBean bean) {
        // Emits the Integer from the answer, or null when there is none.
        return data(api.planAdd(token(), bean));
    }

    public Observable<Object> businessTrip(TravelPlanBean bean) {
        return obj(api.businessTrip(token(), bean));
    }

    public Observable<List<TripPlanBean>> getTravelPlans(String uid, String cid, String key, String start, String end) {
        // uid and cid come from the caller here, not from AppData.
        return list(api.getTravelPlans(token(), uid, cid, key, start, end));
    }

    public Observable<TravelPlanInfoBean> getTravelPlanInfo(String id) {
        // getTravelPlanInfo and getOrderDetail both emit a TravelPlanInfoBean for an id, each from
        // its own endpoint.
        return data(api.getTravelPlanInfo(token(), id));
    }

    public Observable<TravelPlanInfoBean> getOrderDetail(String id) {
        return data(api.getOrderDetail(token(), id));
    }

    public Observable<OrderPersons> getOrderPersons(String id) {
        return data(api.getOrderPersons(token(), id));
    }

    public Observable<FailRecord> getFailRecord(String uid, String cid, String key, String start, String end, int pageNum, int pageSize) {
        // The page number and size move to the front of the ServerAPI call, right after the token.
        return data(api.getFailRecord(token(), pageNum, pageSize, uid, cid, key, start, end));
    }

    public Observable<FailRecord> iAmBookPerson(String uid, String cid, String key, String start, String end, int pageNum, int pageSize, String status) {
        // The same argument shape as getFailRecord plus status; iAmFollowPerson and iAmUsePerson
        // below differ only in endpoint.
        return data(api.iAmBookPerson(token(), pageNum, pageSize, uid, cid, key, start, end, status));
    }

    public Observable<FailRecord> iAmFollowPerson(String uid, String cid, String key, String start, String end, int pageNum, int pageSize, String status) {
        return data(api.iAmFollowPerson(token(), pageNum, pageSize, uid, cid, key, start, end, status));
    }

    public Observable<FailRecord> iAmUsePerson(String uid, String cid, String key, String start, String end, int pageNum, int pageSize, String status) {
        return data(api.iAmUsePerson(token(), pageNum, pageSize, uid, cid, key, start, end, status));
    }

    public Observable<OPMItemBean> getOtherPlanMe(String uid, String cid, String key, String start, String end, int pageNum, int pageSize) {
        return data(api.getOtherPlanMe(token(), pageNum, pageSize, uid, cid, key, start, end));
    }

    public Observable<TPInfoBean> GetEditOrderInfo(String id) {
        // Both edit loaders emit a TPInfoBean, null when absent; GetRenEditOrderInfo asks its own
        // endpoint.
        return data(api.GetEditOrderInfo(token(), id));
    }

    public Observable<TPInfoBean> GetRenEditOrderInfo(String id) {
        return data(api.GetRenEditOrderInfo(token(), id));
    }

    public Observable<Object> editOrder(TravelPlanBean bean) {
        return obj(api.editOrder(token(), bean));
    }

    public Observable<Object> editRenOrder(TravelPlanBean bean) {
        return obj(api.editRenOrder(token(), bean));
    }

    public Observable<Object> deleteFailOrder(String ids) {
        // ids is passed as one string, as the caller joined it.
        return obj(api.deleteFailorder(token(), ids));
    }

    public Observable<Object> deleteNewOrder(String ids) {
        return obj(api.deleteNewOrder(token(), ids));
    }

    /**
     * Declines orders for the current user.
     */
    public Observable<Object> unAcceptOrder(String orderIds) {
        // The last argument is always sent as "".
        return obj(api.unAcceptOrder(token(), uid(), orderIds, ""));
    }

    public Observable<Object> againPlan(String ids, String note, String uid) {
        // uid comes from the caller here, unlike in unAcceptOrder.
        return obj(api.againPlan(token(), ids, note, uid));
    }

    /**
     * @param ids plan ids (ServerAPI names the parameter userId)
     */
    public Observable<Object> addPlan(String ids) {
        return obj(api.addPlan(token(), ids));
    }

    public Observable<Object> selfStart(int id) {
        return obj(api.selfStart(token(), id));
    }

    public Observable<Object> submitNewOrder(TravelPlanHalfBean travelPlanHalfBean) {
        return obj(api.submitNewOrder(token(), travelPlanHalfBean));
    }

    public Observable<Object> noticePlan(String ids, String uid, String sms, String phone) {
        return obj(api.noticePlan(token(), ids, uid, sms, phone));
    }

    /**
     * NewOrderPresenter passes (ids, user id, "0", "1").
     */
    public Observable<Object> noticeDriverStart(String ids, String uid, String sys, String sms) {
        // sys and uid swap places in the ServerAPI call. With NewOrderPresenter's (ids, uid, "0",
        // "1"), the server gets ids, sys "0", uid, then sms "1".
        return obj(api.noticeDriverStart(token(), ids, sys, uid, sms));
    }

    public Observable<Object> CustomerSure(String ids, String uid) {
        return obj(api.CustomerSure(token(), ids, uid));
    }

    public Observable<Object> cancelOrder(String ids, String uid, String process, String note, String sms, String phone) {
        // Overloads the CancelOrderReq form of cancelOrder above; this one sends six separate
        // values with AppData's token.
        return obj(api.cancelOrder(token(), ids, uid, process, note, sms, phone));
    }

    /**
     * Cancels plans placed for the current user by others; isAdd is "1" or "0".
     */
    public Observable<Object> otherPlanCancel(String ids, String isAdd) {
        // The current user's id is added from AppData between ids and isAdd.
        return obj(api.otherPlanCancel(token(), ids, uid(), isAdd));
    }

    public Observable<List<OBOUserBean>> searchTogether(String key) {
        // Searches within the login answer's company, sent as 0 when missing.
        return list(api.searchTogether(token(), cidInt(), key));
    }

    public Observable<List<TripPlanBean>> getApprovals(String cid, String uid) {
        return list(api.getApprovals(token(), cid, uid));
    }

    public Observable<TravelPlanInfoBean> getApprovalDetail(String oid, String uid) {
        return data(api.getApprovalDetail(token(), oid, uid));
    }

    public Observable<Object> approvalPass(String oid, String uid, String note) {
        // Pass and refuse take the same order id, user id and note; only the endpoint differs.
        return obj(api.approvalPass(token(), oid, uid, note));
    }

    public Observable<Object> approvalRefuse(String oid, String uid, String note) {
        return obj(api.approvalRefuse(token(), oid, uid, note));
    }

    // ---- running trip

    public Observable<List<PlanNoteBean>> getPlanNote(String id) {
        // An empty list when the answer has no notes.
        return list(api.getPlanNote(token(), id));
    }

    public Observable<NowExeOrder> getExecuting() {
        // Null when the answer has no data; callers test for it.
        return data(api.getExecuting(token(), uid()));
    }

    public Observable<Object> changePlanEnd(String id) {
        return obj(api.changePlanEnd(token(), id, uid()));
    }

    public Observable<Object> changePlanAll(String id, String addr, String lat, String lon, String time) {
        // The address, latitude and longitude travel as strings, together with the current user's
        // id from AppData.
        return obj(api.changePlanAll(token(), id, uid(), addr, lat, lon, time));
    }

    public Observable<Object> changePlanJustTime(String id, String time) {
        return obj(api.changePlanJustTime(token(), id, uid(), time));
    }

    public Observable<Object> changePlanJustLoc(String id, String addr, String lat, String lon) {
        return obj(api.changePlanJustLoc(token(), id, uid(), addr, lat, lon));
    }

    public Observable<Object> changePlanSendLoc(String id, String addr, String lat, String lon) {
        // The same shape as changePlanJustLoc, sent to its own endpoint.
        return obj(api.changePlanSendLoc(token(), id, uid(), addr, lat, lon));
    }

    public Observable<Object> changePlanAskWait(int oid, int time) {
        // The user id, order id and wait time are all sent as ints.
        return obj(api.changePlanAskWait(token(), uidInt(), oid, time));
    }

    // ---- order by other (OBO)

    public Observable<List<OBOUserBean>> searchRen(int cid, String phone) {
        // cid is taken from the caller as an int.
        return list(api.searchRen(token(), cid, phone));
    }

    public Observable<String> sendObo(OrderByOtherBean bean) {
        // A text payload, "" when absent.
        return str(api.sendObo(token(), bean));
    }

    public Observable<String> checkOBOUser(int cid, String phone) {
        return str(api.checkOBOUser(token(), cid, phone));
    }

    // ---- memo calendar

    public Observable<Object> addCalTask(CalTaskBean bean) {
        // Add and update send the same CalTaskBean body with AppData's token.
        return obj(api.addCalTask(token(), bean));
    }

    public Observable<Object> updateCalTask(CalTaskBean bean) {
        return obj(api.updateCalTask(token(), bean));
    }

    public Observable<Object> delCalTask(String ids) {
        // The user id is AppData's, as an int; ids is passed as one string.
        return obj(api.delCalTask(token(), uidInt(), ids));
    }

    /**
     * @param time the day ("" for all days)
     */
    public Observable<List<CalGetTaskBean>> getCalTask(String time) {
        return list(api.getCalTask(token(), uidInt(), time));
    }

    // ---- messages

    public Observable<MsgCount> getMsgCount(int userId) {
        // userId comes from the caller; the result is null when the answer has no count.
        return data(api.getMsgCount(token(), userId));
    }

    public Observable<MsgTravelRelated> travelRelated(String userId, String date, int pageNum, int pageSize) {
        // travelRelated, vvRentLine and workTask share one paged request shape and answer type;
        // only the endpoint differs.
        return data(api.travelRelated(token(), userId, date, pageNum, pageSize));
    }

    public Observable<MsgTravelRelated> vvRentLine(String userId, String date, int pageNum, int pageSize) {
        return data(api.vvRentLine(token(), userId, date, pageNum, pageSize));
    }

    public Observable<MsgTravelRelated> workTask(String userId, String date, int pageNum, int pageSize) {
        return data(api.workTask(token(), userId, date, pageNum, pageSize));
    }

    public Observable<Object> batchDelMsg(String msgIds) {
        // msgIds is one string as the caller joined it.
        return obj(api.batchDelMsg(token(), msgIds));
    }

    public Observable<Object> batchIsRead(String ids) {
        return obj(api.batchIsRead(token(), ids));
    }

    public Observable<UseMsgDetail> useMsgDetail(int otherId) {
        // The message-detail loaders each take an id and emit their own bean, null when absent.
        return data(api.useMsgDetail(token(), otherId));
    }

    public Observable<MsgTravelApprovalDetail> getTravelApprovalDetail(int otherId) {
        return data(api.getTravelApprovalDetail(token(), otherId));
    }

    public Observable<ReplyMsgDetail> replyMsgDetail(int otherId) {
        return data(api.replyMsgDetail(token(), otherId));
    }

    public Observable<ChangeMsgDetail> changeMsgDetail(int msgId) {
        return data(api.changeMsgDetail(token(), msgId));
    }

    public Observable<MsgCarDetail> getCompanyCarDetail(int companyCarId) {
        return data(api.getCompanyCarDetail(token(), companyCarId));
    }

    public Observable<MsgDriverInfo> getDriverDetail(int driverUserId) {
        return data(api.getDriverDetail(token(), driverUserId));
    }

    public Observable<ArrangeMsgDetail> arrangeMsgDetail(int otherId) {
        return data(api.arrangeMsgDetail(token(), otherId));
    }

    public Observable<Object> planContent(String serialNo) {
        return obj(api.planContent(token(), serialNo));
    }

    // ---- vehicle handover

    public Observable<List<Car>> selectLicense(String license, String companyId, String token) {
        // Uses the caller's token and company id; an empty list when the answer has none.
        return list(api.selectLicense(license, companyId, token));
    }

    public Observable<String> isExistCompanyCarId(String license, String companyId, String token) {
        // A text payload, "" when absent; failure is carried by the code.
        return str(api.isExistCompanyCarId(license, companyId, token));
    }

    public Observable<HandOverVo> insertHandover(HandOverVo vo, String token) {
        return data(api.insertHandover(vo, token));
    }

    // ---- charging stations, regions

    public Observable<VVZLSiteStationData> searchVVZLstation(BodyPointParam param) {
        // The absolute station URL is rewritten onto the base host by the interceptor, like every
        // request, and the answer is unwrapped as an HttpResult.
        return data(api.searchVVZLstation(param));
    }

    public Observable<VVZLSiteStationDetailInfoData> queryVVZLStationsInfo(BodyDetailParam param) {
        return data(api.queryVVZLStationsInfo(param));
    }

    /**
     * The region list at url (an absolute URL, sent to the base URL's host like the other absolute
     * URLs); not in HttpResult form.
     */
    public Observable<ProvinceJson> getAllDistrict(String url) {
        // Gson parse failures and HTTP errors reach onError; there is no code to check.
        return io(api.getAllDistrict(url));
    }
}
