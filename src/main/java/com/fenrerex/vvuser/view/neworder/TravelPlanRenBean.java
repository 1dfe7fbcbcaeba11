/*
 * Carries one travel plan as a Serializable data holder: route type and times, start, end and stop
 * coordinates, car and driver requirements, riders, booking party, supplier details, budget and
 * currency. Every member is a plain getter or setter with no checks, so values come back exactly
 * as set, nulls included. The nested Users and StopsBean types hold riders and stops, and toString
 * builds a debug string from part of the fields. Boxed Integer fields stay null until set, while
 * int and double fields start at 0, so a reader cannot tell an unset number from a real zero.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.CarInfo;
import com.fenrerex.vvuser.bean.DriverInfo;
import com.fenrerex.vvuser.bean.Person;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a plan also serializes every non-transient field it holds, so the lists,
 * CarInfo, DriverInfo and Person values must be serializable for writing a plan to succeed.
 */
public class TravelPlanRenBean implements Serializable {

    /**
     * Codes follow the trailing note: 1 pickup at airport or station, 2 drop-off, 3 city charter.
     * Nothing here checks the range, so any other value passes through unchanged.
     */
    private Integer routeType;//1.接机/站；2.送机/站；3.市内包车
    private Integer useWay;//类型 1表示已有车，2表示厂商用车，3表示道路救援；
    /**
     * Boxed so that null can mean the value was never supplied; only 1 is documented as editable.
     */
    private Integer isEditable;//='是否能编辑 1能',

    private String startTime;//开始时间
    /**
     * The count is an int, so a plan read before setClientNo reports 0 passengers rather than an
     * unknown count.
     */
    private int clientNo;//出发人数
    private String orderName;//出发人姓名
    private String orderPhone;//出发人电话
    private String startAdd;
    /**
     * Start latitude, paired with startLon. Both default to 0.0, itself a valid coordinate, so an
     * unset start looks the same as a point at 0,0.
     */
    private double startLac;
    private double startLon;
    private String routeNote;//路线备注
    private String endAdd;
    private double endLat;
    private double endLon;
    /**
     * Minutes as an int. endTime is a separate string and is never derived here from startTime
     * plus preTime, so the two can disagree.
     */
    private int preTime;//预估时间（分钟）
    private String endTime;//结束时间
    private String attachPhoto;//行程图片
    /**
     * isCross, isStay and isWelcome are boxed flags, so null is possible besides the documented
     * codes.
     */
    private Integer isCross;//是否跨省	1.是；0.不是；
    private Integer isStay;//住宿，1.有住宿，0.没有住宿
    private Integer isWelcome;//接机牌，1.没有；2.手持；3.放车内；

    private String welcomeBoard;//接机牌文字
    private String welcomeNo;//入境国家+机场+航班号
    private String cnote;//	行程备注说明
    private String carLevel;//用车等级-XX级
    private String carSize;//用车空座-几座
    /**
     * carGear and drGear share the coding 1 manual, 2 automatic, and carCtrl and drCtrl share 1
     * left, 2 right. The car pair and the driver pair are stored independently and never compared.
     */
    private Integer carGear;//变速：1.手动；2.自动
    private Integer carCtrl;//控制方法:1.左置；2.右置
    private String carPwr;//动力：新能源 / 一般动力
    private String carReq;//用车要求
    private String drLang;//司机语言要求（语种）
    /**
     * Whole years as an int; 0 both when unset and when no experience is required.
     */
    private int drExp;//司机驾驶经验（年）
    private String drLice;//司机驾驶本证要求：C1/C2/B1/B2/A1/A2
    private Integer drGear;//变速：1.手动；2.自动
    private Integer drCtrl;//控制方法:1.左置；2.右置
    private String drReq;//司机身份要求

    private String applyNote;//申请原因
    /**
     * setUsers stores the caller's list reference and getUsers returns that same object, so later
     * edits to the list by either side show up in this plan.
     */
    private List<Users> users;//乘车人信息

    /**
     * Codes per the note: 1 the person placing the order, 2 the cost owner, 3 the person served.
     */
    private Integer bookUser;//订车人	1.下单人；2.行程成本归属人；3.被服务人；
    /**
     * Company id as an int, so 0 is returned when none was set.
     */
    private int fromCompany;//订车人企业ID
    private Integer user;//行程成本归属人
    private String userMobile;
    private String userDetail;
    private String createTime;
    private DriverInfo driverInfo;//司机信息
    private CarInfo carInfo;//车辆信息

    /**
     * Stops are stored in whatever order the list has; nothing here sorts them by their sort field
     * or updates stopsNo when the list changes.
     */
    private List<StopsBean> stops;//转向点

    private Person crmDetail;// 供应商详情
    /**
     * An int, so 0 stands both for not yet approved and for never set; only 0 and 1 are
     * documented.
     */
    private int isApproval; // 是否已授权：0未，1已
    private String planName ;// 服务商负责人
    private String planPhone ;// 服务商负责人电话
    private String cross;// 甲乙方
    private String useType;//车牌类型
    private String provider;//服务商名称
    private String reason;
    private Integer id ;
    private String carType;


    /**
     * Kept as text, not a number, so no arithmetic or format check happens here; read it together
     * with currency.
     */
    private String budget;// 预算
    private String currency;// 币种

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        // Output starts with the literal text TravelPlanBean{ and covers routeType through
        // createTime only, so orderName, orderPhone, isEditable, stops, driverInfo, carInfo,
        // crmDetail, the supplier fields, id, budget and currency never appear. A null string
        // field prints as the text null inside quotes, e.g. startTime='null'.
        return "TravelPlanBean{" +
                "routeType=" + routeType +
                ", useWay=" + useWay +
                ", startTime='" + startTime + '\'' +
                ", clientNo=" + clientNo +
                ", startAdd='" + startAdd + '\'' +
                ", startLac=" + startLac +
                ", startLon=" + startLon +
                ", routeNote='" + routeNote + '\'' +
                ", endAdd='" + endAdd + '\'' +
                ", endLat=" + endLat +
                ", endLon=" + endLon +
                ", preTime=" + preTime +
                ", endTime='" + endTime + '\'' +
                ", attachPhoto='" + attachPhoto + '\'' +
                ", isCross=" + isCross +
                ", isStay=" + isStay +
                ", isWelcome=" + isWelcome +
                ", welcomeBoard='" + welcomeBoard + '\'' +
                ", welcomeNo='" + welcomeNo + '\'' +
                ", cnote='" + cnote + '\'' +
                ", carLevel='" + carLevel + '\'' +
                ", carSize='" + carSize + '\'' +
                ", carGear=" + carGear +
                ", carCtrl=" + carCtrl +
                ", carPwr='" + carPwr + '\'' +
                ", carReq='" + carReq + '\'' +
                ", drLang='" + drLang + '\'' +
                ", drExp=" + drExp +
                ", drLice='" + drLice + '\'' +
                ", drGear=" + drGear +
                ", drCtrl=" + drCtrl +
                ", drReq='" + drReq + '\'' +
                ", applyNote='" + applyNote + '\'' +
                ", users=" + users +
                ", bookUser=" + bookUser +
                ", fromCompany=" + fromCompany +
                ", user=" + user +
                ", userMobile='" + userMobile + '\'' +
                ", userDetail='" + userDetail + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

    public List<StopsBean> getStops() {
        return stops;
    }

    public void setStops(List<StopsBean> stops) {
        this.stops = stops;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(Integer isEditable) {
        this.isEditable = isEditable;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCross() {
        return cross;
    }

    public void setCross(String cross) {
        this.cross = cross;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    /**
     * stopsNo is independent of the stops list: a plan holding three StopsBean entries still
     * reports 0 unless setStopsNo(3) is also called.
     */
    public int getStopsNo() {
        return stopsNo;
    }

    public void setStopsNo(int stopsNo) {
        this.stopsNo = stopsNo;
    }

    private int stopsNo;


    public String getWelcomeNo() {
        return welcomeNo;
    }

    public void setWelcomeNo(String welcomeNo) {
        this.welcomeNo = welcomeNo;
    }

    public Integer getRouteType() {
        return routeType;
    }

    public void setRouteType(Integer routeType) {
        this.routeType = routeType;
    }

    public Integer getUseWay() {
        return useWay;
    }

    public void setUseWay(Integer useWay) {
        this.useWay = useWay;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getClientNo() {
        return clientNo;
    }

    public void setClientNo(int clientNo) {
        this.clientNo = clientNo;
    }

    public String getStartAdd() {
        return startAdd;
    }

    public void setStartAdd(String startAdd) {
        this.startAdd = startAdd;
    }

    public double getStartLac() {
        return startLac;
    }

    public void setStartLac(double startLac) {
        this.startLac = startLac;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public String getRouteNote() {
        return routeNote;
    }

    public void setRouteNote(String routeNote) {
        this.routeNote = routeNote;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public void setEndAdd(String endAdd) {
        this.endAdd = endAdd;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public int getPreTime() {
        return preTime;
    }

    public void setPreTime(int preTime) {
        this.preTime = preTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAttachPhoto() {
        return attachPhoto;
    }

    public void setAttachPhoto(String attachPhoto) {
        this.attachPhoto = attachPhoto;
    }

    public Integer getIsCross() {
        return isCross;
    }

    public void setIsCross(Integer isCross) {
        this.isCross = isCross;
    }

    public Integer getIsStay() {
        return isStay;
    }

    public void setIsStay(Integer isStay) {
        this.isStay = isStay;
    }

    public Integer getIsWelcome() {
        return isWelcome;
    }

    public void setIsWelcome(Integer isWelcome) {
        this.isWelcome = isWelcome;
    }

    public String getWelcomeBoard() {
        return welcomeBoard;
    }

    public void setWelcomeBoard(String welcomeBoard) {
        this.welcomeBoard = welcomeBoard;
    }

    public String getCnote() {
        return cnote;
    }

    public void setCnote(String cnote) {
        this.cnote = cnote;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public String getCarSize() {
        return carSize;
    }

    public void setCarSize(String carSize) {
        this.carSize = carSize;
    }

    public Integer getCarGear() {
        return carGear;
    }

    public void setCarGear(Integer carGear) {
        this.carGear = carGear;
    }

    public Integer getCarCtrl() {
        return carCtrl;
    }

    public void setCarCtrl(Integer carCtrl) {
        this.carCtrl = carCtrl;
    }

    public String getCarPwr() {
        return carPwr;
    }

    public void setCarPwr(String carPwr) {
        this.carPwr = carPwr;
    }

    public String getCarReq() {
        return carReq;
    }

    public void setCarReq(String carReq) {
        this.carReq = carReq;
    }

    public String getDrLang() {
        return drLang;
    }

    public void setDrLang(String drLang) {
        this.drLang = drLang;
    }

    public int getDrExp() {
        return drExp;
    }

    public void setDrExp(int drExp) {
        this.drExp = drExp;
    }

    public String getDrLice() {
        return drLice;
    }

    public void setDrLice(String drLice) {
        this.drLice = drLice;
    }

    public Integer getDrGear() {
        return drGear;
    }

    public void setDrGear(Integer drGear) {
        this.drGear = drGear;
    }

    public Integer getDrCtrl() {
        return drCtrl;
    }

    public void setDrCtrl(Integer drCtrl) {
        this.drCtrl = drCtrl;
    }

    public String getDrReq() {
        return drReq;
    }

    public void setDrReq(String drReq) {
        this.drReq = drReq;
    }

    public String getApplyNote() {
        return applyNote;
    }

    public void setApplyNote(String applyNote) {
        this.applyNote = applyNote;
    }


    public List<Users> getUsers() {
        return users;
    }

    public void setUsers(List<Users> users) {
        this.users = users;
    }

    public Integer getBookUser() {
        return bookUser;
    }

    public void setBookUser(Integer bookUser) {
        this.bookUser = bookUser;
    }

    public int getFromCompany() {
        return fromCompany;
    }

    public void setFromCompany(int fromCompany) {
        this.fromCompany = fromCompany;
    }

    public Integer getUser() {
        return user;
    }

    public void setUser(Integer user) {
        this.user = user;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(String userDetail) {
        this.userDetail = userDetail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanPhone() {
        return planPhone;
    }

    public void setPlanPhone(String planPhone) {
        this.planPhone = planPhone;
    }

    public Person getCrmDetail() {
        return crmDetail;
    }

    public void setCrmDetail(Person crmDetail) {
        this.crmDetail = crmDetail;
    }

    public int getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(int isApproval) {
        this.isApproval = isApproval;
    }

    /**
     * One rider. The constructor takes the name first and the mobile second. id, serialNo and
     * userId stay null until their setters run.
     */
    public static class Users implements Serializable{

        private Integer id;
        private String serialNo;// 三方编号
        private Integer userId; // 乘车人id
        private String userMobile;//乘车人电话
        private String userName;//乘车人姓名-名

        public Users(String userName, String userMobile) {
            this.userMobile = userMobile;
            this.userName = userName;
        }

        /**
         * Returns int from an Integer field, so auto-unboxing throws NullPointerException if this
         * runs before setId; getUserId behaves the same way until setUserId is called.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One intermediate stop. The constructor sets coordinates and name but not sort, so every stop
     * built this way keeps sort 0 until setSort assigns an order.
     */
    public static class StopsBean implements Serializable {

        private int sort;
        private double lat;
        private double lon;
        private String name;

        public StopsBean(double lat, double lon, String name) {
            this.lat = lat;
            this.lon = lon;
            this.name = name;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
