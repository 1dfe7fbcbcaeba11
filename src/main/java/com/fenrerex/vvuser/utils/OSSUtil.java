package com.fenrerex.vvuser.utils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.constant.Constant;

/**
 * One shared OSS client for the picture lists (deleting uploaded pictures). Same settings as
 * presenter.OSSPresenter, endpoint Constant.OSS_ENDPOINT.
 */
public class OSSUtil {

    private static OSS oss;

    /**
     * Creates the client on first use.
     */
    public static synchronized void initiateOSSUtil() {
        if (oss != null) {
            return;
        }
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(1);
        OSSCredentialProvider credentialProvider =
                new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        oss = new OSSClient(VApp.app, Constant.ossEndpoint(), credentialProvider, conf);
    }

    /**
     * The client; initiateOSSUtil must have run.
     */
    public static OSS getOss() {
        return oss;
    }
}
