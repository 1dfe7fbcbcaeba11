// Stand-in backend (see StandInServer): one parsed request — path, query, token header, body.
package vvserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    String method;
    /** Path without the leading "/" and without a trailing "?" (URL-decoded). */
    String path;
    final Map<String, String> query = new LinkedHashMap<>();
    String token;
    String contentType = "";
    byte[] body = new byte[0];
    JsonElement json;
    String host;
    String contentMd5;
    /** The token's user, filled by Api before a handler runs (null on open endpoints). */
    JsonObject me;

    static Req read(HttpExchange ex, StandInServer server) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getRawPath();
        p = URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8);
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("?")) p = p.substring(0, p.length() - 1);
        r.path = p;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                r.query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        r.token = ex.getRequestHeaders().getFirst("token");
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        r.contentType = ct == null ? "" : ct;
        r.host = ex.getRequestHeaders().getFirst("Host");
        r.contentMd5 = ex.getRequestHeaders().getFirst("Content-MD5");
        r.body = StandInServer.readAll(ex.getRequestBody());
        if (r.body.length > 0 && !r.contentType.startsWith("multipart/")) {
            String text = new String(r.body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    r.json = JsonParser.parseString(text);
                } catch (RuntimeException ignored) {
                    r.json = null;
                }
            }
        }
        return r;
    }

    /** The JSON body as an object (empty if the body was not a JSON object). */
    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** First non-empty value among the names, from the query string, then the JSON body. */
    String s(String... names) {
        for (String n : names) {
            String v = query.get(n);
            if (present(v)) return v;
        }
        JsonObject b = body();
        for (String n : names) {
            JsonElement e = b.get(n);
            if (e != null && e.isJsonPrimitive()) {
                String v = e.getAsString();
                if (present(v)) return v;
            }
        }
        return null;
    }

    /** Like s(), parsed as an int; null when absent or not a number. */
    Integer i(String... names) {
        String v = s(names);
        if (v == null) return null;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    int i(int dflt, String... names) {
        Integer v = i(names);
        return v == null ? dflt : v;
    }

    /** A required parameter: fails with "参数错误" when absent. */
    String need(String... names) throws Fail {
        String v = s(names);
        if (v == null) throw new Fail("400", "参数错误：缺少" + names[0]);
        return v;
    }

    int needInt(String... names) throws Fail {
        Integer v = i(names);
        if (v == null) throw new Fail("400", "参数错误：缺少" + names[0]);
        return v;
    }

    static boolean present(String v) {
        return v != null && !v.isEmpty() && !"null".equals(v) && !"undefined".equals(v);
    }

    /** "http://host:port" as the client addressed this server. */
    String origin() {
        return "http://" + (host != null ? host : "127.0.0.1");
    }
}
