package com.fenrerex.vvuser.constant;

/**
 * App-wide settings. The server addresses are read from system properties so that a run or a test
 * can point the app at another server (for example the local stand-in) without a rebuild.
 */
public class Constant {

    /**
     * Base URL of the app's server, always ending with "/". Property "vvuser.baseUrl".
     */
    public static final String BASE_URL = baseUrl();

    /**
     * Aliyun OSS endpoint the image uploads go to. Property "vvuser.ossEndpoint".
     */
    public static final String OSS_ENDPOINT = System.getProperty("vvuser.ossEndpoint", "http://oss-cn-shenzhen.aliyuncs.com");

    /**
     * WebSocket address of the push service that FloatViewService opens. Property "vvuser.pushUrl".
     */
    public static final String PUSH_URL = System.getProperty("vvuser.pushUrl", "wss://push.example/ws/websocket");

    /**
     * App id and key of the China Mobile one-tap login SDK (properties "vvuser.cmccAppId" and
     * "vvuser.cmccAppKey"; none is built in).
     */
    public static final String APP_ID = System.getProperty("vvuser.cmccAppId", "");
    public static final String APP_KEY = System.getProperty("vvuser.cmccAppKey", "");

    /**
     * The value the app sends for "Android" in app/end codes (login appCode, register and 10086
     * whichEnd, version type).
     */
    public static final int APP_TYPE = 2;

    /**
     * The base URL as the property says now. RequestClient reads it for every request, so a test
     * that sets the property after this class was loaded still reaches its server.
     */
    public static String baseUrl() {
        String url = System.getProperty("vvuser.baseUrl", "https://apis.company.example/");
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The OSS endpoint as the property says now, read at each use like {@link #baseUrl()}: a test that sets the
     * property after this class was loaded still uploads to its server.
     */
    public static String ossEndpoint() {
        return System.getProperty("vvuser.ossEndpoint", OSS_ENDPOINT);
    }

    /**
     * Address of the version file DownloadApkActivity reads ({"versionCode":..,"downloadUrl":..}), read at each
     * use like {@link #baseUrl()}. Property "vvuser.apkVersionUrl".
     */
    public static String apkVersionUrl() {
        return System.getProperty("vvuser.apkVersionUrl", "https://downloads.example/android_apk_version_code.json");
    }

    /**
     * Public URL of an object uploaded to {@link #OSS_ENDPOINT}: virtual-host style
     * ("https://bucket.host/key") for an Aliyun endpoint, path style ("endpoint/bucket/key") for any
     * other endpoint, which is how the OSS client addresses such a server.
     */
    public static String ossObjectUrl(String bucket, String key) {
        String endpoint = ossEndpoint().endsWith("/") ? ossEndpoint().substring(0, ossEndpoint().length() - 1) : ossEndpoint();
        String host = endpoint.replaceFirst("^[a-zA-Z]+://", "");
        if (host.endsWith("aliyuncs.com")) {
            return "https://" + bucket + "." + host + "/" + key;
        }
        return endpoint + "/" + bucket + "/" + key;
    }
}
