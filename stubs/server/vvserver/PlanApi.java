// Stand-in backend (see StandInServer): travel plans (order/order/*, order/person/*, order/i/am/*,
// order/ops/*) — add, edit, submit for approval, approve/refuse, start, end, cancel, delete, change
// time/place, the index of the day, the booker/passenger/companion lists, failed records, plan
// notes, order-by-other, and the memo calendar tips (order/tip/*).
package vvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

final class PlanApi {
    /**
     * status as the app's plan lists and tabs read it (IAm*PagerAdapter, MainActivity's process labels): 0 in
     * approval, 1 refused, 2 to be arranged, 3 self-arranged, 4 arranged (car and driver), 5 to use, 6 in use,
     * 7 ended, 8 cancelled, 11 not submitted. A self-arranged plan keeps status 3 and its progress in pstatus
     * (0 in approval, 1 to use, 4 refused, 5 used); for the others pstatus equals status.
     */
    static final int APPROVING = 0, REFUSED = 1, ARRANGING = 2, SELF = 3, ARRANGED = 4, TO_USE = 5, USING = 6,
            ENDED = 7, CANCELLED = 8, NEW = 11;
    static final int SELF_APPROVING = 0, SELF_TO_USE = 1, SELF_REFUSED = 4, SELF_USED = 5;

    private final Api api;
    private final Store st;

    PlanApi(Api api) {
        this.api = api;
        this.st = api.st;

        api.on("order/order/plan/add", r -> new com.google.gson.JsonPrimitive(Api.num(add(r, NEW, "新增计划"), "id")));
        api.on("order/order/business/travel", r -> Api.text(String.valueOf(Api.num(add(r, selfArranged(r.body())
                ? SELF : APPROVING, "提交出差申请"), "id"))));
        api.on("order/order/help/customer/add", r -> Api.text(String.valueOf(Api.num(addForCustomer(r), "id"))));
        api.on("order/order/plan/update", this::edit);
        api.on("order/person/order/up", this::edit);
        api.on("order/order/travel/submit", r -> {
            JsonObject b = r.body();
            List<Integer> ids = Api.ids(Api.str(b, "ids") != null ? Api.str(b, "ids") : r.s("ids", "id"));
            if (ids.isEmpty()) throw new Fail("请选择要提交的计划");
            JsonArray out = new JsonArray();
            for (Integer id : ids) {
                JsonObject p = plan(id);
                mustTouch(r, p);
                if (status(p) != NEW && status(p) != REFUSED && !(status(p) == SELF && Api.num(p, "pstatus") == SELF_REFUSED)) {
                    throw new Fail("该计划已提交");
                }
                Api.merge(p, b, "id", "ids", "status", "pstatus", "process", "user", "bookUser", "fromCompany");
                passenger(p);
                p.remove("approval");
                setStatus(p, selfArranged(p) ? SELF : APPROVING, r, "提交审批");
                notifyApprovers(p);
                out.add(Api.num(p, "id"));
            }
            return out;
        });
        api.on("order/order/travel/plan", r -> trips(filter(r, p -> involves(p, uid(r), false)
                && status(p) == NEW && !failed(p)), r, false));
        api.on("order/order/travel/plan/tail", r -> info(plan(r.needInt("id"))));
        api.on("order/order/plug/in/detail", r -> info(plan(r.needInt("id"))));
        api.on("order/order/detail/extend", r -> persons(plan(r.needInt("id"))));
        api.on("order/person/order/note", r -> {
            JsonObject p = plan(r.needInt("id"));
            JsonArray notes = p.has("_notes") ? p.getAsJsonArray("_notes").deepCopy() : new JsonArray();
            return notes;
        });
        api.on("order/persen/order/executing", r -> {
            int uid = uid(r);
            for (JsonObject p : st.all("plan")) {
                if (status(p) == USING && involves(p, uid, true)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Api.num(p, "id"));
                    o.addProperty("status", Api.num(p, "execStatus"));
                    o.addProperty("process", Api.str(p, "process"));
                    return o;
                }
            }
            throw new Fail("当前没有正在执行的计划");
        });
        api.on("order/person/index", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : filter(r, p -> involves(p, uid(r), true) && status(p) != CANCELLED)) {
                a.add(indexView(p));
            }
            return a;
        });
        api.on("order/person/calendar/order", r -> {
            String day = r.s("time");
            JsonArray a = new JsonArray();
            for (JsonObject p : st.all("plan")) {
                if (involves(p, uid(r), true) && status(p) != CANCELLED
                        && Api.inDays(startMillis(p), day, day)) {
                    a.add(indexView(p));
                }
            }
            return a;
        });
        api.on("order/order/fail/record", r -> failRecord(filter(r, p -> involves(p, uid(r), false) && failed(p)), r));
        api.on("order/i/am/book/person", r -> failRecord(withStatus(r, filter(r, p -> Api.num(p, "bookUser") == uid(r)
                && submitted(p))), r));
        api.on("order/i/am/use/person", r -> failRecord(withStatus(r, filter(r, p -> Api.num(p, "user") == uid(r)
                && submitted(p))), r));
        api.on("order/i/am/follow/person", r -> failRecord(withStatus(r, filter(r, p -> isCompanion(p, r.me)
                && submitted(p))), r));
        api.on("order/order/other/plug/in", r -> {
            List<JsonObject> ps = filter(r, p -> Api.num(p, "user") == uid(r) && Api.num(p, "bookUser") != uid(r)
                    && status(p) != CANCELLED);
            JsonObject page = Api.page(ps, r.i("pageNum"), r.i("pageSize"));
            JsonArray orders = new JsonArray();
            int from = (Api.num(page, "pageNum") - 1) * Api.num(page, "pageSize");
            for (int i = from; i < Math.min(ps.size(), from + Api.num(page, "pageSize")); i++) orders.add(opmView(ps.get(i)));
            page.remove("list");
            JsonObject o = new JsonObject();
            o.add("orders", orders);
            o.add("page", page);
            return o;
        });
        api.on("order/order/travel/approval", r -> {
            int cid = r.i(Api.num(r.me, "companyId"), "cid");
            if (Api.num(r.me, "companyId") != cid || Api.num(r.me, "isSuperAdmin") != 1) {
                throw new Fail("403", "只有企业管理员可以审批");
            }
            List<JsonObject> ps = new ArrayList<>();
            for (JsonObject p : st.all("plan")) {
                if (approving(p) && Api.num(p, "fromCompany") == cid) ps.add(p);
            }
            return trips(ps, r, false);
        });
        // The approver's view: the plan with the applicant (passenger) as a Person in JSON text under userDetail.
        api.on("order/order/travel/approval/detail", r -> {
            JsonObject p = plan(r.needInt("oid", "id"));
            mustTouch(r, p);
            JsonObject o = info(p);
            JsonObject user = st.get("user", Api.num(p, "user"));
            o.getAsJsonObject("order").addProperty("userDetail", user == null ? null : StandInServer.GSON.toJson(person(user)));
            return o;
        });
        api.on("order/order/approval/pass", r -> approve(r, true));
        api.on("order/order/approval/refuse", r -> approve(r, false));

        // State changes on one or several plans.
        api.on("order/order/fail/del", r -> delete(r, true));
        api.on("order/order/del", r -> delete(r, false));
        // A failed (cancelled, expired) or refused plan goes back into the plan list, unsubmitted.
        api.on("order/person/add/plan", r -> each(r, "id", p -> {
            if (!failed(p) && !refused(p)) throw new Fail("该计划不能加入计划");
            p.remove("approval");
            p.addProperty("isApproval", 0);
            setStatus(p, NEW, r, "重新加入计划");
        }));
        api.on("order/order/new/no", r -> each(r, "oids", p -> setStatus(p, REFUSED, r, note("不接受计划", r))));
        api.on("order/order/plan/again", r -> each(r, "id", p -> {
            if (status(p) != ARRANGED) throw new Fail("该计划不在已安排状态");
            p.remove("carInfo");
            p.remove("driverInfo");
            setStatus(p, ARRANGING, r, note("要求重新安排", r));
        }));
        api.on("order/ops/order/cancel", r -> each(r, "ids", p -> {
            int s = status(p);
            if (s == USING || s == ENDED || s == CANCELLED || (s == SELF && Api.num(p, "pstatus") == SELF_USED)) {
                throw new Fail("该计划当前状态不能取消");
            }
            p.add("approval", decision(r, note("取消计划", r)));
            setStatus(p, CANCELLED, r, note("取消计划", r));
            sms(r, p, "您的计划已取消");
        }));
        // The passenger leaves a plan another booked for them; with isAdd=1 it goes into their own plan list.
        api.on("order/person/plug/in/cancel", r -> each(r, "id", p -> {
            if (Api.num(p, "user") != Api.num(r.me, "id")) throw new Fail("403", "只能取消他人为您代入的计划");
            if (status(p) == USING || status(p) == ENDED) throw new Fail("该计划当前状态不能取消");
            setStatus(p, CANCELLED, r, "取消他人安排的计划");
            if ("1".equals(r.s("isAdd"))) {
                JsonObject copy = Api.merge(new JsonObject(), p, "id", "serialNo", "status", "pstatus", "process",
                        "approval", "carInfo", "driverInfo", "execStatus", "fare", "createTime", "bookUser", "fromCompany");
                copy.addProperty("bookUser", Api.num(r.me, "id"));
                store(copy, r, NEW, "由他人代入的计划加入");
            }
        }));
        api.on("order/ops/notice/plan", r -> each(r, "ids", p -> {
            addNote(p, r, "计划变更提醒");
            notifyUsers(p, r, 8, "您的计划正在安排中");
            sms(r, p, "您的计划有变更");
        }));
        api.on("order/order/notice/driver/start", r -> each(r, "ids", p -> {
            addNote(p, r, "已提醒司机出发" + (Req.present(r.s("sys")) ? "(" + r.s("sys") + ")" : ""));
            pushTrip(p, 60);
            sms(r, p, "请司机准时出发");
        }));
        api.on("order/order/help/customer/sure", r -> each(r, "ids", p -> {
            if (status(p) != ARRANGED) throw new Fail("该计划不在已安排状态");
            p.addProperty("customerSure", 1);
            setStatus(p, TO_USE, r, "确认安排");
        }));
        api.on("order/order/person/end", r -> each(r, "id", p -> {
            if (status(p) != USING) throw new Fail("该计划不在使用中");
            setStatus(p, ENDED, r, "计划已结束");
            p.addProperty("realEndTime", System.currentTimeMillis());
            pushTrip(p, 64);
        }));
        // A self-arranged plan that passed approval starts; it is then used.
        api.on("order/person/self/start", r -> each(r, "id", p -> {
            if (status(p) != SELF || Api.num(p, "pstatus") != SELF_TO_USE) throw new Fail("该计划不能开始出行");
            setStatus(p, SELF, SELF_USED, r, "开始出行");
            pushTrip(p, 62);
        }));
        api.on("order/person/order/start/change", r -> each(r, "id", p -> {
            place(p, r);
            time(p, r);
            addNote(p, r, "更改时间和地点");
            notifyUsers(p, r, 20, "您的计划时间和地点已变更");
        }));
        api.on("order/person/order/time/change", r -> each(r, "id", p -> {
            time(p, r);
            addNote(p, r, "更改时间");
            notifyUsers(p, r, 20, "您的计划时间已变更");
        }));
        api.on("order/person/order/addr/change", r -> each(r, "id", p -> {
            place(p, r);
            addNote(p, r, "更改地点");
            notifyUsers(p, r, 20, "您的计划地点已变更");
        }));
        api.on("order/person/order/current/stop", r -> each(r, "id", p -> {
            JsonObject pt = new JsonObject();
            pt.addProperty("lat", r.need("lat"));
            pt.addProperty("lon", r.need("lon"));
            pt.addProperty("addr", r.s("addr"));
            pt.addProperty("time", Store.now());
            if (!p.has("_track")) p.add("_track", new JsonArray());
            p.getAsJsonArray("_track").add(pt);
            p.add("currentStop", pt.deepCopy());
        }));
        api.on("order/persen/ask/driver/wait", r -> each(r, "oid", p -> addNote(p, r, "请司机等待" + r.i(0, "time") + "分钟")));

        // The dispatcher's and the driver's side, which no screen of this app drives: arranging a car and
        // driver for a plan to be arranged (carInfo, driverInfo; companyCarId / driverUserId name a stored car /
        // driver; crmUser the follow-up person: status 4), and the driver's progress (execStatus 2 set out, 3
        // arrived, 4 passenger on board, 5 at the destination: the plan is in use), pushed as 58 + execStatus.
        api.open("standin/plan/arrange", r -> {
            r.me = null; // the dispatcher, not a user of this app
            JsonObject b = r.body();
            JsonObject p = plan(Api.intOf(b.get("id")));
            if (status(p) != ARRANGING) throw new Fail("该计划不在待安排状态");
            if (!b.has("carInfo") || !b.has("driverInfo")) throw new Fail("400", "参数错误：carInfo/driverInfo");
            p.add("carInfo", b.getAsJsonObject("carInfo").deepCopy());
            p.add("driverInfo", b.getAsJsonObject("driverInfo").deepCopy());
            if (Api.intOf(b.get("crmUser")) != null) p.addProperty("crmUser", Api.intOf(b.get("crmUser")));
            setStatus(p, ARRANGED, r, "已安排车辆和司机");
            notifyUsers(p, r, 10, "您的计划已安排车辆和司机");
            return Api.pub(p);
        });
        api.open("standin/plan/driver", r -> {
            r.me = null; // the driver's app
            JsonObject p = plan(Api.intOf(r.body().get("id")));
            int exec = Api.num(r.body(), "execStatus");
            if (status(p) != TO_USE && status(p) != USING) throw new Fail("该计划不在待使用或使用中状态");
            if (exec < 2 || exec > 5) throw new Fail("400", "参数错误：execStatus");
            p.addProperty("execStatus", exec);
            if (status(p) != USING) setStatus(p, USING, r, "司机已出发");
            else addNote(p, r, exec == 3 ? "司机已到达" : exec == 4 ? "乘客已上车" : "已到达目的地");
            pushTrip(p, 58 + exec);
            if (exec == 2) notifyUsers(p, r, 33, "司机已出发，如需变更请尽快变更计划");
            if (exec == 3) notifyUsers(p, r, 36, "司机已到达上车地点");
            return Api.pub(p);
        });

        // Order by other: the people a company books for, and the check of such a person.
        api.on("order/order/pre/person", r -> oboPeople(r, null));
        api.on("order/order/pre/person/search", r -> oboPeople(r, r.s("phone")));
        api.on("order/order/pre/person/check", r -> {
            String phone = r.need("phone");
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw new Fail("该手机号未注册");
            int cid = r.i(Api.num(r.me, "companyId"), "cid");
            if (Api.num(u, "companyId") != cid) throw new Fail("该用户不是本企业员工");
            return Api.text(Api.str(u, "userName"));
        });
        api.on("order/order/person/search", r -> {
            int cid = r.i(Api.num(r.me, "companyId"), "cid");
            String key = r.s("key");
            JsonArray a = new JsonArray();
            for (JsonObject u : st.all("user")) {
                if (cid > 0 && Api.num(u, "companyId") == cid && Api.contains(u, key, "userName", "mobilePhone")) {
                    a.add(person(u));
                }
            }
            return a;
        });

        // Memo calendar tips.
        api.on("order/tip/add", r -> {
            JsonObject t = Api.merge(new JsonObject(), r.body(), "id");
            t.addProperty("uid", Api.num(r.me, "id"));
            if (Api.time(Api.str(t, "time")) < 0) throw new Fail("请选择提醒时间");
            // Kept in epoch ms, as the app reads a memo's time (CalGetTaskBean.time is a long).
            t.addProperty("time", Api.time(Api.str(t, "time")));
            return new com.google.gson.JsonPrimitive(Api.num(st.insert("tip", t), "id"));
        });
        api.on("order/tip/update", r -> {
            JsonObject t = st.get("tip", Api.intOf(r.body().get("id")));
            if (t == null || Api.num(t, "uid") != Api.num(r.me, "id")) throw new Fail("提醒不存在");
            if (r.body().has("time") && Api.time(Api.str(r.body(), "time")) < 0) throw new Fail("请选择提醒时间");
            Api.merge(t, r.body(), "id", "uid");
            t.addProperty("time", Api.time(Api.str(t, "time")));
            return Api.pub(t);
        });
        api.on("order/tip/del", r -> {
            int n = 0;
            for (Integer id : Api.ids(r.need("ids"))) {
                JsonObject t = st.get("tip", id);
                if (t != null && Api.num(t, "uid") == Api.num(r.me, "id")) {
                    st.remove("tip", id);
                    n++;
                }
            }
            if (n == 0) throw new Fail("提醒不存在");
            return new com.google.gson.JsonPrimitive(n);
        });
        api.on("order/tip/list", r -> {
            String day = r.s("time");
            List<JsonObject> ts = new ArrayList<>();
            for (JsonObject t : st.all("tip")) {
                if (Api.num(t, "uid") != Api.num(r.me, "id")) continue;
                // A day is the local day the app names ("yyyy-MM-dd"); no day gives every memo.
                if (day == null || Api.inDays(t.get("time").getAsLong(), day, day)) ts.add(t);
            }
            ts.sort((a, b) -> Long.compare(a.get("time").getAsLong(), b.get("time").getAsLong()));
            return Api.pubList(ts);
        });
    }

    // ---- storing ------------------------------------------------------------------------------

    private JsonObject add(Req r, int status, String note) throws Fail {
        JsonObject b = r.body();
        if (!Req.present(Api.str(b, "startAdd")) && !Req.present(Api.str(b, "startTime"))) {
            throw new Fail("请填写出发时间和地点");
        }
        JsonObject p = store(Api.merge(new JsonObject(), b, "id", "status", "pstatus", "process", "serialNo"), r, status, note);
        if (approving(p)) notifyApprovers(p);
        return p;
    }

    /**
     * Order by other: the customer company (fromCompany) must exist, the booker must be one of its
     * users and the passenger a registered user; both are stored by their ids as well as typed.
     */
    private JsonObject addForCustomer(Req r) throws Fail {
        JsonObject b = r.body();
        if (st.get("company", Api.num(b, "fromCompany")) == null) throw new Fail("请选择用车单位");
        JsonObject book = st.userByPhone(Api.str(b, "bookUserMobile"));
        if (book == null) throw new Fail("预订人手机号未注册");
        if (Api.num(book, "companyId") != Api.num(b, "fromCompany")) throw new Fail("预订人不是该用车单位的员工");
        JsonObject user = st.userByPhone(Api.str(b, "userMobile"));
        if (user == null) throw new Fail("用车人手机号未注册");
        b.addProperty("bookUser", Api.num(book, "id"));
        b.addProperty("user", Api.num(user, "id"));
        b.addProperty("crmUser", Api.num(r.me, "id"));
        return add(r, ARRANGING, "代他人预订");
    }

    private JsonObject store(JsonObject p, Req r, int status, String note) throws Fail {
        int me = Api.num(r.me, "id");
        if (Api.num(p, "bookUser") <= 0) p.addProperty("bookUser", me);
        if (Api.num(p, "user") <= 0) {
            JsonObject u = Req.present(Api.str(p, "userMobile")) ? st.userByPhone(Api.str(p, "userMobile")) : null;
            p.addProperty("user", u != null ? Api.num(u, "id") : me);
        }
        if (Api.num(p, "fromCompany") <= 0) p.addProperty("fromCompany", Api.num(r.me, "companyId"));
        if (!p.has("isEditable")) p.addProperty("isEditable", 1);
        normaliseTimes(p);
        p.addProperty("id", st.nextId("plan"));
        p.addProperty("serialNo", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%05d", Api.num(p, "id")));
        p.add("_notes", new JsonArray());
        p.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        st.insert("plan", p);
        setStatus(p, status, r, note);
        return p;
    }

    private JsonElement edit(Req r) throws Fail {
        JsonObject b = r.body();
        JsonObject p = plan(Api.intOf(b.get("id")));
        mustTouch(r, p);
        if (Api.num(p, "isEditable") == 0 && Api.num(p, "bookUser") != Api.num(r.me, "id")) throw new Fail("该计划不允许修改");
        int s = status(p);
        if (s == ENDED || s == USING || s == CANCELLED || (s == SELF && Api.num(p, "pstatus") == SELF_USED)) {
            throw new Fail("该计划当前状态不能修改");
        }
        Api.merge(p, b, "id", "status", "pstatus", "process", "serialNo", "bookUser", "fromCompany", "createTime",
                "approval", "carInfo", "driverInfo", "execStatus");
        normaliseTimes(p);
        addNote(p, r, "修改计划");
        return Api.pub(p);
    }

    private JsonElement delete(Req r, boolean onlyFailed) throws Fail {
        List<Integer> ids = Api.ids(r.need("ids", "id"));
        int n = 0;
        for (Integer id : ids) {
            JsonObject p = plan(id);
            mustTouch(r, p);
            boolean selfOpen = status(p) == SELF && Api.num(p, "pstatus") == SELF_APPROVING;
            if (onlyFailed && !failed(p) && !refused(p) && !selfOpen) throw new Fail("只能删除失效、被拒或审批中的自行安排计划");
            if (!onlyFailed && status(p) != NEW) throw new Fail("只能删除未提交的计划");
            st.remove("plan", id);
            n++;
        }
        return new com.google.gson.JsonPrimitive(n);
    }

    private JsonElement approve(Req r, boolean pass) throws Fail {
        JsonObject p = plan(r.needInt("oid", "id"));
        if (Api.num(r.me, "companyId") != Api.num(p, "fromCompany") || Api.num(r.me, "isSuperAdmin") != 1) {
            throw new Fail("403", "只有企业管理员可以审批");
        }
        if (!approving(p)) throw new Fail("该计划不在审批中");
        JsonObject a = decision(r, r.s("note") == null ? (pass ? "同意" : "拒绝") : r.s("note"));
        a.addProperty("result", pass ? 1 : 0);
        p.add("approval", a);
        p.addProperty("isApproval", 1);
        String note = (pass ? "审批通过" : "审批拒绝") + (r.s("note") != null ? "：" + r.s("note") : "");
        if (status(p) == SELF) {
            setStatus(p, SELF, pass ? SELF_TO_USE : SELF_REFUSED, r, note);
        } else {
            setStatus(p, pass ? ARRANGING : REFUSED, r, note);
        }
        notifyUsers(p, r, pass ? 2 : 1, pass ? "您的计划已审批通过" : "您的计划未通过审批");
        return Api.pub(a);
    }

    private interface PlanOp {
        void apply(JsonObject p) throws Fail;
    }

    /** Runs op on every plan the parameter names (comma-separated ids) after the access check. */
    private JsonElement each(Req r, String param, PlanOp op) throws Fail {
        List<Integer> ids = Api.ids(r.need(param, "id", "ids"));
        if (ids.isEmpty()) throw new Fail("400", "参数错误：" + param);
        JsonArray out = new JsonArray();
        for (Integer id : ids) {
            JsonObject p = plan(id);
            mustTouch(r, p);
            op.apply(p);
            out.add(Api.num(p, "id"));
        }
        return out;
    }

    private void setStatus(JsonObject p, int status, Req r, String note) {
        setStatus(p, status, status == SELF ? SELF_APPROVING : status, r, note);
    }

    private void setStatus(JsonObject p, int status, int pstatus, Req r, String note) {
        p.addProperty("status", status);
        p.addProperty("pstatus", pstatus);
        p.addProperty("process", status == SELF ? selfProcess(pstatus) : process(status));
        addNote(p, r, note);
    }

    /** Who decided (approved, refused, cancelled), when (millis) and why, as the plan detail tabs read it. */
    private static JsonObject decision(Req r, String msg) {
        JsonObject a = new JsonObject();
        a.addProperty("auditUser", Api.str(r.me, "userName"));
        a.addProperty("name", Api.str(r.me, "userName"));
        a.addProperty("auditTime", String.valueOf(System.currentTimeMillis()));
        a.addProperty("msg", msg);
        return a;
    }

    private void addNote(JsonObject p, Req r, String note) {
        if (!p.has("_notes")) p.add("_notes", new JsonArray());
        JsonObject n = new JsonObject();
        n.addProperty("note", note);
        n.addProperty("time", System.currentTimeMillis());
        // PlanNoteBean.typeWho: 0 the user's side, 1 the driver's.
        n.addProperty("typeWho", r.me == null ? 1 : 0);
        n.addProperty("userName", Api.str(r.me, "userName"));
        p.getAsJsonArray("_notes").add(n);
    }

    private static String note(String what, Req r) {
        return r.s("note") == null ? what : what + "：" + r.s("note");
    }

    /** An SMS notice the caller asked for (sms=1) goes to the log, like the codes. */
    private void sms(Req r, JsonObject p, String text) {
        if ("1".equals(r.s("sms"))) {
            String phone = r.s("phone");
            JsonObject u = st.get("user", Api.num(p, "user"));
            api.server.log("SMS " + (phone != null ? phone : Api.str(u, "mobilePhone")) + " notice " + text);
        }
    }

    /**
     * Running-trip push to passenger and booker: 60 driver set out (the app reloads the running plan), 61 driver
     * arrived, 62 passenger on board or trip started, 63 at the destination, 64 trip ended.
     */
    private void pushTrip(JsonObject p, int type) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("id", Api.num(p, "id"));
        m.addProperty("status", status(p));
        api.server.push(Api.num(p, "user"), m);
        if (Api.num(p, "bookUser") != Api.num(p, "user")) api.server.push(Api.num(p, "bookUser"), m);
    }

    private void notifyApprovers(JsonObject p) {
        for (JsonObject u : st.all("user")) {
            if (Api.num(u, "companyId") == Api.num(p, "fromCompany") && Api.num(u, "isSuperAdmin") == 1) {
                api.msg.send(Api.num(u, "id"), MsgApi.WORK, 50, Api.num(p, "id"), "有新的计划待审批：" + Api.str(p, "serialNo"));
            }
        }
        // A plan booked for someone else: its passenger hears of it when it is sent for approval.
        if (Api.num(p, "user") != Api.num(p, "bookUser")) {
            api.msg.send(Api.num(p, "user"), MsgApi.TRAVEL, 30, Api.num(p, "id"), "您有一个新的出行计划");
        }
    }

    /**
     * A trip message (type 1 refused, 2 passed, 8 being arranged, 10 arranged, 20 changed, 33 driver set out,
     * 36 driver arrived) to the plan's passenger and booker, but not to whoever acted.
     */
    private void notifyUsers(JsonObject p, Req r, int type, String text) {
        int me = Api.num(r.me, "id");
        if (Api.num(p, "user") != me) api.msg.send(Api.num(p, "user"), MsgApi.TRAVEL, type, Api.num(p, "id"), text);
        if (Api.num(p, "bookUser") != me && Api.num(p, "bookUser") != Api.num(p, "user")) {
            api.msg.send(Api.num(p, "bookUser"), MsgApi.TRAVEL, type, Api.num(p, "id"), text);
        }
    }

    private void place(JsonObject p, Req r) throws Fail {
        p.addProperty("startAdd", r.need("addr"));
        p.addProperty("startLac", Double.parseDouble(r.need("lat")));
        p.addProperty("startLon", Double.parseDouble(r.need("lon")));
    }

    private void time(JsonObject p, Req r) throws Fail {
        long t = Api.time(r.need("time"));
        if (t < 0) throw new Fail("时间格式不正确");
        p.addProperty("startTime", t);
    }

    private static void normaliseTimes(JsonObject p) {
        for (String k : new String[]{"startTime", "endTime"}) {
            long t = Api.time(Api.str(p, k));
            if (t >= 0) p.addProperty(k, t);
        }
    }

    // ---- reading ------------------------------------------------------------------------------

    JsonObject plan(Integer id) throws Fail {
        JsonObject p = st.get("plan", id);
        if (p == null) throw new Fail("计划不存在");
        return p;
    }

    private static int uid(Req r) {
        Integer v = r.i("uid", "userId");
        return v == null || v <= 0 ? Api.num(r.me, "id") : v;
    }

    /** Booker, passenger, approver of its company, or companion. */
    private void mustTouch(Req r, JsonObject p) throws Fail {
        int me = Api.num(r.me, "id");
        if (me == Api.num(p, "bookUser") || me == Api.num(p, "user") || isCompanion(p, r.me)) return;
        if (Api.num(r.me, "isSuperAdmin") == 1 && Api.num(r.me, "companyId") == Api.num(p, "fromCompany")) return;
        throw new Fail("403", "无权操作该计划");
    }

    private boolean involves(JsonObject p, int uid, boolean companions) {
        if (Api.num(p, "user") == uid || Api.num(p, "bookUser") == uid) return true;
        return companions && isCompanion(p, st.get("user", uid));
    }

    private static boolean isCompanion(JsonObject p, JsonObject u) {
        if (u == null || !p.has("users") || !p.get("users").isJsonArray()) return false;
        for (JsonElement e : p.getAsJsonArray("users")) {
            if (!e.isJsonObject()) continue;
            JsonObject c = e.getAsJsonObject();
            if (Api.num(c, "userId") == Api.num(u, "id") || Api.num(c, "id") == Api.num(u, "id")
                    || Api.str(u, "mobilePhone").equals(Api.str(c, "userMobile"))) {
                return true;
            }
        }
        return false;
    }

    static long startMillis(JsonObject p) {
        return Api.time(Api.str(p, "startTime"));
    }

    static int status(JsonObject p) {
        return Api.num(p, "status");
    }

    /** Cancelled, or never submitted and its start time passed. */
    private static boolean failed(JsonObject p) {
        int s = status(p);
        return s == CANCELLED || (s == NEW && startMillis(p) >= 0 && startMillis(p) < System.currentTimeMillis());
    }

    private static boolean refused(JsonObject p) {
        return status(p) == REFUSED || (status(p) == SELF && Api.num(p, "pstatus") == SELF_REFUSED);
    }

    private static boolean approving(JsonObject p) {
        return status(p) == APPROVING || (status(p) == SELF && Api.num(p, "pstatus") == SELF_APPROVING);
    }

    private static boolean submitted(JsonObject p) {
        return status(p) != NEW;
    }

    /** useType "0" is company-arranged; the other codes (11 private car ... 15 rental) are arranged by the user. */
    private static boolean selfArranged(JsonObject p) {
        String t = Api.str(p, "useType");
        return t != null && !t.trim().isEmpty() && !"0".equals(t.trim());
    }

    /** The passenger is the registered user with the plan's userMobile, else the booker. */
    private void passenger(JsonObject p) {
        JsonObject u = Req.present(Api.str(p, "userMobile")) ? st.userByPhone(Api.str(p, "userMobile")) : null;
        p.addProperty("user", u != null ? Api.num(u, "id") : Api.num(p, "bookUser"));
    }

    /** Plans matching the predicate, the company (cid), keyword and date range, by start time. */
    private List<JsonObject> filter(Req r, Predicate<JsonObject> keep) {
        Integer cid = r.i("cid");
        String key = r.s("key");
        String start = r.s("start"), end = r.s("end");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.all("plan")) {
            if (!keep.test(p)) continue;
            if (cid != null && cid > 0 && Api.num(p, "fromCompany") > 0 && Api.num(p, "fromCompany") != cid) continue;
            if (!Api.contains(p, key, "startAdd", "endAdd", "serialNo", "routeNote", "reason", "userDetail")) continue;
            if ((start != null || end != null) && !Api.inDays(startMillis(p), start, end)) continue;
            out.add(p);
        }
        out.sort((a, b) -> Long.compare(startMillis(b), startMillis(a)));
        return out;
    }

    private static List<JsonObject> withStatus(Req r, List<JsonObject> ps) {
        Integer status = r.i("status");
        if (status == null) return ps;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ps) if (status(p) == status) out.add(p);
        return out;
    }

    private JsonArray trips(List<JsonObject> ps, Req r, boolean paged) {
        JsonArray a = new JsonArray();
        for (JsonObject p : ps) a.add(tripView(p));
        return a;
    }

    /** FailRecord shape: orders + page. */
    private JsonObject failRecord(List<JsonObject> ps, Req r) {
        JsonObject page = Api.page(ps, r.i("pageNum"), r.i("pageSize"));
        JsonArray orders = new JsonArray();
        int from = (Api.num(page, "pageNum") - 1) * Api.num(page, "pageSize");
        for (int i = from; i < Math.min(ps.size(), from + Api.num(page, "pageSize")); i++) orders.add(tripView(ps.get(i)));
        page.remove("list");
        JsonObject o = new JsonObject();
        o.add("orders", orders);
        o.add("page", page);
        return o;
    }

    /** TripPlanBean: the plan with bookUserInfo (a Person as JSON text) and millis times. */
    JsonObject tripView(JsonObject p) {
        JsonObject o = Api.pub(p);
        JsonObject book = st.get("user", Api.num(p, "bookUser"));
        o.addProperty("bookUserInfo", book == null ? null : StandInServer.GSON.toJson(person(book)));
        o.addProperty("userName", Api.str(st.get("user", Api.num(p, "user")), "userName"));
        return o;
    }

    private static JsonObject indexView(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Api.num(p, "id"));
        o.addProperty("startAdd", Api.str(p, "startAdd"));
        o.addProperty("endAdd", Api.str(p, "endAdd"));
        o.add("startTime", p.get("startTime") == null ? Api.nul() : p.get("startTime").deepCopy());
        o.addProperty("process", Api.str(p, "process"));
        o.addProperty("pstatus", Api.num(p, "pstatus"));
        return o;
    }

    private JsonObject opmView(JsonObject p) {
        JsonObject o = Api.pub(p);
        JsonObject book = st.get("user", Api.num(p, "bookUser"));
        o.addProperty("phone", Api.str(book, "mobilePhone"));
        JsonObject c = st.get("company", Api.num(p, "fromCompany"));
        o.add("toCompanyDetail", c == null ? Api.nul() : api.company.companyView(c));
        return o;
    }

    /** TravelPlanInfoBean / TPInfoBean: order, users, stops, approval. */
    JsonObject info(JsonObject p) {
        JsonObject o = new JsonObject();
        JsonObject order = Api.pub(p);
        order.remove("approval");
        JsonObject c = st.get("company", Api.num(p, "fromCompany"));
        if (c != null) order.add("toCompanyDetail", api.company.companyView(c));
        JsonObject book = st.get("user", Api.num(p, "bookUser"));
        if (book != null) {
            order.addProperty("orderName", Api.str(book, "userName"));
            order.addProperty("orderPhone", Api.str(book, "mobilePhone"));
        }
        JsonObject user = st.get("user", Api.num(p, "user"));
        if (user != null) {
            order.addProperty("planName", Api.str(user, "userName"));
            order.addProperty("planPhone", Api.str(user, "mobilePhone"));
        }
        // The follow-up person (crmUser: who booked it for the customer, or whom the dispatcher named) as a Person.
        JsonObject crm = st.get("user", Api.num(p, "crmUser"));
        order.add("crmDetail", crm == null ? Api.nul() : person(crm));
        o.add("order", order);
        o.add("users", p.has("users") ? p.get("users").deepCopy() : new JsonArray());
        o.add("stops", p.has("stops") ? p.get("stops").deepCopy() : new JsonArray());
        o.add("approval", p.has("approval") ? p.get("approval").deepCopy() : Api.nul());
        // The supplier's quote of a plan booked by another company (order by other); empty otherwise.
        o.add("fare", p.has("fare") && p.get("fare").isJsonObject() ? p.get("fare").deepCopy() : new JsonObject());
        return o;
    }

    private JsonObject persons(JsonObject p) {
        JsonObject o = new JsonObject();
        JsonObject user = st.get("user", Api.num(p, "user"));
        JsonObject book = st.get("user", Api.num(p, "bookUser"));
        o.add("user", user == null ? Api.nul() : person(user));
        o.add("book", book == null ? Api.nul() : person(book));
        o.add("users", p.has("users") ? p.get("users").deepCopy() : new JsonArray());
        return o;
    }

    /** Person / OBOUserBean: id, name, phone. */
    static JsonObject person(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Api.num(u, "id"));
        o.addProperty("name", Api.str(u, "userName"));
        o.addProperty("phone", Api.str(u, "mobilePhone"));
        o.addProperty("photo", Api.str(u, "photo"));
        return o;
    }

    /** The people of a company (order by other): its users, then the passengers of its OBO plans. */
    private JsonElement oboPeople(Req r, String phone) {
        int cid = r.i(Api.num(r.me, "companyId"), "cid");
        JsonArray a = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject u : st.all("user")) {
            String mobile = Api.str(u, "mobilePhone");
            if (Api.num(u, "companyId") != cid || mobile == null || (phone != null && !mobile.contains(phone))) continue;
            seen.add(mobile);
            a.add(person(u));
        }
        for (JsonObject p : st.all("plan")) {
            if (Api.num(p, "fromCompany") != cid || !Req.present(Api.str(p, "userMobile"))) continue;
            if (Api.num(p, "bookUser") == Api.num(p, "user")) continue;
            String mobile = Api.str(p, "userMobile");
            if (seen.contains(mobile) || (phone != null && !mobile.contains(phone))) continue;
            seen.add(mobile);
            JsonObject u = st.userByPhone(mobile);
            JsonObject o = new JsonObject();
            o.addProperty("id", u == null ? 0 : Api.num(u, "id"));
            o.addProperty("name", Req.present(Api.str(p, "userDetail")) ? Api.str(p, "userDetail") : Api.str(u, "userName"));
            o.addProperty("phone", mobile);
            a.add(o);
        }
        return a;
    }

    static String process(int status) {
        switch (status) {
            case NEW: return "未提交";
            case APPROVING: return "审批中";
            case REFUSED: return "已被拒";
            case ARRANGING: return "安排中";
            case ARRANGED: return "已安排";
            case TO_USE: return "待使用";
            case USING: return "使用中";
            case ENDED: return "已结束";
            default: return "被取消";
        }
    }

    static String selfProcess(int pstatus) {
        switch (pstatus) {
            case SELF_APPROVING: return "审批中";
            case SELF_TO_USE: return "待使用";
            case SELF_REFUSED: return "已被拒";
            default: return "已使用";
        }
    }
}
