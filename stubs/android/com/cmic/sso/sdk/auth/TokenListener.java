// Stand-in for the China Mobile one-tap login SDK (com.cmic.sso.sdk, not served): result callback.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    /**
     * @param requestCode the code passed with the request
     * @param result      {"resultCode": "...", "desc": "..."}; a "token" field only on success
     */
    void onGetTokenComplete(int requestCode, JSONObject result);
}
