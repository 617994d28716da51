package com.quanonor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * The stand-in server's endpoints of sign-in, sign-up, passwords, phone and email, account merge, settings.
 * <p>
 * A user's "account" is its phone (with "areaCode", without "+") or, for an account without phone, its email;
 * "email" is the bound email. The codes sent by SMS or mail are kept in "codes", one record per
 * receiver ("86-13900000101" or an email) holding the last code sent to it, as a person reads the
 * last message. "houboAccounts" are the accounts of the partner site ("厚薄"): a phone registered
 * there too must be merged (bind_account) before it signs in.
 */
class AccountApi {

    // the error codes LoginModel.checkState switches on
    static final int NOT_REGISTERED = 10004;
    static final int EMAIL_UNKNOWN = 10042;
    static final int PHONE_ON_HOUBO = 10043;
    static final int HOUBO_TWIN_PASSWORD = 40120;
    static final int HOUBO_TWIN_CODE = 40121;
    static final int RESET_AFTER_MERGE = 40122;
    static final int ONLY_ON_HOUBO = 40124;
    static final int NO_NICKNAME = 40126;
    // the other refusals; the screens show their messages
    static final int WRONG_CODE = 10003;
    static final int WRONG_PASSWORD = 10005;
    static final int TAKEN = 10001;
    static final int REFUSED = 10000;

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        // sign-in and sign-up
        s.on("/alight/user/check_mobile", c -> String.valueOf(byPhone(c.db, c.str("areaCode"), c.str("mobile")) != null));
        s.on("/alight/sms/v2/login_verification_code", c -> {
            String area = area(c.str("areaCode"));
            // existAccount: the retry after 40124, for a phone only the partner site knows
            boolean known = byPhone(c.db, area, c.str("mobile")) != null
                    || "true".equals(c.str("existAccount")) && twin(c.db, area, c.str("mobile")) != null;
            if (!known) {
                throw new StubServer.ApiError(NOT_REGISTERED, "用户未注册");
            }
            return send(c.db, area + "-" + c.str("mobile"), "login");
        });
        s.on("/alight/sms/v2/register_verification_code", c -> {
            String area = area(c.str("areaCode"));
            if (byPhone(c.db, area, c.str("mobile")) != null) {
                throw new StubServer.ApiError(TAKEN, "手机号已注册");
            }
            if (twin(c.db, area, c.str("mobile")) != null) {
                throw new StubServer.ApiError(ONLY_ON_HOUBO, "该账号已在厚薄注册，可直接登录");
            }
            return send(c.db, area + "-" + c.str("mobile"), "register");
        });
        s.on("/alight/sms/check_register_verification_code", c -> {
            JSONObject sms = check(c.db, area(c.str("areaCode")) + "-" + c.str("mobile"), "register", c.str("code"));
            // kept, checked, for the registration that follows
            sms.put("checked", true);
            c.db.list("codes").add(sms);
            return "true";
        });
        s.on("/alight/mobile/v2/register", c -> {
            String area = area(c.str("areaCode"));
            JSONObject sms = c.db.find("codes", "to", area + "-" + c.str("mobile"));
            if (sms == null || !sms.getBooleanValue("checked") || !"register".equals(sms.getString("purpose"))) {
                throw new StubServer.ApiError(WRONG_CODE, "请先验证手机号");
            }
            if (byPhone(c.db, area, c.str("mobile")) != null) {
                throw new StubServer.ApiError(TAKEN, "手机号已注册");
            }
            nameFree(c.db, c.str("nickName"), null);
            c.db.list("codes").remove(sms);
            JSONObject user = newUser(c.db, area, c.str("mobile"), c.str("password"), c.str("nickName"));
            return loginBean(c.db, user);
        });
        s.on("/alight/mobile/v2/login", c -> {
            String area = area(c.str("areaCode"));
            check(c.db, area + "-" + c.str("mobile"), "login", c.str("code"));
            JSONObject user = byPhone(c.db, area, c.str("mobile"));
            JSONObject twin = twin(c.db, area, c.str("mobile"));
            if (user == null && "true".equals(c.str("existAccount")) && twin != null) {
                // the partner site's account comes over as it is
                user = newUser(c.db, area, c.str("mobile"), twin.getString("password"), twin.getString("nickName"));
                twin.put("merged", true);
                user.put("merged", true);
            }
            if (user == null) {
                throw new StubServer.ApiError(NOT_REGISTERED, "用户未注册");
            }
            return signIn(c.db, user, HOUBO_TWIN_CODE);
        });
        s.on("/alight/login/login_by_password", c -> {
            boolean byPhone = "1".equals(c.str("passwordLoginMode"));
            JSONObject user = byPhone ? byAccount(c.db, c.str("account")) : byEmail(c.db, c.str("account"));
            if (user == null) {
                throw byPhone ? new StubServer.ApiError(NOT_REGISTERED, "用户未注册")
                        : new StubServer.ApiError(EMAIL_UNKNOWN, "用户不存在");
            }
            if (!c.str("password").equals(user.getString("password"))) {
                throw new StubServer.ApiError(WRONG_PASSWORD, empty(user.getString("password")) ? "未设置密码，请用验证码登录" : "密码错误");
            }
            return signIn(c.db, user, byPhone ? HOUBO_TWIN_PASSWORD : PHONE_ON_HOUBO);
        });
        // the nickname an account without one gets at sign-in (40126)
        s.on("/alight/login/login_check_set_nickname", c -> {
            JSONObject user = "1".equals(c.str("passwordLoginMode")) ? byAccount(c.db, c.str("account")) : byEmail(c.db, c.str("account"));
            if (user == null || !user.getBooleanValue("nickNamePending")) {
                throw new StubServer.ApiError(REFUSED, "请先登录");
            }
            nameFree(c.db, c.str("nickName"), user);
            user.put("nickName", c.str("nickName"));
            user.remove("nickNamePending");
            return loginBean(c.db, user);
        });

        // merging with the partner site's account
        s.on("/alight-user/account/get_authorize_url", c -> {
            JSONObject url = new JSONObject();
            url.put("authorizeUrl", "http://127.0.0.1:" + StubServer.PORT + "/houbo/authorize");
            return url;
        });
        // targetToken: what the partner site's page handed over once the person signed in there
        s.on("/alight/mobile/bind_account", c -> {
            JSONObject twin = c.db.find("houboAccounts", "token", c.str("targetToken"));
            if (twin == null || twin.getBooleanValue("merged")) {
                throw new StubServer.ApiError(REFUSED, "授权已失效，请重新授权");
            }
            String area = area(c.str("areaCode"));
            if (!twin.getString("mobile").equals(c.str("mobile")) || !twin.getString("areaCode").equals(area)) {
                throw new StubServer.ApiError(REFUSED, "授权账号与手机号不符");
            }
            JSONObject user = byPhone(c.db, area, c.str("mobile"));
            if (user == null) {
                throw new StubServer.ApiError(NOT_REGISTERED, "用户未注册");
            }
            twin.put("merged", true);
            user.put("merged", true);
            user.put("resetPassword", true);
            JSONObject token = new JSONObject();
            token.put("token", c.db.newToken(user));
            return token;
        });
        // signed in by the merge's token
        s.on("/alight/mobile/v2/reset_password", c -> {
            JSONObject user = c.requireUser();
            user.put("password", c.str("newPassword"));
            user.remove("resetPassword");
            c.db.dropToken(c.token);
            return loginBean(c.db, user);
        });

        // passwords by phone
        s.on("/alight/sms/set_password_verification_code", c -> {
            String area = area(c.str("areaCode"));
            if (byPhone(c.db, area, c.str("mobile")) == null) {
                throw new StubServer.ApiError(NOT_REGISTERED, "手机号未注册");
            }
            return send(c.db, area + "-" + c.str("mobile"), "password");
        });
        s.on("/alight/mobile/v2/set_password", c -> {
            String area = area(c.str("areaCode"));
            JSONObject user = byPhone(c.db, area, c.str("mobile"));
            if (user == null) {
                throw new StubServer.ApiError(NOT_REGISTERED, "手机号未注册");
            }
            if (!c.str("newPassword").equals(c.str("confirmNewPassword"))) {
                throw new StubServer.ApiError(REFUSED, "两次输入的密码不一致");
            }
            if (empty(c.str("oldPassword"))) {
                check(c.db, area + "-" + c.str("mobile"), "password", c.str("code"));
            } else {
                oldPassword(user, c.str("oldPassword"));
            }
            user.put("password", c.str("newPassword"));
            return loginBean(c.db, user);
        });

        // changing the phone: the old phone is proved by a code or the password, then the new one by a code
        s.on("/alight/sms/update_mobile_verification_code", c ->
                send(c.db, ownPhone(c.requireUser(), c.str("areaCode"), c.str("mobile")), "updateOld"));
        s.on("/alight/sms/check_update_mobile_verification_code", c -> {
            JSONObject user = c.requireUser();
            check(c.db, ownPhone(user, c.str("areaCode"), c.str("mobile")), "updateOld", c.str("code"));
            user.put("phoneProved", true);
            return "true";
        });
        s.on("/alight/mobile/check_update_mobile_password", c -> {
            JSONObject user = c.requireUser();
            ownPhone(user, c.str("areaCode"), c.str("mobile"));
            oldPassword(user, c.str("password"));
            user.put("phoneProved", true);
            return "true";
        });
        s.on("/alight/sms/update_new_mobile_verification_code", c -> {
            if (!c.requireUser().getBooleanValue("phoneProved")) {
                throw new StubServer.ApiError(REFUSED, "请先验证原手机号");
            }
            return send(c.db, freePhone(c.db, c.str("areaCode"), c.str("mobile")), "updateNew");
        });
        s.on("/alight/mobile/v2/update_mobile", c -> {
            JSONObject user = c.requireUser();
            if (!user.getBooleanValue("phoneProved")) {
                throw new StubServer.ApiError(REFUSED, "请先验证原手机号");
            }
            check(c.db, freePhone(c.db, c.str("areaCode"), c.str("mobile")), "updateNew", c.str("code"));
            user.put("account", c.str("mobile"));
            user.put("areaCode", area(c.str("areaCode")));
            user.remove("phoneProved");
            // the app signs in again with the new phone
            c.db.dropToken(c.token);
            return "true";
        });

        // a phone for an account without one: "true" answers a phone already registered
        s.on("/alight/sms/bind_mobile/send_bind_mobile_code", c -> {
            c.requireUser();
            String area = area(c.str("areaCode"));
            if (byPhone(c.db, area, c.str("mobile")) != null) {
                return "true";
            }
            send(c.db, area + "-" + c.str("mobile"), "bindMobile");
            return "false";
        });
        s.on("/alight/user_app/user_info/bind_mobile", c -> {
            JSONObject user = c.requireUser();
            if (hasPhone(user)) {
                throw new StubServer.ApiError(REFUSED, "已绑定手机号");
            }
            check(c.db, freePhone(c.db, c.str("areaCode"), c.str("mobile")), "bindMobile", c.str("code"));
            user.put("account", c.str("mobile"));
            user.put("areaCode", area(c.str("areaCode")));
            return loginBean(c.db, user);
        });

        // the email: a bound email is proved by a code before another replaces it
        s.on("/alight/email/send_change_code", c -> {
            JSONObject user = c.requireUser();
            if (empty(user.getString("email"))) {
                throw new StubServer.ApiError(REFUSED, "未绑定邮箱");
            }
            return send(c.db, user.getString("email"), "changeEmail");
        });
        s.on("/alight/email/check_change_code", c -> {
            JSONObject user = c.requireUser();
            check(c.db, user.getString("email"), "changeEmail", c.str("code"));
            user.put("emailProved", true);
            return "true";
        });
        s.on("/alight/email/send_bind_code", c -> {
            JSONObject user = c.requireUser();
            JSONObject other = byEmail(c.db, c.str("email"));
            if (other != null && other != user) {
                throw new StubServer.ApiError(TAKEN, "该邮箱已被绑定");
            }
            return send(c.db, c.str("email"), "bindEmail");
        });
        s.on("/alight/email/check_code_and_bind", c -> {
            JSONObject user = c.requireUser();
            String old = user.getString("email");
            if (!empty(old) && !user.getBooleanValue("emailProved")) {
                throw new StubServer.ApiError(REFUSED, "请先验证原邮箱");
            }
            JSONObject other = byEmail(c.db, c.str("email"));
            if (other != null && other != user) {
                throw new StubServer.ApiError(TAKEN, "该邮箱已被绑定");
            }
            check(c.db, c.str("email"), "bindEmail", c.str("code"));
            if (!hasPhone(user)) {
                user.put("account", c.str("email"));
            }
            user.put("email", c.str("email"));
            user.remove("emailProved");
            return "true";
        });

        // passwords by email
        s.on("/alight/email/send_forget_password_code", c -> {
            if (byEmail(c.db, c.str("email")) == null) {
                throw new StubServer.ApiError(EMAIL_UNKNOWN, "该邮箱未注册");
            }
            return send(c.db, c.str("email"), "forgetPassword");
        });
        s.on("/alight/login/forget_password/set_email_password", c -> {
            JSONObject user = byEmail(c.db, c.str("account"));
            if (user == null) {
                throw new StubServer.ApiError(EMAIL_UNKNOWN, "该邮箱未注册");
            }
            check(c.db, c.str("account"), "forgetPassword", c.str("code"));
            user.put("password", c.str("newPassword"));
            return "true";
        });
        s.on("/alight/login/system_setting/set_email_password", c -> {
            JSONObject user = c.requireUser();
            if (!c.str("account").equals(user.getString("email"))) {
                throw new StubServer.ApiError(REFUSED, "邮箱不正确");
            }
            oldPassword(user, c.str("oldPassword"));
            user.put("password", c.str("newPassword"));
            return loginBean(c.db, user);
        });

        // settings
        s.on("/alight/mobile/logout", c -> {
            if (c.token != null) {
                c.db.dropToken(c.token);
            }
            return "true";
        });
    }

    /** The area code as stored: without "+", "86" when none is given. */
    static String area(String areaCode) {
        return empty(areaCode) ? "86" : areaCode.replace("+", "");
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static boolean hasPhone(JSONObject user) {
        return !empty(user.getString("account")) && !user.getString("account").contains("@");
    }

    static JSONObject byPhone(Db db, String areaCode, String mobile) {
        JSONArray users = db.list("users");
        for (int i = 0; i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (hasPhone(u) && u.getString("account").equals(mobile) && area(u.getString("areaCode")).equals(area(areaCode))) {
                return u;
            }
        }
        return null;
    }

    /** A phone account written as the password sign-in sends it: "86-13900000101". */
    static JSONObject byAccount(Db db, String account) {
        int dash = account.indexOf('-');
        return dash < 0 ? byPhone(db, "86", account) : byPhone(db, account.substring(0, dash), account.substring(dash + 1));
    }

    static JSONObject byEmail(Db db, String email) {
        return empty(email) ? null : db.find("users", "email", email);
    }

    /** The partner site's account of this phone that has not been merged yet. */
    static JSONObject twin(Db db, String areaCode, String mobile) {
        JSONArray all = db.list("houboAccounts");
        for (int i = 0; i < all.size(); i++) {
            JSONObject h = all.getJSONObject(i);
            if (h.getString("mobile").equals(mobile) && h.getString("areaCode").equals(area(areaCode)) && !h.getBooleanValue("merged")) {
                return h;
            }
        }
        return null;
    }

    /** The receiver of the signed-in user's own phone; another phone is refused. */
    static String ownPhone(JSONObject user, String areaCode, String mobile) {
        if (!hasPhone(user) || !user.getString("account").equals(mobile) || !area(user.getString("areaCode")).equals(area(areaCode))) {
            throw new StubServer.ApiError(REFUSED, "手机号不正确");
        }
        return area(areaCode) + "-" + mobile;
    }

    /** The receiver of a phone no account uses yet. */
    static String freePhone(Db db, String areaCode, String mobile) {
        if (byPhone(db, areaCode, mobile) != null) {
            throw new StubServer.ApiError(TAKEN, "手机号已注册");
        }
        return area(areaCode) + "-" + mobile;
    }

    static void oldPassword(JSONObject user, String password) {
        if (empty(password) || !password.equals(user.getString("password"))) {
            throw new StubServer.ApiError(WRONG_PASSWORD, "原密码错误");
        }
    }

    /** The app shows "该昵称已被占用" for a message with "已存在". */
    static void nameFree(Db db, String nickName, JSONObject self) {
        if (empty(nickName)) {
            throw new StubServer.ApiError(REFUSED, "昵称不能为空");
        }
        JSONObject other = db.find("users", "nickName", nickName);
        if (other != null && other != self) {
            throw new StubServer.ApiError(TAKEN, "昵称已存在");
        }
    }

    /** Sends a new code to the receiver: it replaces the one sent there before. */
    static String send(Db db, String to, String purpose) {
        db.list("codes").remove(db.find("codes", "to", to));
        JSONObject sms = new JSONObject();
        sms.put("to", to);
        sms.put("purpose", purpose);
        sms.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
        db.insert("codes", sms);
        return "发送成功";
    }

    /** Refuses a code that is not the last one sent to the receiver for this purpose; a right one is used up. */
    static JSONObject check(Db db, String to, String purpose, String code) {
        JSONObject sms = db.find("codes", "to", to);
        if (sms == null || !purpose.equals(sms.getString("purpose")) || !sms.getString("code").equals(code)) {
            throw new StubServer.ApiError(WRONG_CODE, "验证码错误");
        }
        db.list("codes").remove(sms);
        return sms;
    }

    static JSONObject newUser(Db db, String areaCode, String mobile, String password, String nickName) {
        long userId = 0;
        JSONArray users = db.list("users");
        for (int i = 0; i < users.size(); i++) {
            userId = Math.max(userId, users.getJSONObject(i).getLongValue("userId"));
        }
        JSONObject user = new JSONObject();
        user.put("userId", userId + 1);
        user.put("areaCode", areaCode);
        user.put("account", mobile);
        user.put("password", password == null ? "" : password);
        user.put("nickName", nickName == null ? "" : nickName);
        for (String field : new String[]{"avatar", "signature", "gender", "age", "provinceName", "cityName", "qqNumber", "email"}) {
            user.put(field, "");
        }
        user.put("forbidStatus", 0);
        user.put("followSeenAt", 0);
        return db.insert("users", user);
    }

    /**
     * A sign-in whose code or password was right: refused while the phone is on the partner site
     * unmerged (twinCode, or 10043 naming the phone to authorize with), while a merge waits for its
     * password reset (handing over a token and the phone for the reset), and while the account has
     * no nickname (it may then set one).
     */
    static JSONObject signIn(Db db, JSONObject user, int twinCode) {
        if (hasPhone(user) && twin(db, user.getString("areaCode"), user.getString("account")) != null) {
            String area = area(user.getString("areaCode"));
            throw new StubServer.ApiError(twinCode, twinCode == PHONE_ON_HOUBO
                    ? ("86".equals(area) ? "" : area + "-") + user.getString("account") : "该账号已在厚薄注册，请合并账号");
        }
        if (user.getBooleanValue("resetPassword")) {
            JSONObject reset = new JSONObject();
            reset.put("token", db.newToken(user));
            reset.put("mobile", user.getString("account"));
            reset.put("areaCode", user.getString("areaCode"));
            throw new StubServer.ApiError(RESET_AFTER_MERGE, "账号合并已完成，请重置密码", reset);
        }
        if (empty(user.getString("nickName"))) {
            user.put("nickNamePending", true);
            throw new StubServer.ApiError(NO_NICKNAME, "昵称为空");
        }
        return loginBean(db, user);
    }

    /** What LoginBean reads: a new access token of the user. */
    static JSONObject loginBean(Db db, JSONObject user) {
        JSONObject login = new JSONObject();
        login.put("access_token", db.newToken(user));
        login.put("userId", user.getLongValue("userId"));
        return login;
    }
}
