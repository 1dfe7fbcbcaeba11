/*
 * Bundles an order with the car and driver assigned to it, all as public fields. Car and Driver
 * are inner, non-static classes, so creating one directly needs an enclosing instance, as in
 * sendOrderObj.new Car(). Their Integer fields such as seats, driverId and isBindCar stay null
 * when no value is given.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class SendOrderObj implements Serializable {

    public Order order;
    public Car car;
    public Driver driver;


    public class Car{
        //管理公司名字
        public String carCompanyName;
        //颜色
        public String color;

        public Integer companyCarId;

        public String level;
        //车牌号
        public String license;

        public String model;

        public String name;
        //核载人数
        public Integer seats;
        //车型
        public String type;
    }

    public class Driver{
        //所属管理公司
        public String driverCompanyName;
        //司机ID
        public Integer driverId;
        //性别
        public Integer gender;
        //当前班次是否绑定车辆
        public Integer isBindCar;

        public String language;
        //准驾车型
        public String licenseType;
        //手机号
        public String mobilePhone;
        //照片
        public String photo;
        //姓名
        public String userName;
    }
}
