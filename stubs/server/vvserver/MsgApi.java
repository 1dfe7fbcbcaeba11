// Stand-in backend (see StandInServer): the message box (sms/person/msg/*, sms/midground/msg/*).
// Messages are made by the other groups when something happens to a user's plan, application or
// invitation; the box counts, lists (by kind and day), marks read, deletes (a flag: deleted
// messages leave the lists and counts), and opens the details.
package vvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MsgApi {
    /** Message kinds: trips (travelRelated), VV rent lines (vvRentLine), work tasks (workTask). */
    static final int TRAVEL = 1, RENT = 2, WORK = 3;

    private final Api api;
    private final Store st;

    MsgApi(Api api) {
        this.api = api;
        this.st = api.st;

        api.on("sms/person/msg/countPersonMsg", r -> {
            int uid = r.i(Api.num(r.me, "id"), "userId");
            int travel = 0, rent = 0, work = 0;
            for (JsonObject m : mine(uid)) {
                if (Api.num(m, "isRead") == 1) continue;
                int k = Api.num(m, "kind");
                if (k == TRAVEL) travel++;
                else if (k == RENT) rent++;
                else work++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("countPersonMsg", travel + rent + work);
            o.addProperty("countTravelRelated", travel);
            o.addProperty("countVvRentLine", rent);
            o.addProperty("countWorkTas", work);
            o.addProperty("countWorkTask", work);
            return o;
        });
        api.on("sms/person/msg/travelRelated", r -> list(r, TRAVEL, "travelRelatedVos"));
        api.on("sms/person/msg/vvRentLine", r -> list(r, RENT, "vvRentLineVos"));
        api.on("sms/person/msg/workTask", r -> list(r, WORK, "workTaskVos"));
        api.on("sms/person/msg/batchDelMsg", r -> {
            int n = 0;
            for (Integer id : Api.ids(r.need("msgIds", "ids"))) {
                JsonObject m = st.get("msg", id);
                if (m != null && Api.num(m, "userId") == Api.num(r.me, "id") && Api.num(m, "isDel") == 0) {
                    m.addProperty("isDel", 1);
                    n++;
                }
            }
            if (n == 0) throw new Fail("消息不存在");
            return new com.google.gson.JsonPrimitive(n);
        });
        api.on("sms/midground/msg/batchIsRead", r -> {
            int n = 0;
            for (Integer id : Api.ids(r.need("ids", "msgIds"))) {
                JsonObject m = st.get("msg", id);
                if (m != null && Api.num(m, "userId") == Api.num(r.me, "id") && Api.num(m, "isDel") == 0) {
                    m.addProperty("isRead", 1);
                    n++;
                }
            }
            if (n == 0) throw new Fail("消息不存在");
            return new com.google.gson.JsonPrimitive(n);
        });
        api.on("sms/person/msg/useMsgDetail", r -> planDetail(r.needInt("otherid")));
        api.on("sms/person/msg/travelApprovalDetail", r -> planDetail(r.needInt("otherid")));
        api.on("sms/person/msg/arrangeMsgDetail", r -> planDetail(r.needInt("otherid")));
        api.on("sms/person/msg/replyMsgDetail", r -> {
            JsonObject o = planDetail(r.needInt("otherid"));
            JsonObject p = st.get("plan", r.needInt("otherid"));
            JsonObject a = p.has("approval") && p.get("approval").isJsonObject() ? p.getAsJsonObject("approval") : null;
            o.addProperty("approval", a == null ? 0 : Api.num(a, "result") == 1 ? 1 : 2);
            o.addProperty("operator", Api.str(a, "name"));
            o.addProperty("operateTime", a == null ? null : String.valueOf(Api.time(Api.str(a, "auditTime"))));
            o.addProperty("advice", Api.str(a, "msg"));
            return o;
        });
        api.on("sms/person/msg/changeMsgDetail", r -> {
            JsonObject m = st.get("msg", r.needInt("msgId"));
            if (m == null || Api.num(m, "userId") != Api.num(r.me, "id") || Api.num(m, "isDel") == 1) throw new Fail("消息不存在");
            JsonObject o = planDetail(Api.num(m, "otherid"));
            JsonObject p = st.get("plan", Api.num(m, "otherid"));
            o.addProperty("isEdit", Api.num(p, "isEditable"));
            o.add("logOrderEdits", p.has("_notes") ? p.get("_notes").deepCopy() : new JsonArray());
            return o;
        });
        api.on("sms/person/msg/planContent", r -> {
            String sn = r.need("seriaNo", "serialNo");
            for (JsonObject p : st.all("plan")) {
                if (sn.equals(Api.str(p, "serialNo"))) return planDetail(Api.num(p, "id"));
            }
            throw new Fail("计划不存在");
        });
    }

    /** Puts a message into a user's box. */
    void send(int userId, int kind, int type, int otherId, String content) {
        if (userId <= 0) return;
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("kind", kind);
        m.addProperty("stypep", kind);
        m.addProperty("sstypep", type);
        m.addProperty("otherid", otherId);
        JsonObject p = kind == TRAVEL ? st.get("plan", otherId) : null;
        // Trip messages start with the plan's number in brackets (the list shows it apart).
        m.addProperty("content", p == null ? content : "(" + Api.str(p, "serialNo") + ")" + content);
        m.addProperty("isRead", 0);
        m.addProperty("isDel", 0);
        st.insert("msg", m);
        m.addProperty("msgId", Api.num(m, "id"));
        JsonObject notice = Api.pub(m);
        notice.addProperty("type", kind);
        api.server.push(userId, notice);
    }

    private List<JsonObject> mine(int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.all("msg")) if (Api.num(m, "userId") == uid && Api.num(m, "isDel") == 0) out.add(0, m);
        return out;
    }

    private JsonElement list(Req r, int kind, String key) throws Fail {
        int uid = r.i(Api.num(r.me, "id"), "userId");
        api.mustBeSelf(r, uid);
        String day = r.s("date");
        List<JsonObject> ms = new ArrayList<>();
        for (JsonObject m : mine(uid)) {
            if (Api.num(m, "kind") != kind) continue;
            if (day != null && !Api.inDays(Api.time(Api.str(m, "createTime")), day, day)) continue;
            ms.add(row(m));
        }
        JsonObject page = Api.page(ms, r.i("pageNum"), r.i("pageSize"));
        JsonObject o = new JsonObject();
        o.add(key, page.get("list"));
        page.remove("list");
        o.add("page", page);
        return o;
    }

    /**
     * A list row: the time in millis, and for trip messages the state of the plan now (status 9 in use,
     * 10 ended; executeStatus the driver's progress: 2 set out, 3 arrived, 4 passenger on board).
     */
    private JsonObject row(JsonObject m) {
        JsonObject o = Api.pub(m);
        o.addProperty("createTime", String.valueOf(Api.time(Api.str(m, "createTime"))));
        JsonObject p = Api.num(m, "kind") == TRAVEL ? st.get("plan", Api.num(m, "otherid")) : null;
        int exec = Api.num(p, "execStatus");
        int s = PlanApi.status(p);
        o.addProperty("status", p == null ? 0 : s == PlanApi.ENDED ? 10 : s == PlanApi.USING ? 9 : 0);
        o.addProperty("executeStatus", exec);
        return o;
    }

    /** A plan flattened the way the message detail beans read it (stops as text). */
    private JsonObject planDetail(Integer planId) throws Fail {
        JsonObject p = st.get("plan", planId);
        if (p == null) throw new Fail("计划不存在");
        JsonObject o = Api.pub(p);
        StringBuilder stops = new StringBuilder();
        if (p.has("stops") && p.get("stops").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("stops")) {
                if (e.isJsonObject() && Api.str(e.getAsJsonObject(), "name") != null) {
                    if (stops.length() > 0) stops.append("，");
                    stops.append(Api.str(e.getAsJsonObject(), "name"));
                }
            }
        }
        o.addProperty("stops", stops.toString());
        o.add("ordersUsers", p.has("users") ? p.get("users").deepCopy() : new JsonArray());
        o.remove("users");
        o.remove("approval");
        if (o.has("useType") && Api.intOf(o.get("useType")) == null) o.remove("useType");
        JsonObject book = st.get("user", Api.num(p, "bookUser"));
        JsonObject user = st.get("user", Api.num(p, "user"));
        o.addProperty("bookUserDetail", Api.str(book, "userName"));
        o.addProperty("bookUserMobile", Api.str(book, "mobilePhone"));
        if (!Req.present(Api.str(o, "userDetail"))) o.addProperty("userDetail", Api.str(user, "userName"));
        if (!Req.present(Api.str(o, "userMobile"))) o.addProperty("userMobile", Api.str(user, "mobilePhone"));
        o.addProperty("userName", Api.str(user, "userName"));
        JsonObject c = st.get("company", Api.num(p, "fromCompany"));
        o.addProperty("fromCompanyDetail", c == null ? null : StandInServer.GSON.toJson(api.company.companyView(c)));
        o.addProperty("createTime", Api.time(Api.str(p, "createTime")));
        o.addProperty("current", Api.str(p, "currency"));
        arrangement(p, o);
        return o;
    }

    /** A company car as MsgCarDetail reads it (brand, level, seats as size, photo, owner 0 company / 2 other). */
    JsonObject carDetail(JsonObject car) {
        JsonObject o = Api.pub(car);
        o.addProperty("companyCarId", Api.num(car, "id"));
        o.addProperty("brand", Api.str(car, "mname"));
        o.addProperty("level", Api.str(car, "model"));
        o.addProperty("size", Api.num(car, "seats") > 0 ? Api.num(car, "seats") + "座" : null);
        o.addProperty("bodyPic", Api.str(car, "carPhoto"));
        o.addProperty("ownerType", Api.num(car, "companyId") > 0 ? "0" : "2");
        return o;
    }

    /**
     * The driver, car and follow-up person the plan was arranged with, under the detail beans' names: from
     * the stored driver / car that driverInfo.driverUserId / carInfo.companyCarId name, else as given.
     */
    private void arrangement(JsonObject p, JsonObject o) {
        JsonObject di = p.has("driverInfo") && p.get("driverInfo").isJsonObject() ? p.getAsJsonObject("driverInfo") : null;
        if (di != null) {
            JsonObject u = st.get("user", Api.num(di, "driverUserId"));
            JsonObject d = null;
            for (JsonObject x : st.all("driver")) if (u != null && Api.num(x, "userId") == Api.num(u, "id")) d = x;
            JsonObject v = Api.pub(di);
            if (u != null) {
                v.addProperty("dname", Req.present(Api.str(u, "fullName")) ? Api.str(u, "fullName") : Api.str(u, "userName"));
                v.addProperty("gender", Api.num(u, "gender"));
                v.addProperty("mobile", Api.str(u, "mobilePhone"));
                for (String k : new String[]{"language", "type", "driveLience"}) v.addProperty(k, Api.str(d, k));
                long first = Api.time(Api.str(d, "firstissue"));
                if (first >= 0) v.addProperty("driveAge", (int) ((System.currentTimeMillis() - first) / (30.44 * 86_400_000L)));
            }
            for (String k : new String[]{"dname", "gender", "mobile", "language", "type", "driveLience", "photo"}) {
                if (v.has(k)) o.add(k, v.get(k));
            }
            o.addProperty("driverId", Api.num(v, "driverUserId"));
            o.addProperty("diverUserId", Api.num(v, "driverUserId"));
            // Driving experience in months (the screens show it with 月).
            o.addProperty("driveYears", Api.num(v, "driveAge"));
            o.addProperty("drExp", Api.num(v, "driveAge"));
        }
        JsonObject ci = p.has("carInfo") && p.get("carInfo").isJsonObject() ? p.getAsJsonObject("carInfo") : null;
        if (ci != null) {
            JsonObject car = st.get("car", Api.num(ci, "companyCarId"));
            JsonObject v = car != null ? carDetail(car) : Api.pub(ci);
            for (String k : new String[]{"companyCarId", "license", "brand", "level", "size", "bodyColor"}) {
                if (v.has(k)) o.add(k, v.get(k));
            }
        }
        JsonObject crm = st.get("user", Api.num(p, "crmUser"));
        if (crm != null) o.addProperty("crmDetail", Api.str(crm, "mobilePhone"));
    }
}
