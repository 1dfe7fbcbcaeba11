// Stand-in backend (see StandInServer): routing by path, the token check, and the JSON helpers the
// endpoint groups (AccountApi, CompanyApi, PlanApi, OrderApi, MsgApi, MiscApi) share. Besides the
// app's paths: POST /standin/put/{table} loads records (JSON object or array) into a table the app
// only reads (station, province, city, carModel...), GET /standin/paths lists the routed paths.
package vvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Api {
    interface Handler {
        JsonElement run(Req r) throws Fail;
    }

    interface RawHandler {
        Res run(Req r) throws Fail;
    }

    final StandInServer server;
    final Store st;
    private final Map<String, RawHandler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    final AccountApi account;
    final CompanyApi company;
    final MsgApi msg;

    Api(StandInServer server) {
        this.server = server;
        this.st = server.store;
        account = new AccountApi(this);
        company = new CompanyApi(this);
        msg = new MsgApi(this);
        new PlanApi(this);
        new OrderApi(this);
        new MiscApi(this);
        open("standin/paths", r -> {
            JsonArray a = new JsonArray();
            for (String p : new TreeSet<>(routes.keySet())) a.add(p);
            return a;
        });
    }

    /** A token endpoint: the caller must send a live token in the "token" header. */
    void on(String path, Handler h) {
        routes.put(path, r -> Res.ok(h.run(r)));
    }

    /** An endpoint the app calls without a token. */
    void open(String path, Handler h) {
        open.add(path);
        on(path, h);
    }

    void raw(String path, boolean needsToken, RawHandler h) {
        routes.put(path, h);
        if (!needsToken) open.add(path);
    }

    Res handle(Req r) throws Fail {
        if (r.path.startsWith("standin/put/") && "POST".equals(r.method)) {
            putRecords(r.path.substring("standin/put/".length()), r.json);
            return Res.ok(new JsonPrimitive(st.all(r.path.substring("standin/put/".length())).size()));
        }
        if (r.path.startsWith("download/") && "GET".equals(r.method)) return account.download(r);
        RawHandler h = routes.get(r.path);
        if (h == null) return null;
        Integer uid = Req.present(r.token) ? st.tokens.get(r.token) : null;
        JsonObject me = uid == null ? null : st.get("user", uid);
        if (!open.contains(r.path)) {
            if (!Req.present(r.token)) throw new Fail("419", "TOKEN不存在");
            if (me == null) throw new Fail("419", "TOKEN已失效，请重新登录");
        }
        r.me = me;
        return h.run(r);
    }

    void putRecords(String table, JsonElement records) {
        if (records == null) return;
        if (records.isJsonArray()) {
            for (JsonElement e : records.getAsJsonArray()) {
                if (e.isJsonObject()) st.insert(table, e.getAsJsonObject().deepCopy());
            }
        } else if (records.isJsonObject()) {
            st.insert(table, records.getAsJsonObject().deepCopy());
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer intOf(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static int num(JsonObject o, String key) {
        Integer v = o == null ? null : intOf(o.get(key));
        return v == null ? 0 : v;
    }

    static Integer parseInt(String s) {
        if (s == null) return null;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A copy without the store's private keys (those starting with "_"). */
    static JsonObject pub(JsonObject o) {
        if (o == null) return null;
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return c;
    }

    static JsonArray pubList(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(pub(o));
        return a;
    }

    /** Copies src's fields onto target, except null values and the given keys. */
    static JsonObject merge(JsonObject target, JsonObject src, String... skip) {
        Set<String> sk = new HashSet<>(List.of(skip));
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (sk.contains(e.getKey()) || e.getKey().startsWith("_") || e.getValue().isJsonNull()) continue;
            target.add(e.getKey(), e.getValue().deepCopy());
        }
        return target;
    }

    /** "1,2, 3" -> [1, 2, 3] (non-numbers dropped). */
    static List<Integer> ids(String s) {
        List<Integer> out = new ArrayList<>();
        if (s == null) return out;
        for (String p : s.split("[,，;/\\s]+")) {
            Integer v = parseInt(p);
            if (v != null) out.add(v);
        }
        return out;
    }

    static List<String> parts(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) return out;
        for (String p : s.split("[,，;/]+")) {
            if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    /** PageHelper's PageInfo shape: pageNum, pageSize, pages, total, list. */
    static JsonObject page(List<JsonObject> all, Integer pageNum, Integer pageSize) {
        int num = pageNum == null || pageNum < 1 ? 1 : pageNum;
        int size = pageSize == null || pageSize < 1 ? Math.max(all.size(), 1) : pageSize;
        int total = all.size();
        int from = Math.min((num - 1) * size, total);
        int to = Math.min(from + size, total);
        JsonObject p = new JsonObject();
        p.addProperty("pageNum", num);
        p.addProperty("pageSize", size);
        p.addProperty("pages", (total + size - 1) / size);
        p.addProperty("total", total);
        p.add("list", pubList(all.subList(from, to)));
        return p;
    }

    static JsonArray pageItems(List<JsonObject> all, Integer pageNum, Integer pageSize) {
        return page(all, pageNum, pageSize).getAsJsonArray("list");
    }

    /** Millis for "1700000000000", "2024-05-01", "2024-05-01 08:30[:00]", "2024/05/01..."; -1 if none. */
    static long time(String s) {
        if (s == null) return -1;
        s = s.trim();
        if (s.matches("\\d{10,13}")) {
            long v = Long.parseLong(s);
            return s.length() == 10 ? v * 1000 : v;
        }
        try {
            return java.time.OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException ignored) {
            // not ISO 8601 with an offset
        }
        s = s.replace('/', '-').replace('T', ' ');
        String[] fmts = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};
        for (String f : fmts) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(f);
                df.setLenient(false);
                return df.parse(s).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        return -1;
    }

    /** Whether time t lies in the days [start, end] (either bound may be absent). */
    static boolean inDays(long t, String start, String end) {
        long s = time(start);
        long e = time(end);
        if (t < 0) return s < 0 && e < 0;
        if (s >= 0 && t < s) return false;
        if (e >= 0) {
            // An end given as a day includes that whole day.
            long endOfDay = end != null && end.trim().length() <= 10 && !end.trim().matches("\\d+") ? e + 86_400_000L - 1 : e;
            if (t > endOfDay) return false;
        }
        return true;
    }

    static boolean contains(JsonObject o, String key, String... fields) {
        if (key == null) return true;
        for (String f : fields) {
            String v = str(o, f);
            if (v != null && v.contains(key)) return true;
        }
        return false;
    }

    static JsonElement nul() {
        return JsonNull.INSTANCE;
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }

    /** The current user, which must be the user named by the id (or share a company as admin). */
    void mustBeSelf(Req r, Integer userId) throws Fail {
        if (userId == null || userId == num(r.me, "id")) return;
        JsonObject other = st.get("user", userId);
        if (other == null) throw new Fail("用户不存在");
        int cid = num(r.me, "companyId");
        if (cid > 0 && cid == num(other, "companyId") && num(r.me, "isSuperAdmin") == 1) return;
        throw new Fail("403", "无权操作该用户");
    }

    JsonObject user(Integer id) throws Fail {
        JsonObject u = st.get("user", id);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    /** The user named by the parameter, or the caller when the parameter is absent. */
    JsonObject userParam(Req r, String... names) throws Fail {
        Integer id = r.i(names);
        if (id == null || id <= 0) return r.me;
        return user(id);
    }
}
