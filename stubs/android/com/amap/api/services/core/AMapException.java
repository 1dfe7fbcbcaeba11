// Stand-in for AMap search SDK (com.amap.api.services.core.AMapException): the result codes the searches report.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    /** A search was started without the parameters it needs (no query, no points). */
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
}
