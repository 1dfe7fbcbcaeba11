/*
 * Holds one car-booking order as a flat, serializable data holder: who booked it, who rides, the
 * route start and end with optional ordered stops, car and driver requirements, and a nested fare
 * quote. No method checks, converts or derives anything, so callers must keep coordinates, stop
 * order, counts and flag codes consistent themselves. Three string renderings exist: toOneString
 * for the people and dispatch flags, toMoreString for the car and driver requirements, and
 * toString for the route, requirements, stops and fare together. StopsBean and FareBean are static
 * nested classes, so they can be created without an enclosing order.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and the nested StopsBean and FareBean implement it too, so the fare and
 * the stop entries an order refers to can be written out along with it.
 */
public class OrderByOtherBean implements Serializable {

    /**
     * fromCompany|用车单位id
     */
    private int fromCompany;
    /**
     * bookUser|预订人id
     */
    private Integer bookUser;
    /**
     * bookUserDetail|预订人姓名
     */
    private String bookUserDetail;
    /**
     * bookUserMobile|预订人电话
     */
    private String bookUserMobile;
    /**
     * user|用车人id
     */
    private Integer user;
    /**
     * userDetail|用车人姓名
     */
    private String userDetail;
    /**
     * userMobile|用车人电话
     */
    private String userMobile;
    /**
     * routeType|使用方式
     */
    private Integer routeType;
    /**
     * useWay|出行方式
     */
    private Integer useWay;
    /**
     * isSend|是否允许转发
     */
    private Integer isSend;
    /**
     * serReq|建议供应商
     */
    private String serReq;

    /**
     * isSplit|是否允许拆分
     */
    private Integer isSplit;
    /**
     * startTime|开始时间
     */
    private String startTime;
    /**
     * clientNo|客户编号
     */
    private int clientNo;
    /**
     * startAdd|出发地
     */
    private String startAdd;
    /**
     * startLac|出发地纬度
     */
    private double startLac;
    /**
     * startLon|出发地经度
     */
    private double startLon;
    /**
     * routeNote|行车备注
     */
    private String routeNote;
    /**
     * preTime|预定车辆时间
     */
    private int preTime;
    /**
     * stops|经停点
     */
    private List<StopsBean> stops;


    /**
     * endAdd|结束地点
     */
    private String endAdd;
    /**
     * endLat|结束点纬度
     */
    private double endLat;
    /**
     * endLon|结束点经度
     */
    private double endLon;
    /**
     * req|用车要求
     */
    private String req;
    /**
     * carLevel|车辆等级
     */
    private String carLevel;
    /**
     * carSize|车型大小
     */
    private String carSize;
    /**
     * carGear|手动挂挡
     */
    private Integer carGear;
    /**
     * carCtrl|右舵方向
     */
    private Integer carCtrl;
    /**
     * carPwr|车辆动力
     */
    private String carPwr;
    /**
     * carReq|车辆需求描述
     */
    private String carReq;
    /**
     * drLang|司机语言
     */
    private String drLang;
    /**
     * drExp|司机驾龄
     */
    private int drExp;
    /**
     * drLice|准驾类型
     */
    private String drLice;
    /**
     * drGear|可手动挡
     */
    private Integer drGear;
    /**
     * drCtrl|可右方向
     */
    private Integer drCtrl;
    /**
     * drReq|司机要求描述
     */
    private String drReq;
    /**
     * isCross|跨境使用
     */
    private Integer isCross;
    /**
     * isStay|异地留宿
     */
    private Integer isStay;
    /**
     * isWelcome|是否需要迎接
     */
    private Integer isWelcome;
    /**
     * cnote|其他要求描述
     */
    private String cnote;
    /**
     * welcomeBoard|迎接牌内容
     */
    private String welcomeBoard;

    /**
     * shift|班次内容
     */
    private String shift;
    /**
     * attachPhoto|图片附件
     */
    private String attachPhoto;

    /**
     * Null until setFare is called; toString then prints fare=null, and otherwise embeds the
     * FareBean's own toString text.
     */
    private FareBean fare;


    /**
     * Primitive int, so an order with no supplier company set reads back as 0 rather than null.
     */
    private int toCompany;
    /**
     * Not printed by toString, toOneString or toMoreString; it is reached only through
     * getFromCompanyDetail and setFromCompanyDetail.
     */
    private String fromCompanyDetail;
    private int otype;
    /**
     * toCompanyName|供应商公司名称
     */
    private String toCompanyName;
    /**
     * Primitive int with no check on its value; whatever setPay stores, getPay returns unchanged.
     */
    private int pay;
    /**
     * type and userNo are private and have no getter or setter in this class, so only code inside
     * the class, serialization or reflection can reach them.
     */
    private int type;
    private int userNo;

    /**
     * Primitive return, so an order whose fromCompany was never set yields 0, not null.
     */
    public int getFromCompany() {
        return fromCompany;
    }

    public void setFromCompany(int fromCompany) {
        this.fromCompany = fromCompany;
    }

    /**
     * May return null, since bookUser is a boxed Integer that starts unset; unboxing the result
     * into an int without a check throws NullPointerException.
     */
    public Integer getBookUser() {
        return bookUser;
    }

    public void setBookUser(Integer bookUser) {
        this.bookUser = bookUser;
    }

    public String getBookUserDetail() {
        return bookUserDetail;
    }

    public void setBookUserDetail(String bookUserDetail) {
        this.bookUserDetail = bookUserDetail;
    }

    public String getBookUserMobile() {
        return bookUserMobile;
    }

    public void setBookUserMobile(String bookUserMobile) {
        this.bookUserMobile = bookUserMobile;
    }

    /**
     * Same boxed pattern as bookUser: null until setUser is called, so callers comparing ids
     * should use equals or check for null first.
     */
    public Integer getUser() {
        return user;
    }

    public void setUser(Integer user) {
        this.user = user;
    }

    public String getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(String userDetail) {
        this.userDetail = userDetail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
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

    /**
     * The is-prefixed flags (isSend, isSplit, isCross, isStay, isWelcome, isSms) are Integer, not
     * boolean; the class gives no meaning to particular values, so sender and reader must agree on
     * the codes, and null means the flag was never set.
     */
    public Integer getIsSend() {
        return isSend;
    }

    public void setIsSend(Integer isSend) {
        this.isSend = isSend;
    }

    public String getSerReq() {
        return serReq;
    }

    public void setSerReq(String serReq) {
        this.serReq = serReq;
    }

    public Integer getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(Integer isSplit) {
        this.isSplit = isSplit;
    }

    /**
     * Kept as a raw String; no parsing or format check happens here, so any text passed to
     * setStartTime comes back unchanged.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Primitive int, so a missing client number reads as 0.
     */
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
     * Coordinates are primitive doubles, so an unset point reads back as 0.0 and this class cannot
     * tell it apart from a real 0.0 value; the same holds for startLon, endLat and endLon.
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

    /**
     * Primitive int, 0 when never set; no unit or range is enforced here.
     */
    public int getPreTime() {
        return preTime;
    }

    public void setPreTime(int preTime) {
        this.preTime = preTime;
    }

    /**
     * Returns the stored list reference itself, so any change the caller makes to it shows up in
     * this order and in its toString output; null until setStops is called.
     */
    public List<StopsBean> getStops() {
        return stops;
    }

    /**
     * Stores the caller's list reference without copying or sorting it; stop order is whatever the
     * list order and each StopsBean's sort value say, and stopsNo is not updated from the list
     * size.
     */
    public void setStops(List<StopsBean> stops) {
        this.stops = stops;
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

    public String getReq() {
        return req;
    }

    public void setReq(String req) {
        this.req = req;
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

    /**
     * carGear and carCtrl are boxed, so null means not set, while drExp further down is a
     * primitive int that reads 0 when unset.
     */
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

    /**
     * Primitive int, so an order with no driving-experience requirement and one requiring 0 both
     * read as 0.
     */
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

    public String getCnote() {
        return cnote;
    }

    public void setCnote(String cnote) {
        this.cnote = cnote;
    }

    public String getWelcomeBoard() {
        return welcomeBoard;
    }

    public void setWelcomeBoard(String welcomeBoard) {
        this.welcomeBoard = welcomeBoard;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public String getAttachPhoto() {
        return attachPhoto;
    }

    public void setAttachPhoto(String attachPhoto) {
        this.attachPhoto = attachPhoto;
    }

    /**
     * Returns the held FareBean itself, so setters called on the result change this order's fare
     * directly; null until setFare is called.
     */
    public FareBean getFare() {
        return fare;
    }

    public void setFare(FareBean fare) {
        this.fare = fare;
    }

    /**
     * Primitive int, 0 when never set; not included in any of the three string renderings.
     */
    public int getToCompany() {
        return toCompany;
    }

    public void setToCompany(int toCompany) {
        this.toCompany = toCompany;
    }

    public String getFromCompanyDetail() {
        return fromCompanyDetail;
    }

    public void setFromCompanyDetail(String fromCompanyDetail) {
        this.fromCompanyDetail = fromCompanyDetail;
    }

    public int getOtype() {
        return otype;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }


    public String getToCompanyName() {
        return toCompanyName;
    }

    public void setToCompanyName(String toCompanyName) {
        this.toCompanyName = toCompanyName;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }


    /**
     * Returns null until setIsSms is called; isSms appears in none of the string renderings.
     */
    public Integer getIsSms() {
        return isSms;
    }

    public void setIsSms(Integer isSms) {
        this.isSms = isSms;
    }

    private Integer isSms;

    /**
     * Private with no getter or setter in this class, so like type and userNo it is reached only
     * by serialization or reflection.
     */
    private int id;

    /**
     * One intermediate stop on the route, holding a point, a place name and a sort position;
     * nothing here links it to the order except its place in the stops list and its sort value.
     */
    public static class StopsBean implements Serializable {
        /**
         * lat|纬度
         */
        private double lat;
        /**
         * lon|经度
         */
        private double lon;
        /**
         * name|地点名称
         */
        private String name;
        /**
         * sort|顺序
         */
        private int sort;

        /**
         * Used when the enclosing order's toString prints the stops list, because List.toString
         * calls toString on each element; a null name prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "StopsBean{" +
                    "lat=" + lat +
                    ", lon=" + lon +
                    ", name='" + name + '\'' +
                    ", sort=" + sort +
                    '}';
        }

        /**
         * The only constructor, so every stop starts with coordinates and a name, while sort stays
         * 0 until setSort is called; for example new StopsBean(1.5, 2.5, "A") has sort 0.
         */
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

    /**
     * Fare and settlement terms of the order; quoteType is the only boxed field, so it is the only
     * one that can report not set as null, while quotePrice reads 0.0 and isSign reads 0 when
     * unset.
     */
    public static class FareBean implements Serializable {

        /**
         * quoteType|计价方式
         */
        private Integer quoteType;
        /**
         * quotePrice|报价金额
         */
        private double quotePrice;
        /**
         * quoteCurrency|报价币种
         */
        private String quoteCurrency;
        /**
         * qdetail|报价说明
         */
        private String qdetail;
        /**
         * isSign|是否纸质签单
         */
        private int isSign;
        /**
         * payMethod|结算方式
         */
        private String payMethod;
        /**
         * calcuType|收费方式
         */
        private String calcuType;
        /**
         * drReceive|司机代收
         */
        private String drReceive;
        /**
         * drRnote|代收备注
         */
        private String drRnote;

        /**
         * Printed by toString, but without the Chinese label the other entries carry.
         */
        private String quoteNote;

        /**
         * Primitive int, 0 until set, and separate from the drReceive string; toString does not
         * print it.
         */
        private int isDrReceive;

        public int getIsDrReceive() {
            return isDrReceive;
        }

        public void setIsDrReceive(int isDrReceive) {
            this.isDrReceive = isDrReceive;
        }

        /**
         * Labels each value with its field name and Chinese description joined by a bar; for a
         * freshly created FareBean the text starts FareBean{quoteType|计价方式=null,
         * quotePrice|报价金额=0.0.
         */
        @Override
        public String toString() {
            return "FareBean{" +
                    "quoteType|计价方式=" + quoteType +
                    ", quotePrice|报价金额=" + quotePrice +
                    ", quoteCurrency|报价币种='" + quoteCurrency + '\'' +
                    ", qdetail|报价说明='" + qdetail + '\'' +
                    ", isSign|是否纸质签单=" + isSign +
                    ", payMethod|结算方式='" + payMethod + '\'' +
                    ", calcuType|收费方式='" + calcuType + '\'' +
                    ", drReceive|司机代收='" + drReceive + '\'' +
                    ", drRnote|代收备注='" + drRnote + '\'' +
                    ", quoteNote='" + quoteNote + '\'' +
                    '}';
        }

        public String getQuoteNote() {
            return quoteNote;
        }

        public void setQuoteNote(String quoteNote) {
            this.quoteNote = quoteNote;
        }

        public String getCalcuType() {
            return calcuType;
        }

        public void setCalcuType(String calcuType) {
            this.calcuType = calcuType;
        }

        public String getDrReceive() {
            return drReceive;
        }

        public void setDrReceive(String drReceive) {
            this.drReceive = drReceive;
        }

        public String getDrRnote() {
            return drRnote;
        }

        public void setDrRnote(String drRnote) {
            this.drRnote = drRnote;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getQdetail() {
            return qdetail;
        }

        public void setQdetail(String qdetail) {
            this.qdetail = qdetail;
        }

        public String getQuoteCurrency() {
            return quoteCurrency;
        }

        public void setQuoteCurrency(String quoteCurrency) {
            this.quoteCurrency = quoteCurrency;
        }


        /**
         * A plain double with no currency attached; pair it with getQuoteCurrency when showing or
         * comparing amounts.
         */
        public double getQuotePrice() {
            return quotePrice;
        }

        public void setQuotePrice(double quotePrice) {
            this.quotePrice = quotePrice;
        }

        /**
         * Null when quoteType has not been set.
         */
        public Integer getQuoteType() {
            return quoteType;
        }

        /**
         * Takes a primitive int and boxes it, so once this is called quoteType cannot be set back
         * to null through this setter.
         */
        public void setQuoteType(int quoteType) {
            this.quoteType = quoteType;
        }
    }

    /**
     * Renders the booking party, the passenger and the dispatch flags, one per line; each entry
     * starts with a comma and a newline, including the first, so the text begins OrderByOtherBean{
     * followed by a comma. Unset Integer and String fields print as null.
     */
    public String toOneString() {
        return "OrderByOtherBean{" +
                ",\n fromCompany|用车单位id=" + fromCompany +
                ",\n bookUser|预订人id=" + bookUser +
                ",\n bookUserDetail|预订人姓名='" + bookUserDetail + '\'' +
                ",\n bookUserMobile|预订人电话='" + bookUserMobile + '\'' +
                ",\n user|用车人id=" + user +
                ",\n userDetail|用车人姓名='" + userDetail + '\'' +
                ",\n userMobile|用车人电话='" + userMobile + '\'' +
                ",\n routeType|使用方式=" + routeType +
                ",\n useWay|出行方式=" + useWay +
                ",\n isSend|是否允许转发=" + isSend +
                ",\n serReq|建议供应商='" + serReq + '\'' +
                ",\n isSplit|是否允许拆分=" + isSplit +
                '}';
    }

    /**
     * Renders the car and driver requirements plus the welcome, shift and attachment fields, one
     * per line under the heading more_bean; it reads no route, people or fare fields.
     */
    public String toMoreString() {
        return "more_bean{" +
                ",\n carLevel|车辆等级='" + carLevel + '\'' +
                ",\n carSize|车型大小='" + carSize + '\'' +
                ", \n carGear=|手动挂挡" + carGear +
                ",\n carCtrl|右舵方向=" + carCtrl +
                ",\n carPwr|车辆动力='" + carPwr + '\'' +
                ",\n carReq=|车辆需求描述'" + carReq + '\'' +
                ",\n drLang|司机语言='" + drLang + '\'' +
                ",\n drExp|司机驾龄=" + drExp +
                ",\n drLice|准驾类型=" + drLice +
                ",\n drGear|可手动挡=" + drGear +
                ",\n drCtrl|可右方向=" + drCtrl +
                ",\n drReq|司机要求描述='" + drReq + '\'' +
                ",\n isCross|跨境使用=" + isCross +
                ",\n isStay|异地留宿=" + isStay +
                ",\n isWelcome|是否需要迎接=" + isWelcome +
                ",\n cnote|其他要求描述='" + cnote + '\'' +
                ",\n welcomeBoard|迎接牌内容='" + welcomeBoard + '\'' +
                ",\n shift|班次内容='" + shift + '\'' +
                ",\n attachPhoto|图片附件='" + attachPhoto + '\'' +
                '}';
    }

    /**
     * crmDetail|客户名称
     */
    private String crmDetail;
    /**
     * crmUser|客户id
     */
    private int crmUser;
    /**
     * Among createTime, endTime, rejectNote, relateNo and serialNo, only endTime has a getter and
     * setter here; none of them is printed by any string method.
     */
    private String createTime;
    private String endTime;
    private String rejectNote;
    private String relateNo;
    private String serialNo;
    /**
     * Kept as its own int, separate from the stops list; setStops does not change it, so code that
     * replaces the list and relies on this count has to set it as well.
     */
    private int stopsNo;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCrmDetail() {
        return crmDetail;
    }

    public void setCrmDetail(String crmDetail) {
        this.crmDetail = crmDetail;
    }

    /**
     * Primitive int, so an unset customer id reads as 0; crmUser and crmDetail are not included in
     * the string renderings.
     */
    public int getCrmUser() {
        return crmUser;
    }

    public void setCrmUser(int crmUser) {
        this.crmUser = crmUser;
    }

    public int getStopsNo() {
        return stopsNo;
    }

    public void setStopsNo(int stopsNo) {
        this.stopsNo = stopsNo;
    }

    /**
     * Walks the fields from fromCompany through fare in declaration order, printing the stops list
     * and fare through their own toString, so a null list shows as stops=null; toCompany, the
     * company names, the crm fields, the time fields and the numbering fields are left out.
     */
    @Override
    public String toString() {
        return "OrderByOtherBean{" +
                "fromCompany=" + fromCompany +
                ", bookUser=" + bookUser +
                ", bookUserDetail='" + bookUserDetail + '\'' +
                ", bookUserMobile='" + bookUserMobile + '\'' +
                ", user=" + user +
                ", userDetail='" + userDetail + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", routeType=" + routeType +
                ", useWay=" + useWay +
                ", isSend=" + isSend +
                ", serReq='" + serReq + '\'' +
                ", isSplit=" + isSplit +
                ", startTime='" + startTime + '\'' +
                ", clientNo=" + clientNo +
                ", startAdd='" + startAdd + '\'' +
                ", startLac=" + startLac +
                ", startLon=" + startLon +
                ", routeNote='" + routeNote + '\'' +
                ", preTime=" + preTime +
                ", stops=" + stops +
                ", endAdd='" + endAdd + '\'' +
                ", endLat=" + endLat +
                ", endLon=" + endLon +
                ", req='" + req + '\'' +
                ", carLevel='" + carLevel + '\'' +
                ", carSize='" + carSize + '\'' +
                ", carGear=" + carGear +
                ", carCtrl=" + carCtrl +
                ", carPwr='" + carPwr + '\'' +
                ", carReq='" + carReq + '\'' +
                ", drLang='" + drLang + '\'' +
                ", drExp=" + drExp +
                ", drLice=" + drLice +
                ", drGear=" + drGear +
                ", drCtrl=" + drCtrl +
                ", drReq='" + drReq + '\'' +
                ", isCross=" + isCross +
                ", isStay=" + isStay +
                ", isWelcome=" + isWelcome +
                ", cnote='" + cnote + '\'' +
                ", welcomeBoard='" + welcomeBoard + '\'' +
                ", shift='" + shift + '\'' +
                ", attachPhoto='" + attachPhoto + '\'' +
                ", fare=" + fare +
                '}';
    }
}
