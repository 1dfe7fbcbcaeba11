package com.fenrerex.vvuser.view.neworder;

/**
 * The travel plan the create/edit screens fill in and send. Its members (with the nested Users and
 * StopsBean) are those of TravelPlanRenBean, whose toString already names it "TravelPlanBean".
 */
public class TravelPlanBean extends TravelPlanRenBean {
}
