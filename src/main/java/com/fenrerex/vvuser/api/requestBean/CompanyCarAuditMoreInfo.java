package com.fenrerex.vvuser.api.requestBean;

import java.io.Serializable;

/**
 * The "more information" part of a personal vehicle entry (PersonVehicleMoreInfoActivity): registration,
 * certificate and size details. Photo fields hold comma-joined URLs. Sent alone with
 * car/companyCar/completeCompanyCarInfo, where RequestClient adds the user and company.
 */
public class CompanyCarAuditMoreInfo implements Serializable {

    public String cretifiDate;//certificate date
    public int displaceLevel;//emission standard index, -1 = not chosen
    public String engineNo;
    public String licensePhoto;
    public String prodDate;
    public String regDate;
    public String regName;//registered owner
    public String regPhoto;
    public int regType;//owner type index, -1 = not chosen
    public String showPhoto;
    public String space;//"length,width,height"
    public String vin;
    public String wheelBase;
    public String userId;
    public String companyId;
}
