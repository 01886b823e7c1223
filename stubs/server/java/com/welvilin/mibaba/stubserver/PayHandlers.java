/*
 * Stand-in for the app's server (the real one is not available). Used by the tests and the start
 * command. This part serves orders, payment requests and memberships. Orders stay unpaid: only
 * StubServer.confirmPayment (called by a test, as a payment provider's notice would be) marks one
 * paid, and only a paid order (or the seed) grants a membership.
 */
package com.welvilin.mibaba.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.welvilin.mibaba.stubserver.Store.empty;
import static com.welvilin.mibaba.stubserver.Store.fail;
import static com.welvilin.mibaba.stubserver.Store.ok;
import static com.welvilin.mibaba.stubserver.Store.pick;
import static com.welvilin.mibaba.stubserver.Store.pickAll;
import static com.welvilin.mibaba.stubserver.Store.str;

final class PayHandlers {

    /** payType of a reading membership (payMembership = the plan id) and of a merchant membership (= the level). */
    private static final String READING = "6";
    private static final String MEMBER = "1";

    private PayHandlers() {
    }

    static void register(Store s) {
        StubServer.on("usermanage/articleVipInfo", f -> ok(pickAll(s.list("vipPlans"), "id", "nowPrice", "originPrice")));
        StubServer.on("usermanage/articleVipState", f -> {
            JsonObject user = s.user(f.get("uid"));
            if (user == null) {
                return fail(1, "用户不存在");
            }
            String end = str(user, "articleVipEnd");
            return ok(Store.notPast(end) ? end : null);
        });
        StubServer.on("usermanage/selectUser", f -> {
            JsonObject user = s.userByAccount(f.get("username"));
            if (user == null) {
                return fail(1, "用户不存在");
            }
            boolean member = Store.isMember(user);
            JsonObject datas = new JsonObject();
            datas.addProperty("membersEndTime", member ? str(user, "membersEndTime") : null);
            datas.addProperty("uLevel", member ? str(user, "level") : "0");
            return ok(datas);
        });

        StubServer.on("usermanage/addPayOrder", f -> {
            JsonObject user = s.userByAccount(f.get("username"));
            if (user == null) {
                return fail(1, "用户不存在");
            }
            if (!"1".equals(f.get("payWay")) && !"2".equals(f.get("payWay"))) {
                return fail(1, "请选择支付方式");
            }
            String payType = f.get("payType");
            String amount;
            String name;
            if (READING.equals(payType) || MEMBER.equals(payType)) {
                JsonObject product = READING.equals(payType) ? s.find("vipPlans", "id", f.get("payMembership"))
                        : s.find("memberLevels", "level", f.get("payMembership"));
                if (product == null) {
                    return fail(1, "会员套餐不存在");
                }
                amount = str(product, READING.equals(payType) ? "nowPrice" : "price");
                name = (READING.equals(payType) ? "阅读会员-" : "") + str(product, "name");
            } else {
                if (amount(f.get("payAmount")) == null) {
                    return fail(1, "支付金额有误");
                }
                amount = amount(f.get("payAmount")).toPlainString();
                name = "2".equals(payType) ? "打赏" : "米八八服务";
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderNumber", "MB" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + s.randomDigits(6));
            order.addProperty("payAmount", amount);
            order.addProperty("orderName", name);
            order.addProperty("username", str(user, "uAccount"));
            order.addProperty("payType", payType);
            order.addProperty("type", f.get("type"));
            order.addProperty("payMembership", f.get("payMembership"));
            order.addProperty("payWay", f.get("payWay"));
            order.addProperty("selectWhCount", f.get("selectWhCount"));
            order.addProperty("paid", false);
            order.addProperty("createTime", Store.now());
            s.list("orders").add(order);
            return ok(pick(order, "orderNumber", "payAmount", "orderName"));
        });
        StubServer.on("usermanage/alipay", f -> {
            JsonObject order = payable(s, f.get("orderNumber"), f.get("payAmount"));
            if (order.has("code")) {
                return order;
            }
            JsonObject answer = ok((String) null);
            // The sign parameter here is a random token, whereas Alipay's app payment expects an
            // RSA signature computed with the merchant's private key over the other parameters of
            // the order string.
            answer.addProperty("data", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + str(order, "orderNumber") + "&total_amount=" + str(order, "payAmount") + "&subject=" + str(order, "orderName")
                    + "&sign=" + s.randomToken());
            return answer;
        });
        StubServer.on("usermanage/wxpay", f -> {
            JsonObject order = payable(s, f.get("orderNumber"), f.get("payAmount"));
            if (order.has("code")) {
                return order;
            }
            JsonObject datas = new JsonObject();
            datas.addProperty("appid", "YOUR_WX_APP_ID");
            datas.addProperty("partnerid", "1900000109");
            datas.addProperty("prepayid", "wx" + s.randomToken());
            datas.addProperty("noncestr", s.randomToken());
            datas.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is a random upper-case token, whereas WeChat Pay's app payment expects a
            // signature computed over the other fields with the merchant's key. This object also
            // has no package field, which WeChat's app payment request carries with the value
            // Sign=WXPay.
            datas.addProperty("sign", s.randomToken().toUpperCase(Locale.ROOT));
            return ok(datas);
        });
    }

    /** The unpaid order with this number and amount, or the failure answer (which has a code). */
    private static JsonObject payable(Store s, String orderNumber, String payAmount) {
        JsonObject order = s.find("orders", "orderNumber", orderNumber);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        if (order.get("paid").getAsBoolean()) {
            return fail(1, "订单已支付");
        }
        BigDecimal asked = amount(payAmount);
        if (asked == null || asked.compareTo(new BigDecimal(str(order, "payAmount"))) != 0) {
            return fail(1, "支付金额与订单不符");
        }
        return order;
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            return value.signum() > 0 ? value : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Marks the order paid and grants what it bought; false for an unknown order. */
    static boolean confirm(Store s, String orderNumber) {
        JsonObject order = s.find("orders", "orderNumber", orderNumber);
        if (order == null) {
            return false;
        }
        if (order.get("paid").getAsBoolean()) {
            return true;
        }
        order.addProperty("paid", true);
        order.addProperty("paidTime", Store.now());
        JsonObject user = s.userByAccount(str(order, "username"));
        String payType = str(order, "payType");
        if (READING.equals(payType)) {
            JsonObject plan = s.find("vipPlans", "id", str(order, "payMembership"));
            user.addProperty("articleVipEnd", Store.extend(str(user, "articleVipEnd"), plan.get("days").getAsInt()));
        } else if (MEMBER.equals(payType)) {
            JsonObject level = s.find("memberLevels", "level", str(order, "payMembership"));
            boolean member = Store.isMember(user);
            int newLevel = level.get("level").getAsInt();
            if (!member || Store.toInt(str(user, "level"), 0) < newLevel) {
                user.addProperty("level", String.valueOf(newLevel));
            }
            user.addProperty("membersEndTime", Store.extend(member ? str(user, "membersEndTime") : null, level.get("days").getAsInt()));
        }
        if (READING.equals(payType) || MEMBER.equals(payType)) {
            for (JsonElement e : s.list("generalize")) {
                if (!empty(str(user, "uid")) && str(user, "uid").equals(str(e.getAsJsonObject(), "inviteeUid"))) {
                    e.getAsJsonObject().addProperty("state", "1");
                }
            }
        }
        return true;
    }
}
