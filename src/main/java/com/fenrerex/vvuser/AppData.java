/*
 * Holds the logged-in user's login answer and company in memory and mirrors both as JSON strings
 * in a private SharedPreferences file. The single instance loads both values the first time it is
 * asked for, so VApp.onCreate must have set VApp.app before any call. Each setter and
 * logoutClearData updates the fields and then rewrites both keys. The getters derive the token,
 * ids, name and phone from the login answer and return "" wherever a link in the chain is null.
 */
package com.fenrerex.vvuser;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.google.gson.Gson;

/**
 * The logged-in state: the login answer and the user's company, kept in SharedPreferences across starts.
 */
public class AppData {

    private static final String FILE = "APP_DATA";
    private static final String KEY_LOGIN = "LOGIN_MESSAGE";
    private static final String KEY_COMPANY = "COMPANY";
    private static AppData instance;

    private final Gson gson = new Gson();
    private LoginMessage loginMessage;
    private Company company;

    public static synchronized AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    private AppData() {
        SharedPreferences sp = prefs();
        // Gson returns null for a null string, so on a fresh install or after logout both fields
        // start as null.
        loginMessage = gson.fromJson(sp.getString(KEY_LOGIN, null), LoginMessage.class);
        company = gson.fromJson(sp.getString(KEY_COMPANY, null), Company.class);
    }

    private SharedPreferences prefs() {
        return VApp.app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Both keys are written every time. A null field is stored with putString(key, null), which
     * SharedPreferences treats as removing the key. apply() writes in the background, but the
     * fields are already set, so the getters see the new value at once.
     */
    private void save() {
        prefs().edit()
                .putString(KEY_LOGIN, loginMessage == null ? null : gson.toJson(loginMessage))
                .putString(KEY_COMPANY, company == null ? null : gson.toJson(company))
                .apply();
    }

    public LoginMessage getLoginMessage() {
        return loginMessage;
    }

    public void setLoginMessage(LoginMessage loginMessage) {
        this.loginMessage = loginMessage;
        save();
    }

    public Company getUserCompany() {
        return company;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
        save();
    }

    public String getLoginToken() {
        return loginMessage == null ? "" : loginMessage.getToken();
    }

    public String getUserId() {
        return loginMessage == null || loginMessage.user == null ? "" : String.valueOf(loginMessage.user.getId());
    }

    /**
     * The company id comes from the login answer's user, not from the stored company; a null id
     * gives "".
     */
    public String getCompanyId() {
        return loginMessage == null || loginMessage.user == null || loginMessage.user.getCompanyId() == null
                ? "" : String.valueOf(loginMessage.user.getCompanyId());
    }

    public String getUserPhone() {
        return loginMessage == null || loginMessage.user == null ? "" : loginMessage.user.getMobilePhone();
    }

    public void setUserPhone(String phone) {
        if (loginMessage != null && loginMessage.user != null) {
            loginMessage.user.setMobilePhone(phone);
            save();
        }
    }

    public String getUserName() {
        return loginMessage == null || loginMessage.user == null ? "" : loginMessage.user.getUserName();
    }

    public String getCompanyName() {
        return company == null ? "" : company.getName();
    }

    public void setCanDrivier(int canDrive) {
        if (loginMessage != null && loginMessage.user != null) {
            loginMessage.user.setCanDrive(canDrive);
            save();
        }
    }

    public void logoutClearData() {
        loginMessage = null;
        company = null;
        save();
    }
}
