package com.fenrerex.vvuser.api;

/**
 * A failure answered by the server: its code (anything but "200") and its msg.
 */
public class ApiException extends RuntimeException {

    public String code;
    public String detailMessage;

    public ApiException(String code, String detailMessage) {
        super(detailMessage == null ? "" : detailMessage);
        this.code = code == null ? "" : code;
        this.detailMessage = detailMessage == null ? "" : detailMessage;
    }
}
