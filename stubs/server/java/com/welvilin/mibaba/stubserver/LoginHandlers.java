/*
 * Stand-in for the app's server (the real one is not available). Used by the tests and the start
 * command. This part serves sign-in: SMS codes (written to the log, as a test gateway would), phone
 * login, tokens, roles and the user's profile.
 */
package com.welvilin.mibaba.stubserver;

import com.google.gson.JsonObject;

import static com.welvilin.mibaba.stubserver.Store.empty;
import static com.welvilin.mibaba.stubserver.Store.fail;
import static com.welvilin.mibaba.stubserver.Store.filter;
import static com.welvilin.mibaba.stubserver.Store.ok;
import static com.welvilin.mibaba.stubserver.Store.pick;
import static com.welvilin.mibaba.stubserver.Store.str;

final class LoginHandlers {

    static final String[] PROFILE = {"uNickName", "headSculpture", "uSex", "personalizedBackground", "merchants", "webCelebrity",
            "uAccount", "personalitySignature", "uBirthday", "area", "promotionMode", "territoryID", "territoryName", "miNo",
            "isWhMember", "isCourseVip"};

    private LoginHandlers() {
    }

    static JsonObject expired() {
        return fail(400, "登录已过期，请重新登录");
    }

    /** The role picker shows datas as a refusal's text, so a refusal of UpdateRole carries it there. */
    private static JsonObject refusal(JsonObject answer) {
        answer.add("datas", answer.get("desc"));
        return answer;
    }

    static void register(Store s) {
        StubServer.on("usermanage/SendMsg", f -> {
            String phone = f.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail(1, "请输入正确的手机号");
            }
            String code = s.randomDigits(6);
            s.smsCodes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return ok("验证码已发送");
        });
        StubServer.on("usermanage/PhoneLogin", f -> {
            String phone = f.get("phone");
            String code = f.get("code");
            if (empty(code) || !code.equals(s.smsCodes.get(phone))) {
                return fail(1, "验证码错误或已失效");
            }
            JsonObject user = s.find("users", "phone", phone);
            JsonObject inviter = null;
            if (user == null && !empty(f.get("invite"))) {
                inviter = s.find("users", "miNo", f.get("invite").trim());
                if (inviter == null) {
                    return fail(1, "邀请码不存在");
                }
            }
            s.smsCodes.remove(phone);
            if (user == null) {
                user = newUser(s, phone, f.get("identity"));
                if (inviter != null) {
                    JsonObject record = new JsonObject();
                    record.addProperty("uid", str(inviter, "uid"));
                    record.addProperty("inviteeUid", str(user, "uid"));
                    record.addProperty("nickName", str(user, "uNickName"));
                    record.addProperty("headImg", str(user, "headSculpture"));
                    record.addProperty("createTime", Store.now());
                    record.addProperty("state", "0");
                    s.list("generalize").add(record);
                }
            }
            JsonObject datas = pick(user, "uid", "role");
            datas.addProperty("token", s.issueToken(str(user, "uid")));
            return ok(datas);
        });
        StubServer.on("usermanage/updateToken", f -> s.tokenOk(f.get("uid"), f.get("token")) ? ok("登录有效") : expired());
        StubServer.on("usermanage/GetUserById", f -> {
            if (!s.tokenOk(f.get("uid"), f.get("token"))) {
                return expired();
            }
            JsonObject user = s.user(f.get("uid"));
            JsonObject datas = pick(user, PROFILE);
            datas.addProperty("isCommission", Store.isMember(user) ? "1" : "0");
            return ok(datas);
        });
        StubServer.on("usermanage/UpdateRole", f -> {
            if (!s.tokenOk(f.get("uid"), f.get("token"))) {
                return refusal(expired());
            }
            String role = f.get("role");
            if (!"0".equals(role) && !"1".equals(role)) {
                return refusal(fail(1, "请选择身份"));
            }
            JsonObject user = s.user(f.get("uid"));
            user.addProperty("role", role);
            // Its caller, the role picker, sends "0" for the influencer (red) and "1" for the merchant (buss).
            user.addProperty("merchants", "1".equals(role) ? "1" : "0");
            user.addProperty("webCelebrity", "0".equals(role) ? "1" : "0");
            return ok("身份设置成功");
        });
        StubServer.on("usermanage/updateUserInfo", f -> {
            if (!s.tokenOk(f.get("uid"), f.get("token"))) {
                return expired();
            }
            if (empty(f.get("nickName"))) {
                return fail(1, "昵称不能为空");
            }
            if (!empty(f.get("sex")) && !"1".equals(f.get("sex")) && !"2".equals(f.get("sex"))) {
                return fail(1, "性别有误");
            }
            JsonObject user = s.user(f.get("uid"));
            String[][] fields = {{"headSculpture", "headSculpture"}, {"nickName", "uNickName"}, {"sex", "uSex"}, {"area", "area"}, {"birthday", "uBirthday"}};
            for (String[] field : fields) {
                if (!empty(f.get(field[0]))) {
                    user.addProperty(field[1], f.get(field[0]).trim());
                }
            }
            return ok("资料已保存");
        });
        StubServer.on("usermanage/selelctDynamicByUid", f -> {
            if (!s.tokenOk(f.get("uid"), f.get("token"))) {
                return expired();
            }
            return ok(filter(s.list("dynamics"), d -> f.get("uid").equals(str(d, "uid"))));
        });
    }

    /** The account made at a phone's first login; it has no membership. */
    private static JsonObject newUser(Store s, String phone, String identity) {
        String uid = String.valueOf(s.nextId("users", "uid"));
        boolean known = "0".equals(identity) || "1".equals(identity);
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("phone", phone);
        user.addProperty("role", known ? identity : "");
        user.addProperty("uNickName", "米友" + phone.substring(phone.length() - 4));
        user.addProperty("headSculpture", s.root + "img/head" + uid + ".png");
        user.addProperty("uSex", "0");
        user.addProperty("personalizedBackground", s.root + "img/bg" + uid + ".png");
        user.addProperty("merchants", "0".equals(identity) ? "1" : "0");
        user.addProperty("webCelebrity", "1".equals(identity) ? "1" : "0");
        user.addProperty("uAccount", phone);
        user.addProperty("personalitySignature", "");
        user.addProperty("uBirthday", "");
        user.addProperty("area", "");
        user.addProperty("promotionMode", "");
        user.addProperty("territoryID", "");
        user.addProperty("territoryName", "");
        user.addProperty("miNo", "M" + uid);
        user.addProperty("isWhMember", "0");
        user.addProperty("isCourseVip", "0");
        user.addProperty("level", "0");
        s.list("users").add(user);
        return user;
    }
}
