package com.fenrerex.vvuser.api.requestBean;

/**
 * Submits a saved order (order/submitMyOrder) to the chosen companies, with the route's expected
 * length and time. order/saveMyOrder and order/changeOrder answer with one holding the orderId.
 */
public class SubmitMyOrderReqBean {

    private int companyId;
    private String toCompanyIds;//comma-joined company ids
    private int preGpsKm;
    private int preGpsTime;//seconds
    private String userId;
    private String orderId;

    public SubmitMyOrderReqBean(int companyId, String toCompanyIds, int preGpsKm, int preGpsTime, String userId) {
        this.companyId = companyId;
        this.toCompanyIds = toCompanyIds;
        this.preGpsKm = preGpsKm;
        this.preGpsTime = preGpsTime;
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setToCompanyIds(String toCompanyIds) {
        this.toCompanyIds = toCompanyIds;
    }

    public void setPreGpsKm(int preGpsKm) {
        this.preGpsKm = preGpsKm;
    }

    public void setPreGpsTime(int preGpsTime) {
        this.preGpsTime = preGpsTime;
    }

    @Override
    public String toString() {
        return "SubmitMyOrderReqBean{companyId=" + companyId + ", toCompanyIds='" + toCompanyIds + "', preGpsKm=" + preGpsKm
                + ", preGpsTime=" + preGpsTime + ", userId='" + userId + "', orderId='" + orderId + "'}";
    }
}
