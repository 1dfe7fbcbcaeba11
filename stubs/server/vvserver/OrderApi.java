// Stand-in backend (see StandInServer): car orders of the older order form (order/saveMyOrder,
// submitMyOrder, changeOrder, the home list, sent orders, detail, urge, cancel, delete, GPS log,
// travel statistics) and the car size/level dictionaries. The car company's side, which the app
// never does itself (arranging a car and driver, the trip's end, the car's GPS fixes), is reached
// through the stand-in's own paths standin/order/dispatch and standin/order/track.
package vvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class OrderApi {
    /**
     * status of an order, the codes the app's order lists read (HomeListAdapter, TraveListAdapter): 0 saved,
     * 10 submitted (waiting for a car), 12 car arranged / under way, 11 done, 1 timed out, 2 returned by the car
     * company, 15 cancelled.
     */
    static final int SAVED = 0, TIMED_OUT = 1, RETURNED = 2, SUBMITTED = 10, DONE = 11, RUNNING = 12, CANCELLED = 15;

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
            if (active(o)) throw new Fail("订单已提交");
            if (Api.num(o, "status") != SAVED) throw new Fail("订单已失效，请编辑后重新提交");
            if (!Req.present(Api.str(b, "toCompanyIds"))) throw new Fail("请选择提交的企业");
            Api.merge(o, b, "id", "orderId", "status", "userId", "companyId");
            setStatus(o, SUBMITTED);
            o.addProperty("submitTime", Store.now());
            return submitView(o);
        });
        api.on("order/failureRecord", r -> {
            // The filter of "my orders": 0 all, 1 timed out, 2 returned, 3 gone out (under way or done).
            int type = r.i(0, "orderType");
            int[][] kinds = {{}, {TIMED_OUT}, {RETURNED}, {RUNNING, DONE}};
            List<JsonObject> os = orders(r, o -> type <= 0 || type >= kinds.length || in(o, kinds[type]));
            return pageOf(os, r, "orders");
        });
        api.on("order/listHomePageOrder", r -> home(orders(r, o -> Api.num(o, "status") != CANCELLED), r));
        api.on("order/travelPlan", r -> {
            // The sent orders' filter: 0 all (saved, waiting, under way, done), 1 done, 2 waiting or under way,
            // 3 saved.
            int type = r.i(0, "orderType");
            int[][] kinds = {{SAVED, SUBMITTED, RUNNING, DONE}, {DONE}, {SUBMITTED, RUNNING}, {SAVED}};
            return home(orders(r, o -> in(o, kinds[type < 0 || type >= kinds.length ? 0 : type])), r);
        });
        api.on("order/sendOrderDetail", r -> {
            JsonObject o = mine(r, r.needInt("orderId"));
            JsonObject d = new JsonObject();
            d.add("order", view(o));
            d.add("car", carView(o));
            d.add("driver", driverView(o));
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
            if (Api.num(o, "status") == DONE) throw new Fail("订单已完成，不能取消");
            if (!active(o)) throw new Fail("订单未提交，不能取消");
            setStatus(o, CANCELLED);
            o.addProperty("cancelTime", Store.now());
            return view(o);
        });
        api.on("order/delOrder", r -> {
            List<Integer> ids = Api.ids(r.s("orderId", "ids", "id", "orderIds"));
            if (ids.isEmpty()) throw new Fail("400", "参数错误：缺少orderId");
            for (Integer id : ids) {
                if (active(mine(r, id))) throw new Fail("进行中的订单不能删除，请先取消");
            }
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
        api.on("order/travelRecords", r -> statistics(orders(r, o -> in(o, RUNNING, DONE)), r));
        api.on("order/listTravelStatistics", r -> {
            JsonObject c = api.company.companyParam(r);
            List<JsonObject> os = new ArrayList<>();
            for (JsonObject o : st.all("order")) {
                if (Api.num(o, "companyId") == Api.num(c, "companyId") && in(o, RUNNING, DONE)) os.add(o);
            }
            return statistics(os, r);
        });

        // The car company's side (stand-in paths, no token): arrange a car and driver (status 12, with
        // companyCarId and driverUserId), end the trip (11), time out (1) or return (2) the order; and the car's
        // GPS fixes while under way.
        api.open("standin/order/dispatch", r -> {
            JsonObject o = order(r.needInt("orderId"));
            int status = r.needInt("status");
            if (!active(o)) throw new Fail("订单未提交或已结束");
            if (status != RUNNING && status != DONE && status != TIMED_OUT && status != RETURNED) {
                throw new Fail("400", "参数错误：status");
            }
            Integer carId = r.i("companyCarId");
            Integer driverId = r.i("driverUserId");
            if (carId != null) {
                if (st.get("car", carId) == null) throw new Fail("车辆不存在");
                o.addProperty("_carId", carId);
            }
            if (driverId != null) {
                api.user(driverId);
                o.addProperty("_driverUserId", driverId);
            }
            if (status == RUNNING && (!o.has("_carId") || !o.has("_driverUserId"))) throw new Fail("请安排车辆和司机");
            setStatus(o, status);
            o.addProperty(status == RUNNING ? "startTime" : status == DONE ? "endTime" : "dispatchTime",
                    System.currentTimeMillis());
            return view(o);
        });
        api.open("standin/order/track", r -> {
            JsonObject o = order(r.needInt("orderId"));
            if (Api.num(o, "status") != RUNNING) throw new Fail("订单不在行程中");
            JsonObject pt = new JsonObject();
            pt.addProperty("lat", r.need("lat"));
            pt.addProperty("lon", r.need("lon"));
            pt.addProperty("time", Store.now());
            if (!o.has("_track")) o.add("_track", new JsonArray());
            o.getAsJsonArray("_track").add(pt);
            return new com.google.gson.JsonPrimitive(o.getAsJsonArray("_track").size());
        });

        api.on("car/type/car/size", r -> Api.pubList(st.all("carSize")));
        api.on("car/type/car/level", r -> {
            Map<String, JsonObject> levels = new LinkedHashMap<>();
            for (JsonObject o : st.all("carLevel")) levels.putIfAbsent(Api.str(o, "level"), o);
            return Api.pubList(levels.values());
        });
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
        if (existing != null && (active(existing) || Api.num(existing, "status") == DONE)) {
            throw new Fail("已提交的订单不能修改");
        }
        JsonObject o = existing != null ? existing : new JsonObject();
        Api.merge(o, b, "id", "orderId", "status", "userId", "companyId", "orderStatusOfSubmitted");
        // Sent as "yyyy-MM-dd HH:mm"; kept and answered as a millisecond timestamp.
        long time = Api.time(Api.str(b, "orderTime"));
        if (time >= 0) o.addProperty("orderTime", String.valueOf(time));
        // A changed order (also a timed-out, returned or cancelled one) is a saved draft again.
        setStatus(o, SAVED);
        if (existing == null) {
            o.addProperty("userId", Api.num(r.me, "id"));
            o.addProperty("companyId", Api.num(r.me, "companyId"));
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

    /** Submitted and not yet ended: waiting for a car or under way. */
    private static boolean active(JsonObject o) {
        return in(o, SUBMITTED, RUNNING);
    }

    private static boolean in(JsonObject o, int... statuses) {
        for (int s : statuses) {
            if (Api.num(o, "status") == s) return true;
        }
        return false;
    }

    /** Sets the status and its text, which the lists show (orderStatusOfSubmitted). */
    private static void setStatus(JsonObject o, int status) {
        String text;
        switch (status) {
            case SAVED: text = "已保存"; break;
            case TIMED_OUT: text = "已超时"; break;
            case RETURNED: text = "已退回"; break;
            case SUBMITTED: text = "待派车"; break;
            case DONE: text = "已完成"; break;
            case RUNNING: text = "行程中"; break;
            case CANCELLED: text = "已取消"; break;
            default: text = "";
        }
        o.addProperty("status", status);
        o.addProperty("orderStatusOfSubmitted", text);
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

    /** The order (bean.Order); license, userName, mobilePhone and photo are the arranged car's and driver's. */
    private JsonObject view(JsonObject o) {
        JsonObject v = Api.pub(o);
        v.addProperty("orderId", Api.num(o, "id"));
        JsonObject car = st.get("car", Api.intOf(o.get("_carId")));
        JsonObject driver = st.get("user", Api.intOf(o.get("_driverUserId")));
        if (car != null) v.addProperty("license", Api.str(car, "license"));
        if (driver != null) {
            v.addProperty("userName", Api.str(driver, "userName"));
            v.addProperty("mobilePhone", Api.str(driver, "mobilePhone"));
            v.addProperty("photo", Api.str(driver, "photo"));
        }
        return v;
    }

    /** SendOrderObj.Car of the arranged car, or null. */
    private JsonElement carView(JsonObject o) {
        JsonObject car = st.get("car", Api.intOf(o.get("_carId")));
        if (car == null) return Api.nul();
        JsonObject c = new JsonObject();
        c.addProperty("companyCarId", Api.num(car, "id"));
        for (String k : new String[]{"license", "model", "color", "level", "type", "name"}) c.addProperty(k, Api.str(car, k));
        c.addProperty("seats", Api.num(car, "seats"));
        c.addProperty("carCompanyName", Api.str(st.get("company", Api.num(car, "companyId")), "name"));
        return c;
    }

    /** SendOrderObj.Driver of the arranged driver (the user and the driver record), or null. */
    private JsonElement driverView(JsonObject o) {
        JsonObject u = st.get("user", Api.intOf(o.get("_driverUserId")));
        if (u == null) return Api.nul();
        JsonObject record = null;
        for (JsonObject d : st.all("driver")) if (Api.num(d, "userId") == Api.num(u, "id")) record = d;
        JsonObject d = new JsonObject();
        d.addProperty("driverId", Api.num(u, "id"));
        d.addProperty("userName", Api.str(u, "userName"));
        d.addProperty("mobilePhone", Api.str(u, "mobilePhone"));
        d.addProperty("photo", Api.str(u, "photo"));
        d.addProperty("gender", Api.num(u, "gender"));
        d.addProperty("language", Api.str(record != null && record.has("language") ? record : u, "language"));
        d.addProperty("licenseType", Api.str(record, "licenseType"));
        d.addProperty("isBindCar", o.has("_carId") ? 1 : 0);
        d.addProperty("driverCompanyName", Api.str(st.get("company", Api.num(u, "companyId")), "name"));
        return d;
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

    /**
     * TravelStatisticsOfPages: listTravelStatisticsResps (the page's TravelStatistics rows, times as millisecond
     * timestamps) and page.
     */
    private JsonElement statistics(List<JsonObject> os, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : os) {
            JsonObject car = st.get("car", Api.intOf(o.get("_carId")));
            JsonObject driver = st.get("user", Api.intOf(o.get("_driverUserId")));
            JsonArray track = o.has("_track") ? o.getAsJsonArray("_track") : new JsonArray();
            long start = o.has("startTime") ? o.get("startTime").getAsLong() : Api.time(Api.str(o, "orderTime"));
            long end = o.has("endTime") ? o.get("endTime").getAsLong() : start + Api.num(o, "preGpsTime") * 1000L;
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
            t.addProperty("timeStart", String.valueOf(start));
            t.addProperty("timeEnd", String.valueOf(end));
            t.addProperty("stExecute", Api.num(o, "status"));
            t.addProperty("gpsLog", track.toString());
            t.addProperty("distance", track.size() > 1 ? Math.round(length(track) / 100.0) / 10.0f : Api.num(o, "preGpsKm"));
            t.addProperty("license", Api.str(car, "license"));
            t.addProperty("driverName", Api.str(driver, "userName"));
            t.addProperty("driverTel", Api.str(driver, "mobilePhone"));
            t.addProperty("photo", Api.str(driver, "photo"));
            JsonObject company = car == null ? null : st.get("company", Api.num(car, "companyId"));
            t.addProperty("firstExecCompanyId", Api.str(company, "companyId"));
            t.addProperty("firstExeccompanyName", Api.str(company, "name"));
            rows.add(t);
        }
        JsonObject out = new JsonObject();
        JsonObject page = Api.page(rows, r.i("pageNum"), r.i("pageSize"));
        out.add("listTravelStatisticsResps", page.remove("list"));
        out.add("page", page);
        return out;
    }

    /** Length in metres of the GPS fixes' line. */
    private static double length(JsonArray track) {
        double m = 0;
        for (int i = 1; i < track.size(); i++) {
            JsonObject a = track.get(i - 1).getAsJsonObject();
            JsonObject b = track.get(i).getAsJsonObject();
            double lat1 = Math.toRadians(Double.parseDouble(Api.str(a, "lat")));
            double lat2 = Math.toRadians(Double.parseDouble(Api.str(b, "lat")));
            double dLat = lat2 - lat1;
            double dLon = Math.toRadians(Double.parseDouble(Api.str(b, "lon")) - Double.parseDouble(Api.str(a, "lon")));
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            m += 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
        }
        return m;
    }
}
