/*
 * Holds one order record, an int approval flag and a stop list, as a tree of plain mutable
 * objects: the outer object owns an OrderBean, which in turn owns a ToCompanyDetailBean and a
 * CrmDetailBean. Each accessor reads or writes its field directly, with no validation, conversion
 * or copying. Nothing ties fields to one another, so callers must keep related values consistent
 * themselves. Calls can come in any order.
 */
package com.fenrerex.vvuser.view.neworder;

import java.util.List;

/**
 * An instance starts with every field at its Java default (0 for the int, null for the references)
 * until the setters are called.
 */
public class OPMInfoBean {

    /**
     * Stored as a plain int, so any value is accepted and nothing restricts it to two states; an
     * instance that was never set reads 0.
     */
    private int isApproval;
    /**
     * Stays null until setOrder is called; getOrder hands back the same reference, so edits made
     * through it are seen by every holder of this object.
     */
    private OrderBean order;
    /**
     * With the wildcard element type, readers get elements only as Object, and nothing but null
     * can be added through this reference; setStops keeps the caller's list itself, so later
     * changes by the caller show up in getStops.
     */
    private List<?> stops;

    public int getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(int isApproval) {
        this.isApproval = isApproval;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<?> getStops() {
        return stops;
    }

    public void setStops(List<?> stops) {
        this.stops = stops;
    }

    /**
     * Static nested class, so an OrderBean can be created and filled without any OPMInfoBean
     * instance; its fields mix primitives, strings, loosely typed Object values and two nested
     * beans of their own.
     */
    public static class OrderBean {

        /**
         * Independent of the id fields in ToCompanyDetailBean and CrmDetailBean; setting one never
         * changes the others.
         */
        private int id;
        private int fromCompany;
        private Object bookUser;
        private int useWay;
        private int routeType;
        /**
         * Held as a long, like endTime and createTime, while preTime is only an int; an unset
         * value reads 0, which the class cannot tell apart from a real 0.
         */
        private long startTime;
        private int clientNo;
        private String startAdd;
        /**
         * The coordinate doubles default to 0.0, so a pair never set looks the same as a pair set
         * to 0.0 and 0.0.
         */
        private double startLon;
        private double startLac;
        /**
         * Kept separately from the stops field below; neither setter updates the other, so a count
         * of 2 can sit beside any stops value, including null.
         */
        private int stopsNo;
        /**
         * Typed Object here but List<?> in the outer class; these are two unrelated fields, and a
         * caller reading this one must check its runtime type with instanceof before casting.
         */
        private Object stops;
        private String endAdd;
        private double endLon;
        private double endLat;
        /**
         * An int, unlike the long time fields around it, so values beyond the int range cannot be
         * stored here.
         */
        private int preTime;
        private long endTime;
        private String routeNote;
        private Object attachPhoto;
        /**
         * Like isApproval, these flag-like fields are plain ints that accept any value, not just 0
         * and 1, and default to 0.
         */
        private int isStay;
        private int isCross;
        /**
         * Nothing links this value to isCross; one may be set while the other keeps its default.
         */
        private Object cross;
        private int isWelcome;
        private String welcomeNo;
        private String welcomeBoard;
        private String cnote;
        private String carSize;
        private String carLevel;
        private int carGear;
        private int carCtrl;
        private String carPwr;
        private String carReq;
        private String drLang;
        private int drExp;
        private String drLice;
        private int drGear;
        private int drCtrl;
        private String drReq;
        /**
         * From here through provider every field is typed Object, so any value, including null, is
         * accepted, and a wrong cast by a reader fails only at the read site with
         * ClassCastException.
         */
        private Object users;
        private Object reason;
        private Object applyNote;
        private Object user;
        private Object userMobile;
        private Object userDetail;
        private Object useType;
        private Object carType;
        private Object isEditable;
        private Object budget;
        private Object currency;
        private Object provider;
        /**
         * Null until set; the getter returns the same nested object, so changing its fields
         * changes this order's copy too.
         */
        private ToCompanyDetailBean toCompanyDetail;
        private String orderName;
        private String orderPhone;
        /**
         * Same sharing as toCompanyDetail: the stored CrmDetailBean is the caller's object, not a
         * copy.
         */
        private CrmDetailBean crmDetail;
        private Object planPhone;
        private String planName;
        private Object carInfo;
        private Object driverInfo;
        /**
         * Defaults to 0 when never set; no code here fills it from the clock.
         */
        private long createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFromCompany() {
            return fromCompany;
        }

        public void setFromCompany(int fromCompany) {
            this.fromCompany = fromCompany;
        }

        public Object getBookUser() {
            return bookUser;
        }

        public void setBookUser(Object bookUser) {
            this.bookUser = bookUser;
        }

        public int getUseWay() {
            return useWay;
        }

        public void setUseWay(int useWay) {
            this.useWay = useWay;
        }

        public int getRouteType() {
            return routeType;
        }

        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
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

        public double getStartLon() {
            return startLon;
        }

        public void setStartLon(double startLon) {
            this.startLon = startLon;
        }

        public double getStartLac() {
            return startLac;
        }

        public void setStartLac(double startLac) {
            this.startLac = startLac;
        }

        public int getStopsNo() {
            return stopsNo;
        }

        public void setStopsNo(int stopsNo) {
            this.stopsNo = stopsNo;
        }

        /**
         * Returns whatever object was stored, possibly null; callers decide its real type.
         */
        public Object getStops() {
            return stops;
        }

        public void setStops(Object stops) {
            this.stops = stops;
        }

        public String getEndAdd() {
            return endAdd;
        }

        public void setEndAdd(String endAdd) {
            this.endAdd = endAdd;
        }

        public double getEndLon() {
            return endLon;
        }

        public void setEndLon(double endLon) {
            this.endLon = endLon;
        }

        public double getEndLat() {
            return endLat;
        }

        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public int getPreTime() {
            return preTime;
        }

        public void setPreTime(int preTime) {
            this.preTime = preTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getRouteNote() {
            return routeNote;
        }

        public void setRouteNote(String routeNote) {
            this.routeNote = routeNote;
        }

        public Object getAttachPhoto() {
            return attachPhoto;
        }

        public void setAttachPhoto(Object attachPhoto) {
            this.attachPhoto = attachPhoto;
        }

        public int getIsStay() {
            return isStay;
        }

        public void setIsStay(int isStay) {
            this.isStay = isStay;
        }

        public int getIsCross() {
            return isCross;
        }

        public void setIsCross(int isCross) {
            this.isCross = isCross;
        }

        public Object getCross() {
            return cross;
        }

        public void setCross(Object cross) {
            this.cross = cross;
        }

        public int getIsWelcome() {
            return isWelcome;
        }

        public void setIsWelcome(int isWelcome) {
            this.isWelcome = isWelcome;
        }

        public String getWelcomeNo() {
            return welcomeNo;
        }

        public void setWelcomeNo(String welcomeNo) {
            this.welcomeNo = welcomeNo;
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

        public String getCarSize() {
            return carSize;
        }

        public void setCarSize(String carSize) {
            this.carSize = carSize;
        }

        public String getCarLevel() {
            return carLevel;
        }

        public void setCarLevel(String carLevel) {
            this.carLevel = carLevel;
        }

        public int getCarGear() {
            return carGear;
        }

        public void setCarGear(int carGear) {
            this.carGear = carGear;
        }

        public int getCarCtrl() {
            return carCtrl;
        }

        public void setCarCtrl(int carCtrl) {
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

        public int getDrGear() {
            return drGear;
        }

        public void setDrGear(int drGear) {
            this.drGear = drGear;
        }

        public int getDrCtrl() {
            return drCtrl;
        }

        public void setDrCtrl(int drCtrl) {
            this.drCtrl = drCtrl;
        }

        public String getDrReq() {
            return drReq;
        }

        public void setDrReq(String drReq) {
            this.drReq = drReq;
        }

        public Object getUsers() {
            return users;
        }

        public void setUsers(Object users) {
            this.users = users;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public Object getApplyNote() {
            return applyNote;
        }

        public void setApplyNote(Object applyNote) {
            this.applyNote = applyNote;
        }

        public Object getUser() {
            return user;
        }

        public void setUser(Object user) {
            this.user = user;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * Takes a String even though the field is declared Object, so only strings can be stored
         * through this method.
         */
        public void setUserDetail(String userDetail) {
            this.userDetail = userDetail;
        }

        public Object getUseType() {
            return useType;
        }

        public void setUseType(Object useType) {
            this.useType = useType;
        }

        public Object getCarType() {
            return carType;
        }

        public void setCarType(Object carType) {
            this.carType = carType;
        }

        public Object getIsEditable() {
            return isEditable;
        }

        public void setIsEditable(Object isEditable) {
            this.isEditable = isEditable;
        }

        public Object getBudget() {
            return budget;
        }

        public void setBudget(Object budget) {
            this.budget = budget;
        }

        public Object getCurrency() {
            return currency;
        }

        public void setCurrency(Object currency) {
            this.currency = currency;
        }

        public Object getProvider() {
            return provider;
        }

        public void setProvider(Object provider) {
            this.provider = provider;
        }

        /**
         * A null here means no company detail was set; callers must check before reading its
         * fields.
         */
        public ToCompanyDetailBean getToCompanyDetail() {
            return toCompanyDetail;
        }

        public void setToCompanyDetail(ToCompanyDetailBean toCompanyDetail) {
            this.toCompanyDetail = toCompanyDetail;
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

        public CrmDetailBean getCrmDetail() {
            return crmDetail;
        }

        public void setCrmDetail(CrmDetailBean crmDetail) {
            this.crmDetail = crmDetail;
        }

        public Object getPlanPhone() {
            return planPhone;
        }

        public void setPlanPhone(Object planPhone) {
            this.planPhone = planPhone;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public Object getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(Object carInfo) {
            this.carInfo = carInfo;
        }

        public Object getDriverInfo() {
            return driverInfo;
        }

        public void setDriverInfo(Object driverInfo) {
            this.driverInfo = driverInfo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Static nested value class with its own id, separate from OrderBean.id; all five fields
         * start at 0 or null.
         */
        public static class ToCompanyDetailBean {

            private int id;
            private String name;
            private String serialNo;
            private String shortname;
            private String area;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public String getShortname() {
                return shortname;
            }

            public void setShortname(String shortname) {
                this.shortname = shortname;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }
        }

        /**
         * Static nested value class; gender and status are plain ints, so any int is accepted and
         * both read 0 if never set.
         */
        public static class CrmDetailBean {

            private int id;
            private String name;
            private int gender;
            private String phone;
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
