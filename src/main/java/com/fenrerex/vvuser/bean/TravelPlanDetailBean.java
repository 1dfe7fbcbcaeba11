/*
 * Holds one travel order as a mutable, serializable record: route type and timing, pickup and
 * drop-off addresses with coordinates, car and driver requirements, the riders list, booker,
 * submitter and company ids, and attached company, visit, car and driver detail objects.
 * TravelPlanInfoBean carries it as its order, so a loaded plan is read through that wrapper. Each
 * getter and setter only reads or writes its own field, with no checks and no derived values. The
 * nested Users and StopsBean classes are the element types of the users and stops lists.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;
import java.util.List;

/**
 * TravelPlanInfoBean->TravelPlanDetailBean
 * */
public class TravelPlanDetailBean implements Serializable {

    private Integer routeType;//路线类型
    private Integer useWay ;//使用方式
    private String startTime;//开始时间
    /**
     * This is an int, so an unset rider count reads as 0 rather than null. The same holds for
     * preTime, drExp, fromCompany, stopsNo and isApproval, while Integer fields such as routeType,
     * isCross and carGear stay null until set, so only those can tell a missing value from a real
     * 0.
     */
    private int clientNo;//乘车人数
    private String startAdd;//上车地址*
    /**
     * The coordinate fields are primitive doubles, so a place that was never given coordinates
     * reads as 0.0, which cannot be told apart from a real zero value.
     */
    private double startLon;//上车地点经度*
    private double startLac;//上车地点纬度*
    private String routeNote;//行程备注
    private String endAdd;//下车地址*
    private double endLat;//下车地址经纬度*
    private double endLon;//下车地址经纬度*
    private int preTime;//提前时间(分钟)
    private String endTime;//结束时间*
    private String attachPhoto;//商务卡(拍照上传返回url)
    private Integer isCross;//跨区
    private Integer isStay;//正在留停
    private Integer isWelcome;//迎宾牌
    private String welcomeBoard;//迎宾牌内容
    private  String welcomeNo; //迎宾号码
    private  String cnote;//用车理由
    private String carLevel;//车型*
    private String carSize;//车尺寸
    private Integer carGear;//变速设备
    private Integer carCtrl;//控制系统
    private String carPwr;//动力系统
    private String carReq;//其他要求
    private String drLang;//语言要求
    private int drExp;//驾龄
    private String drLice;//驾照等级
    private Integer drGear;//司机变速设备
    private Integer drCtrl;//司机控制系统
    private String drReq; // 其他要求
    private String applyNote;//私人备注*
    /**
     * Holds Users entries. setUsers stores the caller's list reference itself, so later changes
     * made through either reference show up in both.
     */
    private List<Users> users;//加程人列表
    private Integer bookUser;//预订人
    private int fromCompany;//公司ID*
    private Integer user;//提交订单人*
    private String userMobile;//提交订单人手机号*
    /**
     * An Integer, so a bean built before an order id exists returns null from getId.
     */
    private Integer id;//订单号*
    private String planName;
    private String planPhone;
    private String orderName;//订单人名称
    private String orderPhone;//订单人手机
    /**
     * Set independently of stops. Nothing in this class keeps stopsNo equal to stops.size(), so a
     * caller that changes one must update the other; for example, setting three stops leaves
     * stopsNo at 0 unless setStopsNo(3) is also called.
     */
    private int stopsNo ;//停留点数
    private String currency;//货币项目配置
    private String budget; //预算项目配置


    /**
     * Company, Person, CarInfo and DriverInfo are other bean types. When this object goes through
     * Java serialization, any non-null value here whose class is not Serializable makes
     * writeObject throw NotSerializableException.
     */
    private Company toCompanyDetail; // 运行企业
    private String cross; // 运行企业备注

    private  Person crmDetail;//商务访问详情

    /**
     * Stop points as StopsBean entries. The list order and each entry's sort value are set
     * separately, so code that relies on one must keep the other consistent.
     */
    private List<StopsBean> stops; //停留点
    private String reason;
    private Integer isEditable;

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

    /**
     * These four fields, like userDetail and createTime and carInfo and driverInfo further down,
     * are declared between methods. Field position has no effect in Java, so they are ordinary
     * instance state like the fields at the top.
     */
    private String useType;
    private String carType;
    private String provider;
    private int isApproval;

    @Override
    public String toString() {
        // Builds a debug string labelled TravelPlanBean, running from routeType through userMobile
        // and then userDetail and createTime, with String values in single quotes. users is
        // rendered by the list's own toString, which calls each element's toString, and Users does
        // not override it. Fields such as id, stops, toCompanyDetail, crmDetail, carInfo,
        // driverInfo, currency, budget and isApproval are not included, so changes to them do not
        // show here.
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

    /**
     * Returns the stored list itself, or null if it was never set, so callers that modify it
     * change this bean's stops directly.
     */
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

    private String userDetail;
    private String createTime;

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

    private CarInfo carInfo;
    private DriverInfo driverInfo;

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

    public int getStopsNo() {
        return stopsNo;
    }

    public void setStopsNo(int stopsNo) {
        this.stopsNo = stopsNo;
    }

    public Company getToCompanyDetail() {
        return toCompanyDetail;
    }

    public void setToCompanyDetail(Company toCompanyDetail) {
        this.toCompanyDetail = toCompanyDetail;
    }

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

    /**
     * The start latitude accessors use the startLac name, while the end point uses endLat. Code
     * that maps both ends of a trip must therefore call the two different accessor names.
     */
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

    /**
     * Returns the stored list reference, which is null until setUsers has been called.
     */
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
     * Static nested, so a Users can be created and serialized without any TravelPlanDetailBean
     * instance. It is the element type of the users list above.
     */
    public static  class  Users implements Serializable{
        private  Integer id;
        private String serialNo;
        private Integer userId;
        private String userMobile;
        private String userName;
        /**
         * Declaring this constructor removes Java's implicit no-arg constructor, so each Users
         * must be built with a name and a phone. id, serialNo and userId stay null until their
         * setters run.
         */
        public Users(String name,String phone){
            this.userMobile = phone;
            this.userName = name;
        }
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
     * Static nested element type of the stops list. Each instance is one named point with a
     * latitude, a longitude and a sort value.
     */
    public static class StopsBean implements Serializable {
        /**
         * This is the only constructor, so no implicit no-arg constructor exists. sort is not a
         * parameter and stays 0 until setSort is called; for example, three stops built here all
         * carry sort 0 unless a caller numbers them 1, 2 and 3.
         */
        public StopsBean(double lat, double lon, String name) {
            this.lat = lat;
            this.lon = lon;
            this.name = name;
        }

        private double lat;
        private double lon;
        private String name;
        private int sort;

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
