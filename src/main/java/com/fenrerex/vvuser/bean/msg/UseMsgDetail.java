/*
 * Holds one detail record of many flat fields plus a list of nested OrdersUsersBean entries, all
 * as Serializable data with get/set pairs and no logic. Setters store the given value and getters
 * return it unchanged, so the ordersUsers list is shared by reference: a change made through the
 * returned list is visible in this object. Unset Strings and the list stay null, and unset numbers
 * stay zero. Unlike ReplyMsgDetail, startTime and endTime here are Strings, so copying between the
 * two classes needs a conversion. Serializing an instance also writes each list entry, which works
 * because OrdersUsersBean implements Serializable and ArrayList is serializable.
 */
package com.fenrerex.vvuser.bean.msg;

import java.io.Serializable;
import java.util.ArrayList;

public class UseMsgDetail implements Serializable {

    private String bodyColor;
    /**
     * bookUser and user are int values, each paired with its own detail and mobile String fields.
     * Every field is set independently, so nothing here keeps a number consistent with the detail
     * or mobile text stored beside it.
     */
    private int bookUser;
    private String bookUserDetail;
    private String bookUserMobile;
    private String brand;
    private int clientNo;
    private int companyCarId;
    private String createTime;
    /**
     * Spelled diverUserId as it stands. getDiverUserId and setDiverUserId must keep the same
     * spelling, because a JavaBean property name is taken from the accessor names.
     */
    private int diverUserId;
    private String dname;
    private int drExp;
    private String endAdd;
    /**
     * A String here, whereas ReplyMsgDetail keeps endTime as a long. Nothing in this class parses
     * or checks the text.
     */
    private String endTime;
    private String fromCompanyDetail;
    private int gender;
    private String language;
    private String level;
    private String license;
    private int preTime;
    private String routeNote;
    private int routeType;
    private String serialNo;
    private String size;
    private String startAdd;
    /**
     * A String, like endTime, and stored exactly as given. No ordering between startTime and
     * endTime is checked.
     */
    private String startTime;
    private String stops;
    private String type;
    private int useType;
    private int useWay;
    private int user;
    private String userDetail;
    private String userMobile;
    /**
     * Null until setOrdersUsers is called. The declared type is the concrete ArrayList rather than
     * List, so the setter accepts only an ArrayList and the getter returns one.
     */
    private ArrayList<OrdersUsersBean> ordersUsers;

    public String getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public int getBookUser() {
        return bookUser;
    }

    public void setBookUser(int bookUser) {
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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getClientNo() {
        return clientNo;
    }

    public void setClientNo(int clientNo) {
        this.clientNo = clientNo;
    }

    public int getCompanyCarId() {
        return companyCarId;
    }

    public void setCompanyCarId(int companyCarId) {
        this.companyCarId = companyCarId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDiverUserId() {
        return diverUserId;
    }

    public void setDiverUserId(int diverUserId) {
        this.diverUserId = diverUserId;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public int getDrExp() {
        return drExp;
    }

    public void setDrExp(int drExp) {
        this.drExp = drExp;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public void setEndAdd(String endAdd) {
        this.endAdd = endAdd;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFromCompanyDetail() {
        return fromCompanyDetail;
    }

    public void setFromCompanyDetail(String fromCompanyDetail) {
        this.fromCompanyDetail = fromCompanyDetail;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public int getPreTime() {
        return preTime;
    }

    public void setPreTime(int preTime) {
        this.preTime = preTime;
    }

    public String getRouteNote() {
        return routeNote;
    }

    public void setRouteNote(String routeNote) {
        this.routeNote = routeNote;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStartAdd() {
        return startAdd;
    }

    public void setStartAdd(String startAdd) {
        this.startAdd = startAdd;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getUseWay() {
        return useWay;
    }

    public void setUseWay(int useWay) {
        this.useWay = useWay;
    }

    public int getUser() {
        return user;
    }

    public void setUser(int user) {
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

    /**
     * Returns the stored list itself, not a copy. A caller that modifies it changes this object,
     * and the result is null if the list was never set.
     */
    public ArrayList<OrdersUsersBean> getOrdersUsers() {
        return ordersUsers;
    }

    /**
     * Keeps the caller's list reference as it is, so later edits to that list show through
     * getOrdersUsers.
     */
    public void setOrdersUsers(ArrayList<OrdersUsersBean> ordersUsers) {
        this.ordersUsers = ordersUsers;
    }

    /**
     * One entry of ordersUsers. It is a static nested class, so an instance holds no reference to
     * a UseMsgDetail and can be built and serialized on its own. Its serialNo and orderId are
     * separate fields, and nothing here ties them to the outer serialNo.
     */
    public static class OrdersUsersBean implements Serializable {

        private int id;
        private int orderId;
        private String serialNo;
        /**
         * status is a plain int. This class defines no allowed values and stores whatever is set.
         */
        private int status;
        private int userId;
        /**
         * The outer class also has a userMobile field. The two are separate, and setting one
         * leaves the other unchanged.
         */
        private String userMobile;
        private String userName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
}
