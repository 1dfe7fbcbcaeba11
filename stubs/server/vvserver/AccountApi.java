// Stand-in backend (see StandInServer): accounts — SMS codes, register, login (password or SMS
// code), passwords, phone change, WeChat binding, profile, version check.
package vvserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountApi {
    /** JSON keys the request beans may use for the same value. */
    static final String[] PHONE = {"phone", "mobilePhone", "userPhone", "mobile", "account", "loginName"};
    static final String[] PWD = {"password", "pwd", "userPassword", "passWord", "encryptPassword"};
    static final String[] NEW_PWD = {"newPwd", "newPassword", "password", "pwd", "userPassword", "passWord"};
    static final String[] OLD_PWD = {"oldPwd", "oldPassword", "originalPwd", "oldPass"};
    static final String[] CODE = {"vcode", "vCode", "smsCode", "code", "verifyCode", "validateCode", "smsVcode", "checkCode"};
    static final String[] NAME = {"userName", "nick", "nickName", "name"};
    static final String[] PHOTO = {"photo", "avatar", "headImg", "headPhoto"};

    private final Api api;
    private final Store st;

    AccountApi(Api api) {
        this.api = api;
        this.st = api.st;

        api.open("sms/common/sms", this::sendCode);
        api.open("sms/common/sms/check", r -> {
            String phone = r.need("phone");
            String bad = st.checkCode(phone, r.need("vcode", "code"));
            if (bad != null) throw new Fail(bad);
            return Api.text(phone);
        });
        api.open("sso/phone/exist", r -> {
            String phone = r.need("phone");
            if (!isPhone(phone)) throw new Fail("手机号码格式不正确");
            if (st.userByPhone(phone) != null) throw new Fail("202", "该手机号已注册");
            return Api.text(phone);
        });
        api.open("sso/register", this::register);
        api.open("sso/login", this::login);
        api.open("sso/pwd/forget", this::forgetPwd);
        api.open("sso/pwd/update", this::updatePwd);
        api.on("sso/change/phone", this::changePhone);
        api.on("sso/wechat/bind", r -> {
            JsonObject u = api.userParam(r, "uid");
            api.mustBeSelf(r, Api.num(u, "id"));
            String openid = r.need("openid");
            for (JsonObject o : st.all("user")) {
                if (o != u && openid.equals(Api.str(o, "wxOpenid"))) throw new Fail("该微信已绑定其他账号");
            }
            u.addProperty("wxOpenid", openid);
            u.addProperty("wxUname", r.s("wxUname"));
            return userView(u);
        });
        api.on("sso/wechat/unbind", r -> {
            JsonObject u = api.userParam(r, "uid");
            api.mustBeSelf(r, Api.num(u, "id"));
            if (Api.str(u, "wxOpenid") == null) throw new Fail("未绑定微信");
            u.remove("wxOpenid");
            u.remove("wxUname");
            return userView(u);
        });
        // One-tap carrier login needs the carrier's service to turn its token into a phone number;
        // there is none here, so these answer as that service does when it is unavailable.
        api.open("sso/10086/phone", r -> {
            throw new Fail("本机号码认证服务不可用");
        });
        api.open("sso/10086/login", r -> {
            throw new Fail("本机号码认证服务不可用，请使用验证码登录");
        });
        api.open("sso/10086/bind", r -> {
            throw new Fail("本机号码认证服务不可用");
        });

        api.on("user/user/getUser", r -> {
            JsonObject u = api.userParam(r, "userId");
            api.mustBeSelf(r, Api.num(u, "id"));
            return loginMessage(u, r.token);
        });
        api.on("user/getUserInfo", r -> userView(api.userParam(r, "id")));
        api.on("user/user/getUserInfoApp", r -> userInfoApp(api.userParam(r, "uId", "userId")));
        api.on("user/user/updateUser", this::updateUser);
        api.on("user/user/can/drive/update", r -> {
            JsonObject u = api.userParam(r, "uid");
            api.mustBeSelf(r, Api.num(u, "id"));
            u.addProperty("canDrive", r.needInt("mark"));
            return Api.text(String.valueOf(Api.num(u, "canDrive")));
        });
        api.on("user/user/editUserInfoApp", r -> {
            JsonObject u = api.userParam(r, "userId");
            api.mustBeSelf(r, Api.num(u, "id"));
            String value = r.s("value");
            int key = r.needInt("key");
            String field;
            switch (key) {
                case 0: field = "photo"; break;
                case 1: field = "userName"; break;
                case 2: field = "vvId"; break;
                case 3: field = "wxUname"; break;
                case 4: field = "language"; break;
                case 5: field = "signNote"; break;
                default: throw new Fail("400", "参数错误：key");
            }
            if (key == 1 && value == null) throw new Fail("昵称不能为空");
            if (key == 2) {
                if (value == null) throw new Fail("VV号不能为空");
                for (JsonObject o : st.all("user")) {
                    if (o != u && value.equals(Api.str(o, "vvId"))) throw new Fail("该VV号已被使用");
                }
            }
            u.addProperty(field, value == null ? "" : value);
            return userInfoApp(u);
        });
        api.on("user/user/editUserGenderApp", r -> {
            JsonObject u = api.userParam(r, "userId");
            api.mustBeSelf(r, Api.num(u, "id"));
            int g = r.needInt("gender");
            if (g < 0 || g > 2) throw new Fail("性别不正确");
            u.addProperty("gender", g);
            return userInfoApp(u);
        });
        api.on("user/user/editUserAreaerApp", r -> {
            JsonObject u = api.userParam(r, "userId");
            api.mustBeSelf(r, Api.num(u, "id"));
            String p = r.s("province"), c = r.s("city"), d = r.s("district");
            u.addProperty("province", p);
            u.addProperty("city", c);
            u.addProperty("district", d);
            u.addProperty("area", String.join(" ", nonNull(p), nonNull(c), nonNull(d)).trim());
            return userInfoApp(u);
        });

        // Open: the version check needs no user (the app sends its token when it has one).
        api.open("task/version/get", r -> {
            JsonObject v = st.version.deepCopy();
            v.addProperty("type", r.i(0, "type"));
            v.addProperty("download", apkUrl(r, v));
            return v;
        });
        // The version file DownloadApkActivity reads (Constant.apkVersionUrl): the release's code as the app
        // joins the three parts ("" + l + m + s), and where its APK is.
        api.raw("android_apk_version_code.json", false, r -> {
            JsonObject v = st.version, file = new JsonObject();
            file.addProperty("versionCode", Integer.parseInt("" + Api.num(v, "lversion") + Api.num(v, "mversion")
                    + Api.num(v, "sversion")));
            file.addProperty("downloadUrl", apkUrl(r, v));
            return Res.json(file);
        });
    }

    /** Where the release's APK is served (see download). */
    private static String apkUrl(Req r, JsonObject v) {
        return r.origin() + "/download/vvuser-" + Api.num(v, "lversion") + "." + Api.num(v, "mversion") + "."
                + Api.num(v, "sversion") + ".apk";
    }

    /** The APK of the current release, at the path task/version/get names. */
    Res download(Req r) {
        return Res.bytes(st.apk, "application/vnd.android.package-archive")
                .header("Content-Disposition", "attachment; filename=\"" + r.path.substring(r.path.lastIndexOf('/') + 1) + "\"");
    }

    private JsonElement sendCode(Req r) throws Fail {
        String phone = r.need("phone");
        if (!isPhone(phone)) throw new Fail("手机号码格式不正确");
        int type = r.i(0, "type");
        // type 1: registration; 2: login and confirmations; 3: password reset and phone change.
        if (type == 1 && st.userByPhone(phone) != null) throw new Fail("202", "该手机号已注册");
        String code = st.makeCode(phone, type);
        // Unlike a real SMS service, nothing is sent to the phone; the code only goes to the
        // server log, where testers read it.
        api.server.log("SMS " + phone + " " + type + " " + code);
        return Api.text(phone);
    }

    private JsonElement register(Req r) throws Fail {
        String phone = r.s(PHONE);
        if (phone == null) throw new Fail("请输入手机号");
        if (!isPhone(phone)) throw new Fail("手机号码格式不正确");
        if (st.userByPhone(phone) != null) throw new Fail("202", "该手机号已注册");
        String code = r.s(CODE);
        if (code != null && !"0".equals(code)) {
            String bad = st.checkCode(phone, code);
            if (bad != null) throw new Fail(bad);
            st.useCode(phone, code);
        }
        String pwd = r.s(PWD);
        if (pwd != null && pwd.length() < 6) throw new Fail("密码至少6位");
        JsonObject u = new JsonObject();
        u.addProperty("id", st.nextId("user"));
        u.addProperty("mobilePhone", phone);
        String name = r.s("userName", "nick", "nickName");
        u.addProperty("userName", name != null ? name : phone.substring(0, 3) + "****" + phone.substring(7));
        u.addProperty("fullName", r.s("fullName") != null ? r.s("fullName") : "");
        Integer g = r.i("gender");
        u.addProperty("gender", g != null && g >= 0 && g <= 2 ? g : 0);
        String photo = r.s(PHOTO);
        u.addProperty("photo", photo != null ? photo : "");
        u.addProperty("companyId", 0);
        u.addProperty("isSuperAdmin", 0);
        u.addProperty("isDriver", 0);
        u.addProperty("canDrive", 0);
        u.addProperty("isEnable", 1);
        u.addProperty("hasPwd", pwd != null ? 1 : 0);
        u.addProperty("vvId", "vv" + Api.num(u, "id"));
        u.addProperty("language", "");
        u.addProperty("signNote", "");
        u.addProperty("area", "");
        u.addProperty("clientType", r.i(0, "clientType"));
        u.addProperty("inviteCode", r.s("inviteCode"));
        if (pwd != null) u.addProperty("_pwd", pwd);
        st.insert("user", u);
        return loginMessage(u, st.newToken(Api.num(u, "id")));
    }

    private JsonElement login(Req r) throws Fail {
        String phone = r.s(PHONE);
        if (phone == null) throw new Fail("请输入手机号");
        JsonObject u = st.userByPhone(phone);
        if (u == null) throw new Fail("该手机号未注册");
        if (Api.num(u, "isEnable") == 0) throw new Fail("该账号已被停用");
        String pwd = r.s(PWD);
        String code = r.s(CODE);
        if (pwd != null) {
            String stored = Api.str(u, "_pwd");
            if (stored == null) throw new Fail("该账号未设置密码，请使用验证码登录");
            if (!stored.equals(pwd)) throw new Fail("密码错误");
        } else if (code != null) {
            String bad = st.checkCode(phone, code);
            if (bad != null) throw new Fail(bad);
            st.useCode(phone, code);
        } else {
            throw new Fail("请输入密码或验证码");
        }
        String device = r.s("deviceToken", "deviceId", "registrationId");
        if (device != null) u.addProperty("deviceToken", device);
        return loginMessage(u, st.newToken(Api.num(u, "id")));
    }

    private JsonElement forgetPwd(Req r) throws Fail {
        String phone = r.s(PHONE);
        if (phone == null) throw new Fail("请输入手机号");
        JsonObject u = st.userByPhone(phone);
        if (u == null) throw new Fail("该手机号未注册");
        String code = r.s(CODE);
        if (code == null) throw new Fail("请输入验证码");
        String bad = st.checkCode(phone, code);
        if (bad != null) throw new Fail(bad);
        String pwd = r.s(NEW_PWD);
        if (pwd == null || pwd.length() < 6) throw new Fail("密码至少6位");
        st.useCode(phone, code);
        u.addProperty("_pwd", pwd);
        u.addProperty("hasPwd", 1);
        return loginMessage(u, st.newToken(Api.num(u, "id")));
    }

    /** Changing a password needs the old one; a user with none yet (hasPwd 0) may set one. */
    private JsonElement updatePwd(Req r) throws Fail {
        Integer byToken = Req.present(r.token) ? st.tokens.get(r.token) : null;
        String phone = r.s(PHONE);
        JsonObject u = phone != null ? st.userByPhone(phone) : byToken != null ? st.get("user", byToken) : null;
        if (u == null) throw new Fail(phone == null ? "请输入手机号" : "该手机号未注册");
        String old = r.s(OLD_PWD);
        String code = r.s(CODE);
        String stored = Api.str(u, "_pwd");
        if (stored != null) {
            if (old != null) {
                if (!stored.equals(old)) throw new Fail("原密码错误");
            } else if (code != null) {
                String bad = st.checkCode(Api.str(u, "mobilePhone"), code);
                if (bad != null) throw new Fail(bad);
            } else {
                throw new Fail("请输入原密码");
            }
        }
        String pwd = r.s(NEW_PWD);
        if (pwd == null || pwd.length() < 6) throw new Fail("密码至少6位");
        u.addProperty("_pwd", pwd);
        u.addProperty("hasPwd", 1);
        return Api.text(Api.str(u, "mobilePhone"));
    }

    private JsonElement changePhone(Req r) throws Fail {
        JsonObject u = api.userParam(r, "uid");
        api.mustBeSelf(r, Api.num(u, "id"));
        String phone = r.need("phone");
        if (!isPhone(phone)) throw new Fail("手机号码格式不正确");
        JsonObject other = st.userByPhone(phone);
        if (other == u) throw new Fail("新手机号与原手机号相同");
        if (other != null) throw new Fail("202", "该手机号已注册");
        String code = r.s(CODE);
        if (code != null) {
            String bad = st.checkCode(phone, code);
            if (bad != null) throw new Fail(bad);
        }
        u.addProperty("mobilePhone", phone);
        return null;
    }

    private JsonElement updateUser(Req r) throws Fail {
        JsonObject b = r.body();
        Integer id = Api.intOf(b.has("id") ? b.get("id") : b.get("userId"));
        JsonObject u = id == null || id <= 0 ? r.me : api.user(id);
        api.mustBeSelf(r, Api.num(u, "id"));
        String[] allowed = {"userName", "gender", "photo", "fullName", "canDrive", "wxUname", "language", "signNote",
                "province", "city", "district"};
        for (String k : allowed) {
            JsonElement v = b.get(k);
            if (v != null && !v.isJsonNull()) u.add(k, v.deepCopy());
        }
        JsonElement photo = b.get("photoPath");
        if (photo != null && !photo.isJsonNull()) u.add("photo", photo.deepCopy());
        return Api.text(String.valueOf(Api.num(u, "id")));
    }

    /** User as the app's bean.User reads it (no password). */
    static JsonObject userView(JsonObject u) {
        return Api.pub(u);
    }

    JsonObject userInfoApp(JsonObject u) {
        JsonObject o = Api.pub(u);
        o.addProperty("userMobile", Api.str(u, "mobilePhone"));
        return o;
    }

    /** The login answer: token, user, and the company membership (null without a company). */
    JsonObject loginMessage(JsonObject u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", userView(u));
        o.add("companyUserVo", api.company.memberView(u));
        return o;
    }

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
