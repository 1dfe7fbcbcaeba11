// Stand-in backend (see StandInServer): car orders of the older order form (order/saveMyOrder,
// submitMyOrder, changeOrder, the home list, sent orders, detail, urge, cancel, delete, GPS log,
// travel statistics) and the car size/level dictionaries.
package vvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class OrderApi {
    /** status of an order. */
    static final int SAVED = 0, SUBMITTED = 1, CANCELLED = -1;

    private final Api api;
    private final Store st;

    OrderApi(Api api) {
        this.api = api;
        this.st = api.st;

        api.on("order/saveMyOrder", r -> submitView(save(r, null)));
        api.on("order/changeOrder", r -> {
            Integer id = Api.intOf(r.body().get("id"));
            if (id == null) id = Api.intOf(r.body().get("orderId"));
            return submitView(save(r, mine(r, id)));
        });
        api.on("order/submitMyOrder", r -> {
            JsonObject b = r.body();
            JsonObject o = mine(r, Api.intOf(b.get("orderId")));
            if (Api.num(o, "status") == CANCELLED) throw new Fail("订单已取消");
            if (Api.num(o, "status") >= SUBMITTED) throw new Fail("订单已提交");
            Api.merge(o, b, "id", "orderId", "status", "userId");
            o.addProperty("status", SUBMITTED);
            o.addProperty("orderStatusOfSubmitted", 1);
            o.addProperty("submitTime", Store.now());
            return submitView(o);
        });
        api.on("order/failureRecord", r -> {
            int type = r.i(0, "orderType");
            List<JsonObject> os = orders(r, o -> type == 0 || Api.num(o, "status") == type
                    || (type < 0 && Api.num(o, "status") == CANCELLED));
            return pageOf(os, r, "orders");
        });
        api.on("order/listHomePageOrder", r -> home(orders(r, o -> Api.num(o, "status") != CANCELLED), r));
        api.on("order/travelPlan", r -> {
            Integer type = r.i("orderType");
            return home(orders(r, o -> Api.num(o, "status") >= SUBMITTED
                    && (type == null || type == 0 || Api.num(o, "type") == type)), r);
        });
        api.on("order/sendOrderDetail", r -> {
            JsonObject o = order(r.needInt("orderId"));
            JsonObject d = new JsonObject();
            d.add("order", view(o));
            d.add("car", Api.nul());
            d.add("driver", Api.nul());
            return d;
        });
        api.on("order/urgeMyOrder", r -> {
            JsonObject o = mine(r, r.needInt("orderId"));
            if (Api.num(o, "status") != SUBMITTED) throw new Fail("当前订单状态不能催单");
            o.addProperty("urgeCount", Api.num(o, "urgeCount") + 1);
            o.addProperty("urgeTime", Store.now());
            return new com.google.gson.JsonPrimitive(Api.num(o, "urgeCount"));
        });
        api.on("order/cancelOrder", r -> {
            JsonObject o = mine(r, r.needInt("orderId", "id"));
            if (Api.num(o, "status") == CANCELLED) throw new Fail("订单已取消");
            o.addProperty("status", CANCELLED);
            o.addProperty("cancelTime", Store.now());
            return view(o);
        });
        api.on("order/delOrder", r -> {
            List<Integer> ids = Api.ids(r.s("orderId", "ids", "id", "orderIds"));
            if (ids.isEmpty()) throw new Fail("400", "参数错误：缺少orderId");
            for (Integer id : ids) mine(r, id);
            for (Integer id : ids) st.remove("order", id);
            return Api.text(String.valueOf(ids.size()));
        });
        api.on("order/getGpsLog", r -> {
            Integer id = r.needInt("orderId");
            JsonObject o = st.get("order", id);
            if (o == null) o = st.get("plan", id);
            if (o == null) throw new Fail("订单不存在");
            return o.has("_track") ? o.get("_track").deepCopy() : new JsonArray();
        });
        api.on("order/travelRecords", r -> statistics(orders(r, o -> Api.num(o, "status") >= SUBMITTED), r));
        api.on("order/listTravelStatistics", r -> {
            JsonObject c = api.company.companyParam(r);
            List<JsonObject> os = new ArrayList<>();
            for (JsonObject o : st.all("order")) {
                if (Api.num(o, "companyId") == Api.num(c, "companyId") && Api.num(o, "status") >= SUBMITTED) os.add(o);
            }
            return statistics(os, r);
        });

        api.on("car/type/car/size", r -> Api.pubList(st.all("carSize")));
        api.on("car/type/car/level", r -> Api.pubList(st.all("carLevel")));
        api.on("order/listType", r -> {
            Set<String> s = new LinkedHashSet<>();
            for (JsonObject o : st.all("carSize")) s.add(Api.str(o, "size"));
            JsonArray a = new JsonArray();
            s.forEach(a::add);
            return a;
        });
        api.on("order/listLevelByType", r -> {
            String type = r.s("type");
            Set<String> s = new LinkedHashSet<>();
            for (JsonObject o : st.all("carLevel")) {
                if (type == null || type.equals(Api.str(o, "type"))) s.add(Api.str(o, "level"));
            }
            JsonArray a = new JsonArray();
            s.forEach(a::add);
            return a;
        });
    }

    private JsonObject save(Req r, JsonObject existing) throws Fail {
        JsonObject b = r.body();
        if (existing == null && !Req.present(Api.str(b, "sname")) && !Req.present(Api.str(b, "orderTime"))) {
            throw new Fail("请填写用车时间和出发地");
        }
        if (existing != null && Api.num(existing, "status") != SAVED) throw new Fail("已提交的订单不能修改");
        JsonObject o = existing != null ? existing : new JsonObject();
        Api.merge(o, b, "id", "orderId", "status", "userId", "companyId");
        if (existing == null) {
            o.addProperty("userId", Api.num(r.me, "id"));
            o.addProperty("companyId", Api.num(r.me, "companyId"));
            o.addProperty("status", SAVED);
            o.addProperty("orderStatusOfSubmitted", 0);
            st.insert("order", o);
            o.addProperty("orderId", Api.num(o, "id"));
        }
        return o;
    }

    private JsonObject order(Integer id) throws Fail {
        JsonObject o = st.get("order", id);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    private JsonObject mine(Req r, Integer id) throws Fail {
        JsonObject o = order(id);
        boolean admin = Api.num(r.me, "isSuperAdmin") == 1 && Api.num(r.me, "companyId") == Api.num(o, "companyId");
        if (Api.num(o, "userId") != Api.num(r.me, "id") && !admin) throw new Fail("403", "无权操作该订单");
        return o;
    }

    /** The user's (userId, else the caller's) orders matching keep and the day orderTime, newest first. */
    private List<JsonObject> orders(Req r, Predicate<JsonObject> keep) throws Fail {
        int uid = r.i(Api.num(r.me, "id"), "userId");
        api.mustBeSelf(r, uid);
        String day = r.s("orderTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.all("order")) {
            if (Api.num(o, "userId") != uid || !keep.test(o)) continue;
            if (day != null && !Api.inDays(Api.time(Api.str(o, "orderTime")), day, day)) continue;
            out.add(0, o);
        }
        return out;
    }

    private JsonObject view(JsonObject o) {
        JsonObject v = Api.pub(o);
        JsonObject u = st.get("user", Api.num(o, "userId"));
        v.addProperty("orderId", Api.num(o, "id"));
        v.addProperty("userName", Api.str(u, "userName"));
        v.addProperty("mobilePhone", Api.str(u, "mobilePhone"));
        v.addProperty("photo", Api.str(u, "photo"));
        return v;
    }

    private JsonObject submitView(JsonObject o) {
        JsonObject v = view(o);
        v.addProperty("orderId", Api.num(o, "id"));
        return v;
    }

    private JsonObject pageOf(List<JsonObject> os, Req r, String key) {
        JsonObject page = Api.page(os, r.i("pageNum"), r.i("pageSize"));
        JsonArray items = new JsonArray();
        int from = (Api.num(page, "pageNum") - 1) * Api.num(page, "pageSize");
        for (int i = from; i < Math.min(os.size(), from + Api.num(page, "pageSize")); i++) items.add(view(os.get(i)));
        page.remove("list");
        JsonObject out = new JsonObject();
        out.add(key, items);
        out.add("page", page);
        return out;
    }

    /** HomeListObj: orders, page, and the page numbers at the top level as well. */
    private JsonElement home(List<JsonObject> os, Req r) {
        JsonObject out = pageOf(os, r, "orders");
        for (String k : new String[]{"pageNum", "pageSize", "pages", "total"}) {
            out.add(k, out.getAsJsonObject("page").get(k));
        }
        return out;
    }

    /** TravelStatisticsOfPages: page (PageInfo with list) of TravelStatistics rows. */
    private JsonElement statistics(List<JsonObject> os, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : os) {
            JsonObject t = new JsonObject();
            t.addProperty("orderId", Api.num(o, "id"));
            t.addProperty("addressStart", Api.str(o, "sname"));
            t.addProperty("addressStartLat", Api.str(o, "slat"));
            t.addProperty("addressStartLon", Api.str(o, "slon"));
            t.addProperty("addressEnd", Api.str(o, "dname"));
            t.addProperty("addressEndLat", Api.str(o, "dlat"));
            t.addProperty("addressEndLon", Api.str(o, "dlon"));
            for (String k : new String[]{"fmidName", "fmidLat", "fmidLon", "smidName", "smidLat", "smidLon", "tmidName",
                    "tmidLat", "tmidLon", "contact", "contactTel"}) {
                t.addProperty(k, Api.str(o, k));
            }
            t.addProperty("timeStart", Api.str(o, "orderTime"));
            t.addProperty("timeEnd", Api.str(o, "cancelTime"));
            t.addProperty("stExecute", Api.num(o, "status"));
            t.addProperty("gpsLog", o.has("_track") ? o.get("_track").toString() : "[]");
            rows.add(t);
        }
        JsonObject out = new JsonObject();
        out.add("page", Api.page(rows, r.i("pageNum"), r.i("pageSize")));
        return out;
    }
}
