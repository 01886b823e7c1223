/*
 * Stand-in for the app's server (the real one is not available). Used by the tests and the start
 * command. This part serves shop visits: territories, the merchants' and the influencers' visit
 * lists (search, tag, pages), influencer visit requests and the platforms list.
 */
package com.welvilin.mibaba.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.welvilin.mibaba.stubserver.Store.empty;
import static com.welvilin.mibaba.stubserver.Store.fail;
import static com.welvilin.mibaba.stubserver.Store.filter;
import static com.welvilin.mibaba.stubserver.Store.hasKeyword;
import static com.welvilin.mibaba.stubserver.Store.matches;
import static com.welvilin.mibaba.stubserver.Store.ok;
import static com.welvilin.mibaba.stubserver.Store.page;
import static com.welvilin.mibaba.stubserver.Store.pickAll;
import static com.welvilin.mibaba.stubserver.Store.str;
import static com.welvilin.mibaba.stubserver.Store.toInt;

final class ShopHandlers {

    private ShopHandlers() {
    }

    static void register(Store s) {
        StubServer.on("usermanage/getTerritories", f -> ok(s.list("territories")));
        StubServer.on("usermanage/getMerchantSeeShopList", f -> ok(visits(s, "merchantShops", f.get("keyword"), f.get("tagId"), f.get("pageIndex"), f.get("pageSize"))));
        StubServer.on("usermanage/getWhSeeShopList", f -> ok(visits(s, "whShops", f.get("keyword"), f.get("tagId"), f.get("pageIndex"), f.get("pageSize"))));
        StubServer.on("usermanage/TerraceList", f -> {
            JsonObject datas = new JsonObject();
            datas.add("terraces", s.list("terraces"));
            return ok(datas);
        });
        StubServer.on("usermanage/addMerchantSeeShop", f -> addMerchantVisit(s, f));
        StubServer.on("usermanage/addWhSeeShop", f -> {
            JsonObject user = s.user(f.get("uid"));
            if (user == null) {
                return fail(1, "请先登录");
            }
            for (String field : new String[]{"identityId", "sex", "area", "platformId", "fansId", "categoryId", "domainId"}) {
                if (empty(f.get(field))) {
                    return fail(1, "请完善探店信息");
                }
            }
            // "-1": the reward is left to the merchant's quote (商家报价).
            String reward = empty(f.get("reward")) ? "" : f.get("reward").trim();
            if (!"-1".equals(reward) && !reward.matches("\\d+(\\.\\d{1,2})?")) {
                return fail(1, "悬赏金额有误");
            }
            // Listed under the influencer's domain, a territory (the list's tags).
            int territoryId = toInt(f.get("domainId").split(",")[0], 0);
            JsonObject territory = s.find("territories", "id", String.valueOf(territoryId));
            JsonObject visit = new JsonObject();
            visit.addProperty("id", s.nextId("whShops", "id"));
            visit.addProperty("title", str(user, "uNickName") + "接" + (territory == null ? "" : str(territory, "territoryName")) + "探店");
            visit.addProperty("img", str(user, "headSculpture"));
            visit.addProperty("area", f.get("area"));
            visit.addProperty("money", "-1".equals(reward) ? "商家报价" : reward);
            visit.addProperty("territoryId", territoryId);
            visit.addProperty("uid", str(user, "uid"));
            for (String field : new String[]{"identityId", "sex", "platformId", "fansId", "categoryId", "domainId"}) {
                visit.addProperty(field, f.get(field));
            }
            visit.addProperty("createTime", Store.now());
            s.addFirst("whShops", visit);
            return ok("发布成功");
        });
    }

    /** A merchant's shop-visit request, listed first under its domain (a territory). */
    private static JsonObject addMerchantVisit(Store s, Map<String, String> f) {
        JsonObject user = s.user(f.get("uid"));
        if (user == null) {
            return fail(1, "请先登录");
        }
        for (String field : new String[]{"categoryId", "type", "area", "endTime", "applyNum", "fansId", "sex", "age", "visitTime",
                "domainId", "platformId", "cooperation", "reward"}) {
            if (empty(f.get(field))) {
                return fail(1, "请完善探店信息");
            }
        }
        if (toInt(f.get("applyNum"), 0) <= 0) {
            return fail(1, "报名人数有误");
        }
        String reward = f.get("reward").trim();
        if (!"-1".equals(reward) && !reward.matches("\\d+(\\.\\d{1,2})?")) {
            return fail(1, "悬赏金额有误");
        }
        String[] kinds = {"到店探店", "直播探店", "短视频探店"};
        int kind = toInt(f.get("type"), 1);
        JsonObject visit = new JsonObject();
        visit.addProperty("id", s.nextId("merchantShops", "id"));
        visit.addProperty("title", str(user, "uNickName") + "诚邀达人" + (kind >= 1 && kind <= 3 ? kinds[kind - 1] : "探店"));
        visit.addProperty("img", str(user, "headSculpture"));
        visit.addProperty("area", f.get("area"));
        visit.addProperty("money", "-1".equals(reward) ? "达人报价" : reward);
        visit.addProperty("territoryId", toInt(f.get("domainId").split(",")[0], 0));
        visit.addProperty("uid", str(user, "uid"));
        for (String field : new String[]{"categoryId", "type", "endTime", "applyNum", "fansId", "sex", "age", "visitTime", "domainId",
                "platformId", "cooperation", "requirement"}) {
            visit.addProperty(field, f.get(field));
        }
        visit.addProperty("createTime", Store.now());
        s.addFirst("merchantShops", visit);
        return ok("发布成功");
    }

    private static JsonArray visits(Store s, String list, String keyword, String tagId, String pageIndex, String pageSize) {
        JsonArray found = filter(s.list(list), v -> hasKeyword(v, keyword, "title", "area") && matches(v, "territoryId", tagId));
        return pickAll(page(found, toInt(pageIndex, 1), toInt(pageSize, 20)), "id", "title", "img", "area", "money");
    }
}
