// Stand-in backend (see StandInServer): company cars and car models, drivers, vehicle handover
// (with its PDF), the personal address book (labels and members), uploads, feedback, the
// charging-station API (over its own small station list) and the province/city lists (read from records a run loads).
package vvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MiscApi {
    private final Api api;
    private final Store st;
    private final ObjectStore objects;

    MiscApi(Api api) {
        this.api = api;
        this.st = api.st;
        this.objects = new ObjectStore(st);
        cars();
        drivers();
        handover();
        book();
        uploads();
        outside();
        api.on("company/user/feedback", r -> {
            JsonObject f = Api.merge(new JsonObject(), r.body(), "id");
            if (!Req.present(Api.str(f, "msg"))) throw new Fail("请填写反馈内容");
            f.addProperty("userId", Api.num(r.me, "id"));
            return new JsonPrimitive(Api.num(st.insert("feedback", f), "id"));
        });
    }

    // ---- cars ---------------------------------------------------------------------------------

    private void cars() {
        Api.Handler insert = r -> {
            JsonObject b = r.body();
            String license = Api.str(b, "license");
            if (!Req.present(license)) throw new Fail("请输入车牌号");
            Integer cid = Api.intOf(b.get("companyId"));
            int companyId = cid != null && cid > 0 ? cid : Api.num(r.me, "companyId");
            if (carByLicense(license, companyId) != null) throw new Fail("202", "该车牌号已存在");
            JsonObject c = Api.merge(new JsonObject(), b, "id", "companyCarId");
            c.addProperty("companyId", companyId);
            c.addProperty("userId", Api.num(r.me, "id"));
            if (!c.has("isEnable")) c.addProperty("isEnable", 1);
            st.insert("car", c);
            c.addProperty("companyCarId", Api.num(c, "id"));
            return new JsonPrimitive(Api.num(c, "id"));
        };
        api.on("companyCar/insertCompanyCar", insert);
        api.on("car/companyCar/insertCompanyCarB", insert);
        api.on("car/companyCar/insertCompanyCarC", insert);
        api.on("companyCar/updateCompanyCar", r -> Api.pub(Api.merge(car(r, r.body()), r.body(), "id", "companyId", "userId")));
        api.on("car/companyCar/completeCompanyCarInfo", r -> Api.pub(Api.merge(car(r, r.body()), r.body(), "id", "companyId", "userId")));
        api.on("companyCar/listCompanyCar", r -> {
            JsonObject c = api.company.companyParam(r);
            String license = r.s("license");
            List<JsonObject> cs = new ArrayList<>();
            for (JsonObject car : st.all("car")) {
                if (Api.num(car, "companyId") == Api.num(c, "companyId") && Api.contains(car, license, "license")) cs.add(car);
            }
            return Api.pageItems(cs, r.i("pageNum"), r.i("pageSize"));
        });
        api.on("companyCar/selectCompanyCarInfo", r -> Api.pub(carById(r.needInt("carId"))));
        api.on("sms/person/msg/getCompanyCarDetail", r -> api.msg.carDetail(carById(r.needInt("companyCarId"))));
        api.on("companyCar/toggleEnable", r -> {
            JsonObject car = carById(r.needInt("id"));
            mustOwnCar(r, car);
            car.addProperty("isEnable", r.need("isEnable"));
            return Api.pub(car);
        });
        Api.Handler notExists = r -> {
            String license = r.need("license");
            int cid = r.i(Api.num(r.me, "companyId"), "companyId");
            if (carByLicense(license, cid) != null) throw new Fail("202", "该车牌号已存在");
            String license2 = r.s("license2");
            if (license2 != null && carByLicense(license2, cid) != null) throw new Fail("202", "该车牌号已存在");
            return Api.text(license);
        };
        api.on("companyCar/isRepeatLicense", notExists);
        api.on("car/companyCar/isExistLicense", notExists);
        api.on("companyCar/isExistLicense", notExists);
        api.on("car/companyCar/pushP", r -> {
            List<Integer> ids = Api.ids(r.need("userIds"));
            JsonObject p = new JsonObject();
            p.add("userIds", idArray(ids));
            p.addProperty("fromUser", Api.num(r.me, "id"));
            return new JsonPrimitive(Api.num(st.insert("carPush", p), "id"));
        });
        api.on("car/companyCar/pushCarRecords", r -> {
            JsonObject car = carById(r.needInt("companyCarId"));
            List<Integer> ids = Api.ids(r.need("userIds"));
            JsonObject p = new JsonObject();
            p.addProperty("companyId", r.i(Api.num(car, "companyId"), "companyId"));
            p.addProperty("companyCarId", Api.num(car, "id"));
            p.add("userIds", idArray(ids));
            p.addProperty("fromUser", Api.num(r.me, "id"));
            return new JsonPrimitive(Api.num(st.insert("carPush", p), "id"));
        });
        api.on("Employee/selectUserInfoList", r -> {
            int carId = r.needInt("id");
            List<JsonObject> users = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (JsonObject p : st.all("carPush")) {
                if (Api.num(p, "companyCarId") != carId) continue;
                for (JsonElement e : p.getAsJsonArray("userIds")) {
                    JsonObject u = st.get("user", e.getAsInt());
                    if (u != null && !seen.contains(e.getAsInt())) {
                        seen.add(e.getAsInt());
                        users.add(CompanyApi.employeeView(u));
                    }
                }
            }
            return Api.pageItems(users, r.i("pageNum"), r.i("pageSize"));
        });
        api.on("car/companyCar/listSysCarModel", r -> {
            Map<String, JsonObject> brands = new LinkedHashMap<>();
            for (JsonObject m : st.all("carModel")) {
                String b = Api.str(m, "bname");
                if (b == null || brands.containsKey(b)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("bname", b);
                o.addProperty("logo", Api.str(m, "logo"));
                o.addProperty("fletter", CompanyApi.initial(b));
                brands.put(b, o);
            }
            List<JsonObject> list = new ArrayList<>(brands.values());
            list.sort((a, b) -> Api.str(a, "fletter").compareTo(Api.str(b, "fletter")));
            return Api.pubList(list);
        });
        api.on("car/companyCar/listSysCarModelByMname", r -> {
            String name = r.s("mName");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : st.all("carModel")) {
                if (name == null || name.equals(Api.str(m, "bname")) || name.equals(Api.str(m, "mname"))) {
                    JsonObject o = m.deepCopy();
                    // "result" is the model's full name, what the app shows and returns as the picked model
                    if (!o.has("result")) o.addProperty("result", Api.str(m, "bname") + " " + Api.str(m, "mname"));
                    list.add(o);
                }
            }
            return Api.pubList(list);
        });
        api.on("car/companyCar/insertTempCarModel", r -> {
            String input = r.need("input");
            for (JsonObject m : st.all("carModel")) {
                if (input.equals(Api.str(m, "mname")) || input.equals(Api.str(m, "bname"))) return Api.pub(m);
            }
            JsonObject m = new JsonObject();
            String[] parts = input.trim().split("\\s+", 2);
            m.addProperty("bname", parts[0]);
            m.addProperty("mname", parts.length > 1 ? parts[1] : input);
            m.addProperty("fletter", CompanyApi.initial(parts[0]));
            m.addProperty("logo", "");
            m.addProperty("result", input);
            m.addProperty("temp", 1);
            m.addProperty("userId", Api.num(r.me, "id"));
            return Api.pub(st.insert("carModel", m));
        });
    }

    private JsonObject carByLicense(String license, int companyId) {
        for (JsonObject c : st.all("car")) {
            if (license.equalsIgnoreCase(Api.str(c, "license")) && (companyId <= 0 || Api.num(c, "companyId") == companyId)) return c;
        }
        return null;
    }

    private JsonObject carById(Integer id) throws Fail {
        JsonObject c = st.get("car", id);
        if (c == null) throw new Fail("车辆不存在");
        return c;
    }

    /** The car the body names (id, companyCarId or license), else the caller's latest car. */
    private JsonObject car(Req r, JsonObject b) throws Fail {
        Integer id = Api.intOf(b.get("id"));
        if (id == null) id = Api.intOf(b.get("companyCarId"));
        JsonObject c = id != null ? st.get("car", id) : null;
        if (c == null && Req.present(Api.str(b, "license"))) c = carByLicense(Api.str(b, "license"), Api.num(r.me, "companyId"));
        if (c == null && id == null) {
            for (JsonObject car : st.all("car")) if (Api.num(car, "userId") == Api.num(r.me, "id")) c = car;
        }
        if (c == null) throw new Fail("车辆不存在");
        mustOwnCar(r, c);
        return c;
    }

    private void mustOwnCar(Req r, JsonObject c) throws Fail {
        boolean admin = Api.num(r.me, "isSuperAdmin") == 1 && Api.num(r.me, "companyId") == Api.num(c, "companyId");
        if (Api.num(c, "userId") != Api.num(r.me, "id") && !admin) throw new Fail("403", "无权操作该车辆");
    }

    private static JsonArray idArray(List<Integer> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(a::add);
        return a;
    }

    // ---- drivers ------------------------------------------------------------------------------

    private void drivers() {
        api.on("user/EmployeeInfo/completeDriverAbility", r -> {
            JsonObject b = r.body();
            Integer uid = Api.intOf(b.get("userId"));
            JsonObject u = uid == null || uid <= 0 ? r.me : api.user(uid);
            api.mustBeSelf(r, Api.num(u, "id"));
            if (Api.num(b, "flag") == 2) {
                // flag 2: the first-login guide's "certify later" — the user drives, licence details to follow.
                u.addProperty("canDrive", 1);
                u.addProperty("driverAbilityLater", 1);
                return new JsonPrimitive(Api.num(u, "id"));
            }
            if (!Req.present(Api.str(b, "driveLience")) && !Req.present(Api.str(b, "fileno"))) throw new Fail("请填写驾驶证信息");
            JsonObject d = driver(Api.num(u, "id"));
            if (d == null) {
                d = new JsonObject();
                d.addProperty("userId", Api.num(u, "id"));
                st.insert("driver", d);
            }
            Api.merge(d, b, "id", "userId");
            if (Api.num(d, "companyId") <= 0) d.addProperty("companyId", Api.num(u, "companyId"));
            if (Req.present(Api.str(b, "fullName"))) u.addProperty("fullName", Api.str(b, "fullName"));
            u.addProperty("isDriver", 1);
            u.addProperty("canDrive", 1);
            return new JsonPrimitive(Api.num(d, "id"));
        });
        api.on("user/EmployeeInfo/completeDriverAbilityAfter", r -> {
            JsonObject u = api.userParam(r, "userId");
            api.mustBeSelf(r, Api.num(u, "id"));
            u.addProperty("driverAbilityLater", 1);
            return new JsonPrimitive(Api.num(u, "id"));
        });
        api.on("user/EmployeeInfo/getCompleteDriverAbilityInfo", r -> driverView(api.userParam(r, "userId")));
        api.on("driver/getDriverByUserId", r -> {
            JsonObject o = driverView(api.userParam(r, "driverUserId"));
            long t = Api.time(Api.str(o, "expiredDate"));
            if (t >= 0) o.addProperty("expiredDate", t);
            else o.remove("expiredDate");
            return o;
        });
        api.on("user/Driver/getDriverInfoUser", r -> driverView(api.userParam(r, "driverUserId")));
        api.on("user/Driver/getDriverByIdUser", r -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : driverView(api.userParam(r, "userid")).entrySet()) {
                if (e.getValue().isJsonPrimitive()) o.addProperty(e.getKey(), e.getValue().getAsString());
            }
            return o;
        });
        api.on("sms/person/msg/getDriverDetail", r -> {
            JsonObject o = driverView(api.userParam(r, "driverUserId"));
            JsonObject c = st.get("company", Api.num(o, "companyId"));
            o.addProperty("company", Api.str(c, "name"));
            o.addProperty("mobile", Api.str(o, "mobilePhone"));
            long first = Api.time(Api.str(o, "firstissue"));
            // Driving experience in months (the driver screen shows it with 月).
            o.addProperty("driveYears", first < 0 ? 0 : (int) ((System.currentTimeMillis() - first) / (30.44 * 86_400_000L)));
            return o;
        });
        api.raw("driver/companyQueryDriver", true, r -> {
            JsonObject c = api.company.companyParam(r);
            JsonArray a = new JsonArray();
            for (JsonObject u : st.all("user")) {
                if (Api.num(u, "companyId") != Api.num(c, "companyId") || driver(Api.num(u, "id")) == null) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"userName", "id", "mobilePhone", "gender", "photo", "isEnable", "isDriver",
                        "isManager", "isSuperAdmin"}) {
                    o.addProperty(k, Api.str(u, k));
                }
                a.add(o);
            }
            return Res.json(a);
        });
    }

    private JsonObject driver(int userId) {
        for (JsonObject d : st.all("driver")) if (Api.num(d, "userId") == userId) return d;
        return null;
    }

    /** The driver record with the user's own fields (CerDriverInfo, DriverCerMsg, MsgDriverInfo...). */
    private JsonObject driverView(JsonObject u) throws Fail {
        JsonObject d = driver(Api.num(u, "id"));
        if (d == null) throw new Fail("暂无司机信息");
        JsonObject o = Api.pub(d);
        o.addProperty("driverUserId", Api.str(u, "id"));
        o.addProperty("dname", Req.present(Api.str(u, "fullName")) ? Api.str(u, "fullName") : Api.str(u, "userName"));
        if (!Req.present(Api.str(o, "fullName"))) o.addProperty("fullName", Api.str(o, "dname"));
        o.addProperty("mobilePhone", Api.str(u, "mobilePhone"));
        o.addProperty("gender", Api.num(u, "gender"));
        o.addProperty("photo", Api.str(u, "photo"));
        o.addProperty("title", Api.str(u, "userName"));
        if (!o.has("language")) o.addProperty("language", Api.str(u, "language"));
        return o;
    }

    // ---- handover -----------------------------------------------------------------------------

    private void handover() {
        api.on("Handver/selectLicense", r -> {
            String license = r.s("license");
            int cid = r.i(Api.num(r.me, "companyId"), "companyId");
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("car")) {
                if (Api.num(c, "companyId") == cid && Api.contains(c, license, "license")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Api.num(c, "id"));
                    o.addProperty("license", Api.str(c, "license"));
                    a.add(o);
                }
            }
            return a;
        });
        api.on("Handver/isExistCompanyCarId", r -> {
            JsonObject c = carByLicense(r.need("license"), r.i(Api.num(r.me, "companyId"), "companyId"));
            if (c == null) throw new Fail("该车辆不是本企业车辆");
            return Api.text(String.valueOf(Api.num(c, "id")));
        });
        api.on("Handver/insertHandover", r -> {
            JsonObject h = Api.merge(new JsonObject(), r.body(), "id", "createTime", "createUser");
            if (Api.num(h, "companyId") <= 0) h.addProperty("companyId", Api.num(r.me, "companyId"));
            JsonObject car = Req.present(Api.str(h, "license")) ? carByLicense(Api.str(h, "license"), Api.num(h, "companyId")) : null;
            if (car == null) throw new Fail("该车辆不是本企业车辆");
            h.addProperty("companyCarId", Api.num(car, "id"));
            h.addProperty("createUser", Api.str(r.me, "userName"));
            h.addProperty("createUserId", Api.num(r.me, "id"));
            st.insert("handover", h);
            h.addProperty("id", String.valueOf(Api.num(h, "id")));
            return Api.pub(h);
        });
        api.raw("Handver/appPdfExportHandover", true, r -> {
            JsonObject h = st.get("handover", r.needInt("handoverId"));
            if (h == null) return Res.fail("201", "交接单不存在");
            if (Api.num(h, "companyId") != Api.num(r.me, "companyId")) return Res.fail("403", "无权查看该交接单");
            List<String> lines = new ArrayList<>();
            lines.add("车辆交接单 #" + Api.str(h, "id"));
            for (Map.Entry<String, JsonElement> e : h.entrySet()) {
                if (e.getValue().isJsonPrimitive()) lines.add(e.getKey() + ": " + e.getValue().getAsString());
            }
            return Res.bytes(pdf(lines), "application/pdf")
                    .header("Content-Disposition", "attachment; filename=\"handover-" + Api.str(h, "id") + ".pdf\"");
        });
    }

    /**
     * A PDF listing the lines, 54 to a page, long lines wrapped. The text is set in STSong-Light (one of
     * the standard Chinese fonts PDF readers bring) with UCS-2 codes, so Chinese shows as typed.
     */
    static byte[] pdf(List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String l : lines) {
            StringBuilder cur = new StringBuilder();
            int width = 0;
            for (char ch : l.toCharArray()) {
                int w = ch < 128 ? 5 : 10; // half or full width at 10 pt
                if (width + w > 515) {
                    wrapped.add(cur.toString());
                    cur.setLength(0);
                    width = 0;
                }
                cur.append(ch < 32 || Character.isSurrogate(ch) ? '?' : ch);
                width += w;
            }
            wrapped.add(cur.toString());
        }
        int pages = Math.max(1, (wrapped.size() + 53) / 54);
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(6 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R /DW 1000 /W [1 95 500] >>");
        objs.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
            for (String l : wrapped.subList(p * 54, Math.min(wrapped.size(), p * 54 + 54))) {
                text.append('<');
                for (char ch : l.toCharArray()) text.append(String.format("%04X", (int) ch));
                text.append("> Tj T*\n");
            }
            text.append("ET\n");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (7 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, "xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n" + xref
                + "trailer\n<< /Size " + (objs.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    // ---- personal address book ----------------------------------------------------------------

    private void book() {
        api.on("user/Employee/insertMember", r -> {
            JsonObject owner = api.userParam(r, "userId");
            api.mustBeSelf(r, Api.num(owner, "id"));
            JsonObject member = api.user(r.needInt("codeUserId"));
            if (member == owner) throw new Fail("不能添加自己");
            if (bookMember(owner, Api.num(member, "id")) != null) throw new Fail("已在通讯录中");
            return Api.pub(addMember(owner, member));
        });
        api.on("user/UsersBook/insertDefaultLabel", r -> {
            JsonObject owner = bookOwner(r);
            JsonObject l = label(owner, "默认");
            if (l == null) l = newLabel(owner, "默认");
            return Api.pub(l);
        });
        api.on("user/UsersBook/insertAndEditLable", r -> {
            JsonObject owner = bookOwner(r);
            String name = r.need("name");
            Integer labelId = r.i("labelId");
            JsonObject l;
            if (labelId != null && labelId > 0) {
                l = ownLabel(owner, labelId);
                JsonObject same = label(owner, name);
                if (same != null && same != l) throw new Fail("标签已存在");
                l.addProperty("name", name);
                l.addProperty("py", CompanyApi.initial(name));
            } else {
                if (label(owner, name) != null) throw new Fail("标签已存在");
                l = newLabel(owner, name);
            }
            String memberIds = r.s("memberIds");
            if (memberIds != null) {
                JsonArray ids = new JsonArray();
                for (Integer id : Api.ids(memberIds)) {
                    JsonObject u = api.user(id);
                    if (bookMember(owner, id) == null) addMember(owner, u);
                    ids.add(id);
                }
                l.add("memberIds", ids);
            }
            return Api.pub(labelView(l));
        });
        api.on("user/UsersBook/listLabel", r -> {
            JsonObject owner = bookOwner(r);
            JsonArray a = new JsonArray();
            for (JsonObject l : labels(owner)) a.add(labelView(l));
            return a;
        });
        api.on("user/UsersBook/listLabelName", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : labels(bookOwner(r))) a.add(Api.str(l, "name"));
            return a;
        });
        api.on("user/UsersBook/isExistLabel", r -> {
            String name = r.need("labelName");
            if (label(bookOwner(r), name) != null) throw new Fail("202", "标签已存在");
            return Api.text(name);
        });
        api.on("user/UsersBook/deleteLabel", r -> {
            JsonObject l = st.get("label", r.needInt("labelId"));
            if (l == null || Api.num(l, "userId") != Api.num(r.me, "id")) throw new Fail("标签不存在");
            st.remove("label", Api.num(l, "id"));
            return new JsonPrimitive(Api.num(l, "id"));
        });
        api.on("user/UsersBook/listUserMember", r -> {
            JsonObject owner = bookOwner(r);
            String key = r.s("keyword");
            JsonArray a = new JsonArray();
            for (JsonObject m : st.all("bookMember")) {
                if (Api.num(m, "userId") != Api.num(owner, "id")) continue;
                JsonObject c = contact(m);
                if (c != null && Api.contains(c, key, "title", "mobilePhone", "remark")) a.add(c);
            }
            return a;
        });
        api.on("user/UsersBook/listLabelMember", r -> {
            JsonObject owner = bookOwner(r);
            JsonObject l = ownLabel(owner, r.needInt("labelId"));
            JsonArray a = new JsonArray();
            if (l.has("memberIds")) {
                for (JsonElement e : l.getAsJsonArray("memberIds")) {
                    JsonObject m = bookMember(owner, e.getAsInt());
                    JsonObject c = m == null ? null : contact(m);
                    if (c != null) a.add(c);
                }
            }
            return a;
        });
        api.on("user/UsersBook/getBookEmployeeCard", r -> {
            JsonObject owner = bookOwner(r);
            JsonObject m = bookMember(owner, r.needInt("memberId"));
            if (m == null) throw new Fail("该联系人不在通讯录中");
            JsonObject o = new JsonObject();
            JsonArray names = new JsonArray();
            for (String n : labelNames(owner, Api.num(m, "memberId"))) names.add(n);
            o.add("userLabelName", names);
            JsonObject d = new JsonObject();
            d.addProperty("note", Api.str(m, "note"));
            d.addProperty("phone", Api.str(m, "phone"));
            d.addProperty("remark", Api.str(m, "remark"));
            o.add("userLableMemberDetail", d);
            o.add("member", contact(m));
            return o;
        });
        api.on("user/UsersBook/editNoteLable", r -> {
            JsonObject b = r.body();
            Integer uid = Api.intOf(b.get("userId"));
            JsonObject owner = uid == null || uid <= 0 ? r.me : api.user(uid);
            api.mustBeSelf(r, Api.num(owner, "id"));
            int memberId = Api.intOf(b.get("memberId")) == null ? 0 : Api.intOf(b.get("memberId"));
            JsonObject m = bookMember(owner, memberId);
            if (m == null) throw new Fail("该联系人不在通讯录中");
            for (String k : new String[]{"note", "phone", "remark"}) {
                if (b.has(k) && !b.get(k).isJsonNull()) m.add(k, b.get(k).deepCopy());
            }
            if (b.has("labelsName") && !b.get("labelsName").isJsonNull()) {
                List<String> names = Api.parts(Api.str(b, "labelsName"));
                for (JsonObject l : labels(owner)) {
                    boolean want = names.contains(Api.str(l, "name"));
                    setMember(l, memberId, want);
                    names.remove(Api.str(l, "name"));
                }
                for (String n : names) setMember(newLabel(owner, n), memberId, true);
            }
            return contact(m);
        });
        api.on("user/UsersBook/deleteUserBook", r -> {
            JsonObject owner = bookOwner(r);
            int memberId = r.needInt("memberId");
            JsonObject m = bookMember(owner, memberId);
            if (m == null) throw new Fail("该联系人不在通讯录中");
            st.remove("bookMember", Api.num(m, "id"));
            for (JsonObject l : labels(owner)) setMember(l, memberId, false);
            return new JsonPrimitive(memberId);
        });
    }

    private JsonObject bookOwner(Req r) throws Fail {
        JsonObject owner = api.userParam(r, "userId");
        api.mustBeSelf(r, Api.num(owner, "id"));
        return owner;
    }

    private JsonObject bookMember(JsonObject owner, int memberId) {
        for (JsonObject m : st.all("bookMember")) {
            if (Api.num(m, "userId") == Api.num(owner, "id") && Api.num(m, "memberId") == memberId) return m;
        }
        return null;
    }

    private JsonObject addMember(JsonObject owner, JsonObject member) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", Api.num(owner, "id"));
        m.addProperty("memberId", Api.num(member, "id"));
        m.addProperty("phone", Api.str(member, "mobilePhone"));
        return st.insert("bookMember", m);
    }

    /** Contact: userId, title, mobilePhone, photo, py, plus the owner's note and remark. */
    private JsonObject contact(JsonObject m) {
        JsonObject u = st.get("user", Api.num(m, "memberId"));
        if (u == null) return null;
        JsonObject c = CompanyApi.employeeView(u);
        c.addProperty("remark", Api.str(m, "remark"));
        c.addProperty("note", Api.str(m, "note"));
        JsonObject company = st.get("company", Api.num(u, "companyId"));
        c.addProperty("companyName", Api.str(company, "name"));
        return c;
    }

    private List<JsonObject> labels(JsonObject owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.all("label")) if (Api.num(l, "userId") == Api.num(owner, "id")) out.add(l);
        return out;
    }

    private JsonObject label(JsonObject owner, String name) {
        for (JsonObject l : labels(owner)) if (name.equals(Api.str(l, "name"))) return l;
        return null;
    }

    private JsonObject ownLabel(JsonObject owner, int id) throws Fail {
        JsonObject l = st.get("label", id);
        if (l == null || Api.num(l, "userId") != Api.num(owner, "id")) throw new Fail("标签不存在");
        return l;
    }

    private JsonObject newLabel(JsonObject owner, String name) {
        JsonObject l = new JsonObject();
        l.addProperty("userId", Api.num(owner, "id"));
        l.addProperty("name", name);
        l.addProperty("py", CompanyApi.initial(name));
        l.add("memberIds", new JsonArray());
        return st.insert("label", l);
    }

    private static void setMember(JsonObject l, int memberId, boolean in) {
        JsonArray ids = l.has("memberIds") ? l.getAsJsonArray("memberIds") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) if (e.getAsInt() != memberId) out.add(e);
        if (in) out.add(memberId);
        l.add("memberIds", out);
    }

    private List<String> labelNames(JsonObject owner, int memberId) {
        List<String> names = new ArrayList<>();
        for (JsonObject l : labels(owner)) {
            if (l.has("memberIds")) {
                for (JsonElement e : l.getAsJsonArray("memberIds")) {
                    if (e.getAsInt() == memberId) names.add(Api.str(l, "name"));
                }
            }
        }
        return names;
    }

    private static JsonObject labelView(JsonObject l) {
        JsonObject o = Api.pub(l);
        o.addProperty("count", l.has("memberIds") ? l.getAsJsonArray("memberIds").size() : 0);
        o.addProperty("checked", false);
        return o;
    }

    // ---- uploads ------------------------------------------------------------------------------

    private void uploads() {
        api.on("upload/img/auth", r -> {
            Part p = upload(r);
            String key = objects.storeUpload(p.bytes, p.type, p.ext());
            JsonObject o = new JsonObject();
            o.addProperty("objkey", key);
            o.addProperty("tempurl", r.origin() + "/" + key);
            o.addProperty("type", r.s("type"));
            o.addProperty("carid", r.s("carid"));
            o.addProperty("id", r.s("id"));
            JsonObject rec = o.deepCopy();
            rec.remove("id");
            rec.addProperty("userId", Api.num(r.me, "id"));
            rec.addProperty("refId", r.s("id"));
            st.insert("upload", rec);
            return o;
        });
        api.on("userapp/upload/img", r -> {
            Part p = upload(r);
            String key = objects.storeUpload(p.bytes, p.type, p.ext());
            JsonObject rec = new JsonObject();
            rec.addProperty("objkey", key);
            rec.addProperty("userId", Api.num(r.me, "id"));
            rec.addProperty("type", p.fields.getOrDefault("type", r.s("type")));
            rec.addProperty("refId", p.fields.getOrDefault("id", r.s("id")));
            st.insert("upload", rec);
            return Api.text(r.origin() + "/" + key);
        });
    }

    static final class Part {
        byte[] bytes;
        String type = "application/octet-stream";
        String filename;
        final Map<String, String> fields = new LinkedHashMap<>();

        String ext() {
            if (filename != null && filename.lastIndexOf('.') > 0) return filename.substring(filename.lastIndexOf('.') + 1);
            if (type.contains("png")) return "png";
            if (type.contains("jpeg") || type.contains("jpg")) return "jpg";
            return isJpeg() ? "jpg" : "bin";
        }

        private boolean isJpeg() {
            return bytes.length > 2 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8;
        }
    }

    /** The uploaded file: the first multipart part with a file name, or the raw body. */
    private static Part upload(Req r) throws Fail {
        Part out = new Part();
        if (r.contentType.startsWith("multipart/")) {
            int bi = r.contentType.indexOf("boundary=");
            if (bi < 0) throw new Fail("400", "上传格式不正确");
            String boundary = r.contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] b = r.body;
            int pos = indexOf(b, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 2 <= b.length && b[start] == '-' && b[start + 1] == '-') break;
                start += 2; // CRLF
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(b, sep, headEnd + 4);
                if (next < 0) break;
                int end = next - 2; // CRLF before the boundary
                byte[] data = java.util.Arrays.copyOfRange(b, headEnd + 4, Math.max(end, headEnd + 4));
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (filename != null && out.bytes == null) {
                    out.bytes = data;
                    out.filename = filename;
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) out.type = line.substring(13).trim();
                    }
                } else if (name != null) {
                    out.fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        } else if (r.body.length > 0) {
            out.bytes = r.body;
            if (!r.contentType.isEmpty()) out.type = r.contentType;
        }
        if (out.bytes == null || out.bytes.length == 0) throw new Fail("请选择要上传的图片");
        return out;
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- outside services: charging stations, province/city lists -----------------------------

    private void outside() {
        seedStations();
        api.open("primeunion-charge-api/openAPI/vv/v1/search_station", r -> {
            JsonObject b = r.body();
            if (!b.has("lat") || !b.has("lng")) throw new Fail("缺少定位信息");
            double lat = b.get("lat").getAsDouble(), lng = b.get("lng").getAsDouble();
            // The stations within STATION_RADIUS of the point, nearest first, one page of PAGE_SIZE.
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject s : st.all("station")) if (distance(s, lat, lng) <= STATION_RADIUS) near.add(s);
            near.sort((x, y) -> Double.compare(distance(x, lat, lng), distance(y, lat, lng)));
            JsonObject o = new JsonObject();
            o.addProperty("hasNext", near.size() > PAGE_SIZE);
            o.addProperty("pageNo", 1);
            o.addProperty("pageSize", PAGE_SIZE);
            o.addProperty("totalCount", near.size());
            o.addProperty("totalPage", (near.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (JsonObject s : near.subList(0, Math.min(PAGE_SIZE, near.size()))) {
                JsonObject v = Api.pub(s);
                v.remove("feePrice");
                v.addProperty("distance", Math.round(distance(s, lat, lng)));
                list.add(v);
            }
            o.add("pageList", list);
            return o;
        });
        api.open("primeunion-charge-api/openAPI/vv/v1/query_stations_info", r -> {
            JsonObject s = st.get("station", Api.intOf(r.body().get("siteId")));
            if (s == null) throw new Fail("充电站不存在");
            return Api.pub(s);
        });
        Api.RawHandler provinces = r -> {
            JsonObject o = new JsonObject();
            o.addProperty("result", true);
            o.add("resultData", Api.pubList(st.all("province")));
            return Res.json(o);
        };
        api.raw("dealero2o/app/master/wprov", false, provinces);
        api.raw("dealero2o/app/master/province", false, provinces);
        api.raw("dealero2o/app/master/cities", false, r -> {
            String pid = r.s("provinceId");
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("city")) {
                if (pid == null || pid.equals(Api.str(c, "provinceId"))) a.add(Api.pub(c));
            }
            JsonObject o = new JsonObject();
            o.addProperty("result", true);
            o.add("resultData", a);
            return Res.json(o);
        });
    }

    private static final double STATION_RADIUS = 20_000;
    private static final int PAGE_SIZE = 10;

    /**
     * The charging operator's stations (reference data, like the car dictionaries): name, place, chargers
     * (available counts as text, as the operator sends them) and the fee table, one list per period in the
     * order 峰/平/谷/尖 (a station may have fewer periods); statusType 1 is DC, 2 AC; prices in yuan.
     */
    private void seedStations() {
        if (!st.all("station").isEmpty()) return;
        Object[][] rows = {
                {"智联充电站(市民中心)", "福中三路市民中心停车场", "福田区", 22.544500, 114.059500, "0755-83001001", "免费停车,24小时,快充", 8, "5", 4, "4", 4},
                {"智联充电站(会展中心)", "福华三路111号会展中心地下停车场", "福田区", 22.533200, 114.055600, "0755-83001002", "快充,休息室", 10, "2", 6, "3", 2},
                {"智联充电站(华强北)", "华强北路1019号", "福田区", 22.546500, 114.087800, "0755-83001003", "快充", 6, "6", 2, "0", 3},
                {"智联充电站(车公庙)", "深南大道6011号", "福田区", 22.537600, 114.024500, "", "", 4, "1", 8, "7", 4},
                {"智联充电站(深圳北站)", "致远中路28号北广场停车场", "龙华区", 22.608000, 114.030200, "0755-83001005", "24小时", 12, "10", 0, "0", 4},
                {"智联充电站(科技园)", "科技南十二路2号", "南山区", 22.540800, 113.954800, "0755-83001006", "快充,便利店", 6, "3", 6, "6", 4},
                {"智联充电站(龙岗万达)", "龙翔大道7188号万达广场", "龙岗区", 22.719500, 114.247500, "0755-83001007", "购物中心", 6, "4", 4, "2", 4},
                {"智联充电站(国贸)", "建国门外大街1号国贸商城停车场", "朝阳区", 39.908700, 116.460500, "010-65001008", "快充", 8, "8", 4, "4", 4},
        };
        // Per period (峰, 平, 谷, 尖): DC power, AC power, service fee per minute.
        double[][] fees = {{1.25, 1.0, 0.5}, {1.0, 0.75, 0.5}, {0.5, 0.25, 0.25}, {1.5, 1.25, 0.5}};
        String[][] times = {{"10:00", "12:00"}, {"07:00", "10:00"}, {"23:00", "07:00"}, {"19:00", "21:00"}};
        for (int i = 0; i < rows.length; i++) {
            Object[] f = rows[i];
            JsonObject s = new JsonObject();
            s.addProperty("name", (String) f[0]);
            s.addProperty("address", (String) f[1]);
            s.addProperty("province", "朝阳区".equals(f[2]) ? "北京市" : "广东省");
            s.addProperty("city", "朝阳区".equals(f[2]) ? "北京市" : "深圳市");
            s.addProperty("district", (String) f[2]);
            s.addProperty("lat", (Double) f[3]);
            s.addProperty("lng", (Double) f[4]);
            s.addProperty("tel", (String) f[5]);
            s.addProperty("label", (String) f[6]);
            s.addProperty("fastChargers", (Integer) f[7]);
            s.addProperty("availableFastChargers", (String) f[8]);
            s.addProperty("slowChargers", (Integer) f[9]);
            s.addProperty("availableSlowChargers", (String) f[10]);
            s.addProperty("businessCode", String.format("ZL%04d", i + 1));
            s.addProperty("code", String.format("ZL%04d", i + 1));
            s.addProperty("occupy", 0);
            JsonArray periods = new JsonArray();
            for (int p = 0; p < (Integer) f[11]; p++) {
                JsonArray period = new JsonArray();
                for (int type = 1; type <= 2; type++) {
                    JsonObject fee = new JsonObject();
                    fee.addProperty("statusType", type);
                    fee.addProperty("type", p + 1);
                    fee.addProperty("feePower", fees[p][type - 1]);
                    fee.addProperty("feeService", fees[p][2]);
                    fee.addProperty("feeDelay", 0.0);
                    fee.addProperty("startTime", times[p][0]);
                    fee.addProperty("endTime", times[p][1]);
                    period.add(fee);
                }
                periods.add(period);
            }
            s.add("feePrice", periods);
            st.insert("station", s);
        }
    }

    /** Metres between a station (lat, lng) and a point. */
    private static double distance(JsonObject s, double lat, double lng) {
        double la = s.has("lat") ? s.get("lat").getAsDouble() : 0, lo = s.has("lng") ? s.get("lng").getAsDouble() : 0;
        double dLat = Math.toRadians(la - lat), dLng = Math.toRadians(lo - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
