// Stand-in backend (see StandInServer): one answer — an HttpResult envelope, plain JSON, or bytes.
package vvserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.util.LinkedHashMap;
import java.util.Map;

final class Res {
    int status = 200;
    String code;
    String contentType = "application/json;charset=UTF-8";
    byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    static Res ok(JsonElement data) {
        Res r = json(StandInServer.envelope("200", "请求成功", data == null ? JsonNull.INSTANCE : data));
        r.code = "200";
        return r;
    }

    static Res fail(String code, String msg) {
        Res r = json(StandInServer.envelope(code, msg, JsonNull.INSTANCE));
        r.code = code;
        return r;
    }

    /** JSON as is, without the envelope (lists the app parses directly). */
    static Res json(JsonElement e) {
        Res r = new Res();
        r.body = StandInServer.utf8(StandInServer.GSON.toJson(e));
        return r;
    }

    static Res bytes(byte[] b, String contentType) {
        Res r = new Res();
        r.body = b;
        r.contentType = contentType;
        return r;
    }

    Res status(int s) {
        status = s;
        return this;
    }

    Res header(String k, String v) {
        headers.put(k, v);
        return this;
    }
}
