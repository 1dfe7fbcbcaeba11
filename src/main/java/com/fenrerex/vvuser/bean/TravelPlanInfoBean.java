/*
 * Groups one travel plan into five parts: the fare terms in FareBean, an Approval record, an
 * untyped ousers value, the TravelPlanDetailBean order and a list of TravelPlanStop entries. The
 * getters and setters only pass references in and out. A caller therefore reads the order detail
 * through getOrder and the pricing through getFare.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;
import java.util.List;

public  class  TravelPlanInfoBean implements Serializable {

    private FareBean fare;
    private Approval approval;
    /**
     * Typed as Object, so callers must check its runtime type and cast it before use; no element
     * type is fixed here.
     */
    private Object ousers;
    private TravelPlanDetailBean order;

    /**
     * Separate from order.getStops(), which holds StopsBean entries. Nothing here copies one list
     * into the other or keeps the two in sync.
     */
    private List<TravelPlanStop> stops;

    public FareBean getFare() {
        return fare;
    }
    public void setFare(FareBean fare) {
        this.fare = fare;
    }

    public Approval getApproval() {
        return approval;
    }

    public void setApproval(Approval approval) {
        this.approval = approval;
    }

    public Object getOusers() {
        return ousers;
    }

    public void setOusers(Object ousers) {
        this.ousers = ousers;
    }

    public TravelPlanDetailBean getOrder() {
        return order;
    }

    public void setOrder(TravelPlanDetailBean order) {
        this.order = order;
    }

    public List<TravelPlanStop> getStops() {
        return stops;
    }

    public void setStops(List<TravelPlanStop> stops) {
        this.stops = stops;
    }



    /**
     * Static nested, so it can be built and serialized without a TravelPlanInfoBean instance. The
     * block comment below shows a sample of the values it maps.
     */
    public static class FareBean implements Serializable{
        /*
"calcuType":"NONE","drReceive":"API","drRnote":"","isSign":1,
"payMethod":"NONE","qdetail":"","quoteCurrency":"EUR","quoteNote":"","quotePrice":0,"quoteType":2}
*/
        private Integer quoteType;//计价方式
        private double quotePrice;//     报价金额
        private String quoteCurrency;//       报价币种
        private String qdetail;  //        报价说明
        /**
         * isSign and isDrReceive are ints and read 0 when unset, while quoteType is an Integer and
         * stays null until it is set.
         */
        private int isSign;    //    是否纸质签单
        private String payMethod;//  结算方式
        private String calcuType;//     收费方式
        /**
         * Kept alongside the String drReceive. The two are independent fields, and toString
         * reports only drReceive.
         */
        private int isDrReceive;//     司机统一代收标志
        public int getIsDrReceive() {
            return isDrReceive;
        }

        public void setIsDrReceive(int isDrReceive) {
            this.isDrReceive = isDrReceive;
        }
        private String drReceive;//       司机代收
        private String drRnote ;//     代收备注
        private String quoteNote ;

        @Override
        public String toString() {
            // Labels each field with its Chinese name after a bar; for example, a quoteType of 2
            // prints as quoteType|计价方式=2. isDrReceive is left out.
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

        public String getQuoteNote() {
            return quoteNote;
        }

        public void setQuoteNote(String quoteNote) {
            this.quoteNote = quoteNote;
        }

        public double getQuotePrice() {
            return quotePrice;
        }

        public void setQuotePrice(double quotePrice) {
            this.quotePrice = quotePrice;
        }

        public Integer getQuoteType() {
            return quoteType;
        }

        /**
         * Takes an int and autoboxes it, so once quoteType is set through this method it can no
         * longer be null.
         */
        public void setQuoteType(int quoteType) {
            this.quoteType = quoteType;
        }


    }
}
