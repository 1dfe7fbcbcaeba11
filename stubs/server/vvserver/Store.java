// Stand-in backend (see StandInServer): the in-memory store — tables of JSON records keyed by id,
// login tokens, SMS codes, stored objects and the current release. Callers hold the store's lock.
package vvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    /** SMS codes stay valid this long. */
    static final long CODE_TTL_MS = 10 * 60 * 1000L;

    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> (type -> code record). */
    private final Map<String, Map<Integer, Code>> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, StoredObject> objects = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    JsonObject version;
    byte[] apk;

    static final class Code {
        final String code;
        final long made;

        Code(String code, long made) {
            this.code = code;
            this.made = made;
        }
    }

    static final class StoredObject {
        final byte[] bytes;
        final String type;
        final String etag;

        StoredObject(byte[] bytes, String type, String etag) {
            this.bytes = bytes;
            this.type = type;
            this.etag = etag;
        }
    }

    Store() {
        setVersion(1, 0, 0, "首个版本", StandInServer.utf8("vvuser stand-in release 1.0.0\n"));
        seedDictionaries();
    }

    Map<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    int nextId(String table) {
        int start = "user".equals(table) ? 10000 : 0;
        int id = seq.getOrDefault(table, start) + 1;
        seq.put(table, id);
        return id;
    }

    /** Stores the record under its "id" (made when absent) and returns it. */
    JsonObject insert(String table, JsonObject rec) {
        Integer id = Api.intOf(rec.get("id"));
        if (id == null || id <= 0) {
            id = nextId(table);
            rec.addProperty("id", id);
        } else if (id > seq.getOrDefault(table, 0)) {
            seq.put(table, id);
        }
        if (!rec.has("createTime")) rec.addProperty("createTime", now());
        table(table).put(id, rec);
        return rec;
    }

    JsonObject get(String table, Integer id) {
        return id == null ? null : table(table).get(id);
    }

    JsonObject remove(String table, Integer id) {
        return id == null ? null : table(table).remove(id);
    }

    List<JsonObject> all(String table) {
        return new ArrayList<>(table(table).values());
    }

    JsonObject userByPhone(String phone) {
        if (phone == null) return null;
        for (JsonObject u : table("user").values()) {
            if (phone.equals(Api.str(u, "mobilePhone"))) return u;
        }
        return null;
    }

    String newToken(int userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    /** Makes a 6-digit code (never starting with 0, since some callers send it as an int). */
    String makeCode(String phone, int type) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.computeIfAbsent(phone, k -> new HashMap<>()).put(type, new Code(code, System.currentTimeMillis()));
        lastCodes.put(phone, code);
        return code;
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** null when the code matches a live code for the phone, else the refusal message. */
    String checkCode(String phone, String code) {
        Map<Integer, Code> m = codes.get(phone);
        if (m == null || m.isEmpty()) return "请先获取验证码";
        boolean expired = false;
        for (Code c : m.values()) {
            if (c.code.equals(code == null ? null : code.trim())) {
                if (System.currentTimeMillis() - c.made > CODE_TTL_MS) expired = true;
                else return null;
            }
        }
        return expired ? "验证码已过期" : "验证码错误";
    }

    /** Makes the phone's live codes as old as if they had been sent ms earlier. */
    void ageCodes(String phone, long ms) {
        Map<Integer, Code> m = codes.get(phone);
        if (m != null) m.replaceAll((type, c) -> new Code(c.code, c.made - ms));
    }

    /** A code is used up once it has signed someone in, registered or reset a password. */
    void useCode(String phone, String code) {
        Map<Integer, Code> m = codes.get(phone);
        if (m != null) m.values().removeIf(c -> c.code.equals(code));
    }

    void setVersion(int major, int minor, int patch, String note, byte[] bytes) {
        JsonObject v = new JsonObject();
        v.addProperty("lversion", major);
        v.addProperty("mversion", minor);
        v.addProperty("sversion", patch);
        v.addProperty("note", note);
        v.addProperty("createTime", now());
        version = v;
        apk = bytes;
    }

    /**
     * The car size and level dictionaries the server keeps as reference data (the app only reads
     * them: getCarSize, getCarLevel, listType, listLevelByType).
     */
    private void seedDictionaries() {
        String[][] sizes = {{"小型车", "1", "4"}, {"中型车", "5", "7"}, {"大型车", "8", "19"}, {"客车", "20", "55"}};
        for (String[] s : sizes) {
            JsonObject o = new JsonObject();
            o.addProperty("size", s[0]);
            o.addProperty("capMin", Integer.parseInt(s[1]));
            o.addProperty("capMax", Integer.parseInt(s[2]));
            o.addProperty("capacity", s[1] + "-" + s[2] + "人");
            insert("carSize", o);
        }
        String[][] levels = {{"经济型", "小型车"}, {"舒适型", "小型车"}, {"商务型", "中型车"}, {"豪华型", "小型车"},
                {"商务型", "大型车"}, {"大巴", "客车"}};
        for (String[] l : levels) {
            JsonObject o = new JsonObject();
            o.addProperty("level", l[0]);
            o.addProperty("type", l[1]);
            insert("carLevel", o);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
