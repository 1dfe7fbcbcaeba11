package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class CarMoreInfo implements Serializable {

    public int displaceLevel;//排量
    public String license2;//车牌号
    public String purchaseTime;//购车时间
    public String scrapTime;//报废日期
    public int powerType;//动力类型
    public int gasType;//燃料类型
    /**
     * displaceLevel is an int while displacement is text. Both carry the same label.
     */
    public String displacement;//排量
    public int gear;//档次
    public String vin;//vin码
    public String regName;//车主姓名
    public int regType;//证件类型
    public int isObd;//0没有 1有
    public int isDvr;//0没有 1有

    /**
     * Fuel figures default to 0.0 when absent.
     */
    public double fuelConsumption;
    public double fuelConsumptionSummer;
    public double fuelConsumptionWinter;
}
