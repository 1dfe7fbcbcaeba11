/*
 * Message envelope made of an int type, a socketId and a CompanyAddUserConfirmationData payload.
 */
package com.fenrerex.vvuser.bean;

public class SocketMessage {

    public int type;
    public CompanyAddUserConfirmationData data;
    public String socketId;

}
