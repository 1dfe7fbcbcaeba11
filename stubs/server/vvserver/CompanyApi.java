// Stand-in backend (see StandInServer): companies — register, details, edit, name checks, serial
// number lookup, join applications and invitations (CompanyAddUser), employees, certification,
// business cards, customers/suppliers.
package vvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

final class CompanyApi {
    /** createType of a CompanyAddUser record: the user applied, or the company invited the user. */
    static final int APPLIED = 0, INVITED = 2;
    /** reply of a CompanyAddUser record. */
    static final int PENDING = 0, AGREED = 1, REFUSED = 2;

    private final Api api;
    private final Store st;

    CompanyApi(Api api) {
        this.api = api;
        this.st = api.st;

        api.on("company/company/isExistComName", r -> {
            String name = r.need("name");
            String shortname = r.s("shortname");
            for (JsonObject c : st.all("company")) {
                if (name.equals(Api.str(c, "name"))) throw new Fail("202", "该企业名称已存在");
                if (shortname != null && shortname.equals(Api.str(c, "shortname"))) throw new Fail("202", "该企业简称已存在");
            }
            return Api.text(name);
        });
        api.on("company/company/companyRegister", this::register);
        api.on("company/companyRegister", this::register);
        api.on("company/company/getComDetailInfo", r -> companyView(companyParam(r)));
        api.on("company/editCompanyInfo", r -> companyView(edit(r)));
        api.on("company/company/editCompanyInfo", r -> Api.text(String.valueOf(Api.num(edit(r), "companyId"))));
        api.on("company/company/getInfoBySerialNo", r -> {
            String sn = r.need("serialNo");
            for (JsonObject c : st.all("company")) {
                if (sn.equalsIgnoreCase(Api.str(c, "serialNo"))) return companyView(c);
            }
            throw new Fail("未找到该企业，请核对企业编号");
        });

        // Joining: applications by users, invitations by companies, replies.
        api.on("user/CompanyAddUser/userApplyJoinCompany", this::apply);
        api.on("user/CompanyAddUser/getLau", r -> {
            JsonObject u = api.userParam(r, "userId");
            JsonArray a = new JsonArray();
            for (JsonObject j : joins(u, APPLIED)) a.add(joinView(j));
            return a;
        });
        // The user's standing with a company as the home screen reads it (ApplyStatus): 4 member of
        // companyId, 0 latest application pending, 2 latest application refused, 3 none (never
        // applied, or left).
        api.on("user/CompanyAddUser/getReply", r -> {
            JsonObject u = api.userParam(r, "userId");
            List<JsonObject> js = joins(u, APPLIED);
            JsonObject j = js.isEmpty() ? null : js.get(0);
            int cid = Api.num(u, "companyId");
            int status = 3;
            if (cid > 0) {
                status = 4;
            } else if (j != null && Api.num(j, "reply") == PENDING) {
                status = 0;
                cid = Api.num(j, "fromCompanyId");
            } else if (j != null && Api.num(j, "reply") == REFUSED) {
                status = 2;
                cid = Api.num(j, "fromCompanyId");
            }
            JsonObject o = new JsonObject();
            if (j != null) o.addProperty("id", Api.num(j, "id"));
            o.addProperty("companyId:", cid);
            o.addProperty("status:", status);
            o.addProperty("companyId", cid);
            o.addProperty("status", status);
            return o;
        });
        api.on("user/CompanyAddUser/getUserApplyCompanyInfo", r -> {
            JsonObject u = api.userParam(r, "userId");
            for (JsonObject j : joins(u, APPLIED)) {
                if (Api.num(j, "reply") == PENDING) return joinView(j);
            }
            throw new Fail("暂无待审核的申请");
        });
        api.on("user/CompanyAddUser/cancelUserApply", r -> {
            JsonObject u = api.userParam(r, "userId");
            api.mustBeSelf(r, Api.num(u, "id"));
            Integer cid = r.i("companyId");
            int n = 0;
            for (JsonObject j : joins(u, APPLIED)) {
                if (Api.num(j, "reply") == PENDING && (cid == null || cid == Api.num(j, "fromCompanyId"))) {
                    st.remove("companyAddUser", Api.num(j, "id"));
                    n++;
                }
            }
            if (n == 0) throw new Fail("没有可取消的申请");
            return Api.text(String.valueOf(n));
        });
        api.on("user/CompanyAddUser/getCompanyName", r -> {
            JsonObject u = api.userParam(r, "id");
            for (JsonObject j : joins(u, INVITED)) {
                if (Api.num(j, "reply") == PENDING) return Api.text(Api.str(st.get("company", Api.num(j, "fromCompanyId")), "name"));
            }
            throw new Fail("暂无企业邀请");
        });
        api.on("userInfoCompany/listReplyCompanyInfo", r -> {
            JsonObject u = api.userParam(r, "toUser");
            JsonArray a = new JsonArray();
            for (JsonObject j : joins(u, INVITED)) a.add(joinView(j));
            // A company's admin also answers the users' applications to join it: named by the applicant.
            if (Api.num(u, "isSuperAdmin") == 1) {
                for (JsonObject j : st.all("companyAddUser")) {
                    if (Api.num(j, "createType") != APPLIED || Api.num(j, "reply") != PENDING
                            || Api.num(j, "fromCompanyId") != Api.num(u, "companyId")) continue;
                    JsonObject o = joinView(j);
                    JsonObject applicant = st.get("user", Api.num(j, "toUser"));
                    o.addProperty("name", Api.str(applicant, "userName") + "申请加入");
                    o.addProperty("phone", Api.str(applicant, "mobilePhone"));
                    a.add(o);
                }
            }
            return a;
        });
        api.on("userInfoCompany/updateCompanyAddUser", this::reply);
        api.on("userInfoCompany/insertUserInfo", this::invite);
        api.on("company/company/card/temp/pushCard", r -> {
            JsonObject c = st.get("company", r.i("fromCompany"));
            if (c == null) c = myCompany(r);
            String phone = r.need("toPhone");
            return Api.text(String.valueOf(Api.num(invite(r, c, phone, null), "id")));
        });
        api.on("user/getUserByPhone", this::userByPhone);

        // Employees.
        api.on("userInfoCompany/listUserInfoCompany", r -> {
            JsonObject c = companyParam(r);
            return Api.pageItems(members(c, null), r.i("pageNum"), r.i("pageSize"));
        });
        api.on("user/Employee/listEmployeeSearch", r -> {
            JsonObject c = companyParam(r);
            JsonObject p = Api.page(members(c, r.s("nameOrPhone", "key")), r.i("pageNum"), r.i("pageSize"));
            JsonObject o = new JsonObject();
            o.addProperty("Total", Api.num(p, "total"));
            o.addProperty("total", Api.num(p, "total"));
            o.add("list", p.get("list"));
            return o;
        });
        api.on("user/EmployeeInfo/telDirectory", r -> Api.pubList(members(companyParam(r), r.s("key"))));
        api.on("company/company/getEmployeeInfoOfCompany", r -> {
            JsonObject u = api.userParam(r, "userId");
            if (Api.num(u, "companyId") <= 0) throw new Fail("您还未加入企业");
            JsonObject o = employeeView(u);
            JsonObject c = st.get("company", Api.num(u, "companyId"));
            o.addProperty("companyName", Api.str(c, "name"));
            o.addProperty("isAudit", Api.num(c, "status") == 2 ? 1 : 0);
            if (!o.has("wechat")) o.addProperty("wechat", Api.str(u, "wxUname"));
            return o;
        });
        api.on("user/Employee/statusBlock", r -> {
            JsonObject u = api.userParam(r, "userId");
            JsonObject c = st.get("company", r.i("companyId"));
            if (c == null) c = myCompany(r);
            if (u == r.me) {
                // An employee leaving (CompanyInfoExistActivity): the first step before usersExit.
                if (Api.num(u, "companyId") != Api.num(c, "companyId")) throw new Fail("您不是该企业员工");
                if (Api.num(u, "isSuperAdmin") == 1) throw new Fail("您是企业管理员，请先转让管理员权限");
                return Api.text(String.valueOf(Api.num(u, "id")));
            }
            mustBeAdmin(r, c);
            if (Api.num(u, "companyId") != Api.num(c, "companyId")) throw new Fail("该用户不是本企业员工");
            removed(u, c);
            return Api.text(String.valueOf(Api.num(u, "id")));
        });
        api.on("user/CompanyDisableUser/usersExit", r -> {
            JsonObject u = api.userParam(r, "userId");
            api.mustBeSelf(r, Api.num(u, "id"));
            if (Api.num(u, "companyId") <= 0) throw new Fail("您还未加入企业");
            leave(u);
            return null;
        });
        api.on("userInfoCompany/deleteUserInfo", r -> {
            JsonObject c = myCompany(r);
            mustBeAdmin(r, c);
            int n = 0;
            for (Integer id : Api.ids(r.need("usersId", "userId"))) {
                JsonObject u = st.get("user", id);
                if (u != null && u != r.me && Api.num(u, "companyId") == Api.num(c, "companyId")) {
                    removed(u, c);
                    n++;
                }
            }
            return Api.text(String.valueOf(n));
        });
        api.on("user/Employee/getEmployeeCard", r -> {
            JsonObject u = api.userParam(r, "codeUserId", "userId");
            JsonObject card = new JsonObject();
            int books = 0;
            for (JsonObject b : st.all("bookMember")) {
                if (Api.num(b, "memberId") == Api.num(u, "id") && Api.num(b, "userId") == Api.num(r.me, "id")) books++;
            }
            card.addProperty("getBookCount", books);
            card.add("employeeCard", cardView(u));
            return card;
        });

        // Certification of the company contact.
        api.on("company/submitComCertificate", r -> Api.text(String.valueOf(Api.num(saveCertificate(r), "id"))));
        api.raw("company/editCompanyCertificate", true, r -> Res.ok(Api.pub(saveCertificate(r))));
        api.on("company/getCompanyCertificateInfo", r -> {
            JsonObject cert = certificate(companyParam(r));
            if (cert == null) throw new Fail("暂无认证信息");
            return Api.pub(cert);
        });
        api.on("company/cancelCompanyCertificate", r -> {
            JsonObject c = companyParam(r);
            mustBeAdmin(r, c);
            JsonObject cert = certificate(c);
            if (cert == null) throw new Fail("暂无认证信息");
            st.remove("certificate", Api.num(cert, "id"));
            c.addProperty("status", 0);
            return Api.text(String.valueOf(Api.num(c, "companyId")));
        });

        // Customers and suppliers a company orders for/from: the other registered companies.
        Api.Handler others = r -> {
            int cid = r.i(Api.num(r.me, "companyId"), "cid");
            String key = r.s("key");
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("company")) {
                if (Api.num(c, "companyId") == cid || !Api.contains(c, key, "name", "shortname")) continue;
                JsonObject o = companyView(c);
                o.addProperty("companyName", Api.str(c, "name"));
                a.add(o);
            }
            return a;
        };
        api.on("company/company/order/customer", others);
        api.on("company/company/order/supplier", others);
        api.on("order/listToCompanys", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("company")) {
                JsonObject o = new JsonObject();
                o.addProperty("companyId", Api.num(c, "companyId"));
                o.addProperty("companyName", Api.str(c, "name"));
                o.addProperty("logo", Api.str(c, "logo"));
                a.add(o);
            }
            return a;
        });
    }

    // ---- companies ----------------------------------------------------------------------------

    private JsonElement register(Req r) throws Fail {
        JsonObject me = r.me;
        if (Api.num(me, "companyId") > 0) throw new Fail("您已加入企业，不能再创建企业");
        JsonObject b = r.body();
        String name = Api.str(b, "name");
        if (!Req.present(name)) throw new Fail("请输入企业名称");
        for (JsonObject c : st.all("company")) {
            if (name.equals(Api.str(c, "name"))) throw new Fail("202", "该企业名称已存在");
        }
        JsonObject c = Api.merge(new JsonObject(), b, "id", "companyId", "userId", "serialNo", "status");
        int id = st.nextId("company");
        c.addProperty("id", id);
        c.addProperty("companyId", id);
        if (!c.has("shortname") && c.has("shortName")) c.add("shortname", c.get("shortName"));
        c.addProperty("serialNo", String.format("VV%06d", id * 7919 % 1000000));
        c.addProperty("status", 0);
        c.addProperty("createUser", Api.num(me, "id"));
        if (!c.has("logo")) c.addProperty("logo", "");
        st.insert("company", c);
        join(me, c);
        me.addProperty("isSuperAdmin", 1);
        me.addProperty("isManager", 1);
        return companyView(c);
    }

    private JsonObject edit(Req r) throws Fail {
        JsonObject b = r.body();
        Integer cid = Api.intOf(b.get("companyId"));
        JsonObject c = cid != null && cid > 0 ? st.get("company", cid) : myCompany(r);
        if (c == null) throw new Fail("企业不存在");
        mustBeAdmin(r, c);
        String name = Api.str(b, "name");
        if (name != null) {
            for (JsonObject o : st.all("company")) {
                if (o != c && name.equals(Api.str(o, "name"))) throw new Fail("202", "该企业名称已存在");
            }
        }
        Api.merge(c, b, "id", "companyId", "userId", "serialNo", "status", "createUser");
        return c;
    }

    JsonObject companyView(JsonObject c) {
        JsonObject o = Api.pub(c);
        o.addProperty("shortName", Api.str(c, "shortname"));
        if (!o.has("cars") && c.has("carNo")) o.add("cars", c.get("carNo").deepCopy());
        int n = 0;
        for (JsonObject u : st.all("user")) if (Api.num(u, "companyId") == Api.num(c, "companyId")) n++;
        o.addProperty("memberCount", n);
        return o;
    }

    /** The company named by companyId (or cid, id), else the caller's company. */
    JsonObject companyParam(Req r) throws Fail {
        Integer cid = r.i("companyId", "cid");
        JsonObject c = cid != null && cid > 0 ? st.get("company", cid) : st.get("company", Api.num(r.me, "companyId"));
        if (c == null) throw new Fail(cid == null ? "您还未加入企业" : "企业不存在");
        return c;
    }

    JsonObject myCompany(Req r) throws Fail {
        JsonObject c = st.get("company", Api.num(r.me, "companyId"));
        if (c == null) throw new Fail("您还未加入企业");
        return c;
    }

    void mustBeAdmin(Req r, JsonObject c) throws Fail {
        if (Api.num(r.me, "companyId") != Api.num(c, "companyId") || Api.num(r.me, "isSuperAdmin") != 1) {
            throw new Fail("403", "只有企业管理员可以操作");
        }
    }

    /** The company membership part of the login answer, null for a user without a company. */
    JsonElement memberView(JsonObject u) {
        JsonObject c = st.get("company", Api.num(u, "companyId"));
        if (c == null) return Api.nul();
        JsonObject o = new JsonObject();
        o.addProperty("userId", Api.num(u, "id"));
        o.addProperty("companyId", Api.num(c, "companyId"));
        o.addProperty("companyName", Api.str(c, "name"));
        o.addProperty("shortname", Api.str(c, "shortname"));
        o.addProperty("serialNo", Api.str(c, "serialNo"));
        o.addProperty("logo", Api.str(c, "logo"));
        o.addProperty("status", Api.num(c, "status"));
        o.addProperty("isSuperAdmin", Api.num(u, "isSuperAdmin"));
        o.addProperty("isManager", Api.num(u, "isManager"));
        o.addProperty("isDriver", Api.num(u, "isDriver"));
        return o;
    }

    private void join(JsonObject u, JsonObject c) {
        u.addProperty("companyId", Api.num(c, "companyId"));
        u.addProperty("isSuperAdmin", 0);
        u.addProperty("isManager", 0);
        u.addProperty("joinTime", Store.now());
    }

    private void leave(JsonObject u) {
        u.addProperty("companyId", 0);
        u.addProperty("isSuperAdmin", 0);
        u.addProperty("isManager", 0);
    }

    /** The company removes an employee, who is told (work task 66). */
    private void removed(JsonObject u, JsonObject c) {
        leave(u);
        api.msg.send(Api.num(u, "id"), MsgApi.WORK, 66, Api.num(c, "companyId"), "您已被移出" + Api.str(c, "name"));
    }

    // ---- joining ------------------------------------------------------------------------------

    private JsonElement apply(Req r) throws Fail {
        JsonObject b = r.body();
        Integer uid = Api.intOf(b.get("userId"));
        JsonObject u = uid == null || uid <= 0 ? r.me : api.user(uid);
        api.mustBeSelf(r, Api.num(u, "id"));
        JsonObject c = st.get("company", Api.intOf(b.get("companyId")));
        if (c == null) throw new Fail("企业不存在");
        if (Api.num(u, "companyId") == Api.num(c, "companyId")) throw new Fail("您已是该企业员工");
        if (Api.num(u, "companyId") > 0) throw new Fail("您已加入企业，请先退出当前企业");
        for (JsonObject j : joins(u, APPLIED)) {
            if (Api.num(j, "reply") == PENDING) throw new Fail("您已提交申请，请等待企业审核");
        }
        JsonObject j = new JsonObject();
        j.addProperty("toUser", Api.num(u, "id"));
        j.addProperty("toUserId", Api.num(u, "id"));
        j.addProperty("fromCompanyId", Api.num(c, "companyId"));
        j.addProperty("toCompany", Api.num(c, "companyId"));
        j.addProperty("createType", APPLIED);
        j.addProperty("reason", Api.str(b, "reason"));
        j.addProperty("reply", PENDING);
        j.addProperty("status", 0);
        st.insert("companyAddUser", j);
        for (JsonObject admin : st.all("user")) {
            if (Api.num(admin, "companyId") == Api.num(c, "companyId") && Api.num(admin, "isSuperAdmin") == 1) {
                api.msg.send(Api.num(admin, "id"), MsgApi.WORK, 61, Api.num(j, "id"),
                        Api.str(u, "userName") + "申请加入企业");
            }
        }
        return Api.text(String.valueOf(Api.num(j, "id")));
    }

    private JsonElement reply(Req r) throws Fail {
        int reply = r.needInt("reply");
        if (reply != AGREED && reply != REFUSED) throw new Fail("400", "参数错误：reply");
        JsonObject j = st.get("companyAddUser", r.needInt("companyAddUserId"));
        if (j == null) throw new Fail("该邀请/申请不存在");
        if (Api.num(j, "reply") != PENDING) throw new Fail("该邀请/申请已处理");
        JsonObject c = st.get("company", Api.num(j, "fromCompanyId"));
        if (c == null) throw new Fail("企业不存在");
        JsonObject u = j.has("toUser") && Api.num(j, "toUser") > 0 ? st.get("user", Api.num(j, "toUser")) : null;
        if (u == null) throw new Fail("用户不存在");
        boolean isTarget = Api.num(j, "createType") == INVITED && u == r.me;
        boolean isAdmin = Api.num(j, "createType") == APPLIED && Api.num(r.me, "companyId") == Api.num(c, "companyId")
                && Api.num(r.me, "isSuperAdmin") == 1;
        if (!isTarget && !isAdmin) throw new Fail("403", "无权处理该邀请/申请");
        if (reply == AGREED) {
            if (Api.num(u, "companyId") > 0 && Api.num(u, "companyId") != Api.num(c, "companyId")) {
                throw new Fail("该用户已加入其他企业");
            }
            join(u, c);
        }
        j.addProperty("reply", reply);
        j.addProperty("status", 1);
        j.addProperty("replyTime", Store.now());
        if (isAdmin) {
            api.msg.send(Api.num(u, "id"), MsgApi.WORK, reply == AGREED ? 62 : 65, Api.num(j, "id"),
                    (reply == AGREED ? "已同意" : "已拒绝") + "您加入" + Api.str(c, "name") + "的申请");
        }
        return Api.pub(j);
    }

    /** UserInfoCompanyBatchVo: ids / phones / names, joined with "/" (or commas), of users invited into the company. */
    private JsonElement invite(Req r) throws Fail {
        JsonObject c = myCompany(r);
        mustBeAdmin(r, c);
        List<String> phones = Api.parts(r.s("phones", "mobilePhones", "userPhones", "phone", "mobilePhone", "userPhone"));
        List<Integer> ids = Api.ids(r.s("ids", "userIds", "id", "userId"));
        List<String> targets = new ArrayList<>(phones);
        for (Integer id : ids) {
            JsonObject u = st.get("user", id);
            if (u != null && !targets.contains(Api.str(u, "mobilePhone"))) targets.add(Api.str(u, "mobilePhone"));
        }
        if (targets.isEmpty()) throw new Fail("请选择要添加的员工");
        JsonArray out = new JsonArray();
        for (String phone : targets) out.add(Api.pub(invite(r, c, phone, null)));
        return out;
    }

    private JsonObject invite(Req r, JsonObject c, String phone, String note) throws Fail {
        JsonObject u = st.userByPhone(phone);
        if (u != null && Api.num(u, "companyId") == Api.num(c, "companyId")) throw new Fail(phone + "已是本企业员工");
        for (JsonObject j : st.all("companyAddUser")) {
            if (Api.num(j, "createType") == INVITED && Api.num(j, "reply") == PENDING
                    && phone.equals(Api.str(j, "toPhone")) && Api.num(j, "fromCompanyId") == Api.num(c, "companyId")) {
                return j;
            }
        }
        JsonObject j = new JsonObject();
        j.addProperty("toPhone", phone);
        if (u != null) {
            j.addProperty("toUser", Api.num(u, "id"));
            j.addProperty("toUserId", Api.num(u, "id"));
        }
        j.addProperty("fromCompanyId", Api.num(c, "companyId"));
        j.addProperty("fromUser", Api.num(r.me, "id"));
        j.addProperty("createType", INVITED);
        j.addProperty("reply", PENDING);
        j.addProperty("status", 0);
        st.insert("companyAddUser", j);
        if (u != null) {
            api.msg.send(Api.num(u, "id"), MsgApi.WORK, 64, Api.num(j, "id"), Api.str(c, "name") + "邀请您加入企业");
        }
        return j;
    }

    /** The user's CompanyAddUser records of one kind, newest first (invitations also by phone). */
    private List<JsonObject> joins(JsonObject u, int createType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : st.all("companyAddUser")) {
            if (Api.num(j, "createType") != createType) continue;
            boolean mine = Api.num(j, "toUser") == Api.num(u, "id")
                    || (createType == INVITED && Api.str(u, "mobilePhone").equals(Api.str(j, "toPhone")));
            if (!mine) continue;
            if (!j.has("toUser") || Api.num(j, "toUser") == 0) {
                j.addProperty("toUser", Api.num(u, "id"));
                j.addProperty("toUserId", Api.num(u, "id"));
            }
            out.add(0, j);
        }
        return out;
    }

    /** A CompanyAddUser record with its company's fields (ApplyCompanyRecordVo, ReplyCompanyInfo...). */
    private JsonObject joinView(JsonObject j) {
        JsonObject c = st.get("company", Api.num(j, "fromCompanyId"));
        JsonObject o = Api.pub(j);
        if (c != null) {
            for (String k : new String[]{"name", "shortname", "logo", "phone", "province", "city", "district", "address",
                    "serialNo", "carNo", "rentType", "empNo", "businessType"}) {
                if (c.has(k)) o.add(k, c.get(k).deepCopy());
            }
            o.addProperty("shortName", Api.str(c, "shortname"));
            o.addProperty("address", nn(Api.str(c, "address")));
            o.addProperty("area", String.join(" ", nn(Api.str(c, "province")), nn(Api.str(c, "city")), nn(Api.str(c, "district"))).trim());
        }
        return o;
    }

    private JsonElement userByPhone(Req r) throws Fail {
        JsonObject c = companyParam(r);
        JsonObject o = new JsonObject();
        JsonArray full = new JsonArray(), other = new JsonArray(), exist = new JsonArray(), none = new JsonArray();
        for (String phone : Api.parts(r.need("phone", "phones", "mobilePhone"))) {
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                none.add(phone);
            } else if (Api.num(u, "companyId") == Api.num(c, "companyId")) {
                exist.add(phone);
            } else if (Api.num(u, "companyId") > 0) {
                other.add(phone);
            } else {
                JsonObject e = new JsonObject();
                for (String k : new String[]{"companyId", "gender", "id", "isDriver", "isEnable", "mobilePhone", "photo", "userName"}) {
                    e.addProperty(k, Api.str(u, k));
                }
                e.addProperty("isSuperAdamin", Api.str(u, "isSuperAdmin"));
                full.add(e);
            }
        }
        o.add("listFull", full);
        o.add("otherCompExsit", other);
        o.add("isExsit", exist);
        o.add("listNull", none);
        return o;
    }

    // ---- employees ----------------------------------------------------------------------------

    /** Members of the company, optionally filtered by name or phone, by pinyin initial. */
    List<JsonObject> members(JsonObject c, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.all("user")) {
            if (Api.num(u, "companyId") != Api.num(c, "companyId")) continue;
            if (!Api.contains(u, key, "userName", "mobilePhone", "fullName")) continue;
            out.add(employeeView(u));
        }
        out.sort((a, b) -> Api.str(a, "py").compareTo(Api.str(b, "py")));
        return out;
    }

    /** A user as the employee/contact beans read it (Employee, Contact, EmployeeManagerBean...). */
    static JsonObject employeeView(JsonObject u) {
        JsonObject o = Api.pub(u);
        o.addProperty("userId", Api.num(u, "id"));
        o.addProperty("title", Api.str(u, "userName"));
        o.addProperty("name", Api.str(u, "userName"));
        o.addProperty("ephoto", Api.str(u, "photo"));
        o.addProperty("py", initial(Api.str(u, "userName")));
        return o;
    }

    private JsonObject cardView(JsonObject u) {
        JsonObject c = st.get("company", Api.num(u, "companyId"));
        JsonObject o = new JsonObject();
        o.addProperty("userId", Api.num(u, "id"));
        o.addProperty("title", Api.str(u, "userName"));
        o.addProperty("name", c == null ? "" : Api.str(c, "name"));
        o.addProperty("companyId", Api.num(u, "companyId"));
        o.addProperty("serialNo", c == null ? "" : Api.str(c, "serialNo"));
        o.addProperty("photo", Api.str(u, "photo"));
        o.addProperty("depart", Api.str(u, "depart"));
        o.addProperty("job", Api.str(u, "job"));
        o.addProperty("email", Api.str(u, "email"));
        o.addProperty("workMobole", Api.str(u, "mobilePhone"));
        o.addProperty("workPhone", Api.str(u, "workPhone"));
        o.addProperty("cqrcode", c == null ? "" : Api.str(c, "qrcode"));
        return o;
    }

    // ---- certification ------------------------------------------------------------------------

    private JsonObject saveCertificate(Req r) throws Fail {
        JsonObject b = r.body();
        Integer cid = Api.intOf(b.get("companyId"));
        JsonObject c = cid != null && cid > 0 ? st.get("company", cid) : myCompany(r);
        if (c == null) throw new Fail("企业不存在");
        mustBeAdmin(r, c);
        JsonObject cert = certificate(c);
        if (cert == null) {
            cert = new JsonObject();
            cert.addProperty("companyId", Api.num(c, "companyId"));
            cert.addProperty("createTime", System.currentTimeMillis()); // CompanyCertifiVo.createTime: millis
            st.insert("certificate", cert);
        }
        Api.merge(cert, b, "id", "companyId", "status", "createTime");
        cert.addProperty("userId", Api.num(r.me, "id"));
        cert.addProperty("status", 1);
        c.addProperty("status", 1);
        return cert;
    }

    private JsonObject certificate(JsonObject c) {
        for (JsonObject cert : st.all("certificate")) {
            if (Api.num(cert, "companyId") == Api.num(c, "companyId")) return cert;
        }
        return null;
    }

    private static String nn(String s) {
        return s == null ? "" : s;
    }

    /** The upper-case initial of a name: A-Z for Latin letters and GB2312 level-1 hanzi, else "#". */
    static String initial(String name) {
        if (name == null || name.isEmpty()) return "#";
        char ch = name.charAt(0);
        if (Character.isLetter(ch) && ch < 128) return String.valueOf(Character.toUpperCase(ch));
        try {
            byte[] b = String.valueOf(ch).getBytes(Charset.forName("GB2312"));
            if (b.length == 2) {
                int code = ((b[0] & 0xff) << 8) | (b[1] & 0xff);
                int[] starts = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC,
                        0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
                String letters = "ABCDEFGHJKLMNOPQRSTWXYZ";
                if (code >= starts[0] && code < starts[starts.length - 1]) {
                    for (int i = starts.length - 2; i >= 0; i--) {
                        if (code >= starts[i]) return String.valueOf(letters.charAt(i));
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // no GB2312 charset
        }
        return "#";
    }
}
