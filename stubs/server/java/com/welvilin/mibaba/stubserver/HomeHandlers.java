/*
 * Stand-in for the app's server (the real one is not available). Used by the tests and the start
 * command. This part serves the home area: banners, projects, rankings, news, classes, tasks.
 */
package com.welvilin.mibaba.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.welvilin.mibaba.stubserver.Store.empty;
import static com.welvilin.mibaba.stubserver.Store.fail;
import static com.welvilin.mibaba.stubserver.Store.filter;
import static com.welvilin.mibaba.stubserver.Store.hasKeyword;
import static com.welvilin.mibaba.stubserver.Store.matches;
import static com.welvilin.mibaba.stubserver.Store.ok;
import static com.welvilin.mibaba.stubserver.Store.page;
import static com.welvilin.mibaba.stubserver.Store.pick;
import static com.welvilin.mibaba.stubserver.Store.pickAll;
import static com.welvilin.mibaba.stubserver.Store.str;
import static com.welvilin.mibaba.stubserver.Store.toInt;

final class HomeHandlers {

    private static final String[] PROJECT = {"id", "projectTitle", "projectImg", "applyForJoinCount", "companyAddress"};

    private HomeHandlers() {
    }

    static void register(Store s) {
        StubServer.on("usermanage/getCarouselImg", f -> {
            JsonObject datas = new JsonObject();
            datas.add("carouselImg", s.list("carousel"));
            return ok(datas);
        });
        StubServer.on("usermanage/getAdvertising", f -> ok(s.list("ads")));
        StubServer.on("usermanage/getRegisterCarousel", f -> {
            JsonObject datas = new JsonObject();
            datas.add("projectCarouselList", s.list("registerCarousel"));
            return ok(datas);
        });
        StubServer.on("usermanage/getRootGoodsType", f -> ok(s.list("goodsTypes")));

        StubServer.on("usermanage/getProjectList", f -> {
            JsonArray found = filter(s.list("projects"), p -> hasKeyword(p, f.get("keyword"), "projectTitle")
                    && (matches(p, "tagId", f.get("tagId")) || matches(p, "kind", f.get("tagId")))
                    && matches(p, "city", f.get("city")) && matches(p, "state", f.get("state")));
            return ok(pickAll(page(found, toInt(f.get("pageIndex"), 1), toInt(f.get("pageSize"), 20)), PROJECT));
        });
        StubServer.on("usermanage/getProjectDetails", f -> {
            JsonObject p = s.find("projects", "id", f.get("id"));
            if (p == null || !"1".equals(str(p, "state"))) {
                return fail(1, "项目不存在");
            }
            JsonObject datas = pick(p, "id", "projectTitle", "projectImgs", "applyForJoinCount", "releaseTime", "investMoney", "tags",
                    "projectName", "mainBusiness", "registYear", "companyAddress", "directStoreCount", "joinStoreCount", "content", "phone");
            datas.addProperty("follow", findRelation(s, f.get("uid"), str(p, "id"), "11", "1") < 0 ? 0 : 1);
            return ok(datas);
        });
        StubServer.on("usermanage/addProject", f -> addProject(s, f));
        StubServer.on("usermanage/getProjectListForCity", f -> {
            JsonArray found = filter(s.list("projects"), p -> "1".equals(str(p, "state")) && matches(p, "city", f.get("city")));
            return ok(pickAll(page(found, toInt(f.get("pageIndex"), 1), toInt(f.get("pageSize"), 20)), PROJECT));
        });
        StubServer.on("usermanage/getProjectCities", f -> {
            Set<String> cities = new LinkedHashSet<>();
            for (JsonElement e : s.list("projects")) {
                if ("1".equals(str(e.getAsJsonObject(), "state"))) {
                    cities.add(str(e.getAsJsonObject(), "city"));
                }
            }
            JsonArray datas = new JsonArray();
            cities.forEach(datas::add);
            return ok(datas);
        });
        StubServer.on("usermanage/getWhProject", f -> ok(pickAll(flagged(s, "hot"), "id", "projectTitle", "projectImg")));
        StubServer.on("usermanage/getSmallCapital", f -> ok(pickAll(flagged(s, "smallCapital"), "id", "projectTitle", "projectImg")));
        StubServer.on("usermanage/top", f -> {
            String key = "2".equals(f.get("searchType")) ? "profit" : "applyForJoinCount";
            List<JsonObject> sorted = new ArrayList<>();
            filter(s.list("projects"), p -> "1".equals(str(p, "state"))).forEach(e -> sorted.add(e.getAsJsonObject()));
            sorted.sort(Comparator.comparingInt((JsonObject p) -> p.get(key).getAsInt()).reversed());
            JsonArray all = new JsonArray();
            sorted.forEach(all::add);
            return ok(pickAll(page(all, toInt(f.get("pageIndex"), 1), toInt(f.get("pageSize"), 3)),
                    "id", "projectTitle", "projectImg", "applyForJoinCount"));
        });
        StubServer.on("usermanage/getHomePageProject", f -> {
            JsonObject home = s.db.getAsJsonObject("homePage");
            JsonObject datas = new JsonObject();
            for (String section : new String[]{"timeLimitRecruit", "soloOpenShop", "thousandOpenShop", "highEarningProject", "championProject"}) {
                JsonObject p = s.find("projects", "id", str(home, section));
                datas.add(section, p == null ? null : pick(p, "id", "projectTitle", "projectImg", "applyForJoinCount", "recruitEndDate", "companyAddress"));
            }
            JsonArray strip = new JsonArray();
            for (JsonElement id : home.getAsJsonArray("noExperienceOpenShop")) {
                JsonObject p = s.find("projects", "id", id.getAsString());
                if (p != null) {
                    strip.add(pick(p, "id", "projectTitle", "projectImg", "applyForJoinCount"));
                }
            }
            datas.add("noExperienceOpenShop", strip);
            return ok(datas);
        });
        StubServer.on("usermanage/getInformationList", f -> {
            JsonArray found = filter(s.list("information"), i -> matches(i, "type", f.get("type")));
            return ok(pickAll(page(found, toInt(f.get("pageIndex"), 1), toInt(f.get("pageSize"), 10)),
                    "id", "activityName", "indexPicUrl", "activityContent"));
        });
        StubServer.on("usermanage/selectAll", f -> ok(pickAll(page(s.list("activities"), toInt(f.get("pageIndex"), 1), 10),
                "id", "activityName", "indexPicUrl", "activityContent")));

        StubServer.on("usermanage/bigClass", f -> {
            JsonArray free = new JsonArray();
            s.list("classes").forEach(free::add);
            filter(s.list("articles"), a -> "1".equals(str(a, "authState"))).forEach(free::add);
            JsonObject datas = new JsonObject();
            datas.add("freePrefecture", pickAll(free, "id", "dryCargoType", "title", "img"));
            return ok(datas);
        });
        StubServer.on("usermanage/getClassDetails", f -> {
            JsonObject c = s.find("classes", "id", f.get("id"));
            if (c == null) {
                return fail(1, "课程不存在");
            }
            JsonObject datas = pick(c, "id", "title", "typeName", "singlePrice", "totalPrice", "vipPrice", "startTime",
                    "personalIntro", "classIntro", "tags", "shareCount", "videos");
            datas.addProperty("videoNum", c.getAsJsonArray("videos").size());
            datas.addProperty("zanCount", relationCount(s, str(c, "id"), "1"));
            datas.addProperty("collectCount", relationCount(s, str(c, "id"), "2"));
            return ok(datas);
        });
        StubServer.on("usermanage/addOrRemoveRelation", f -> relation(s, f.get("uid"), f.get("projectId"), f.get("relationType"), f.get("state")));

        StubServer.on("usermanage/initAddAssign", f -> {
            JsonObject datas = new JsonObject();
            datas.add("goodsCateList", pickAll(filter(s.list("assignCates"), c -> matches(c, "type", f.get("type"))), "id", "catename"));
            return ok(datas);
        });
        StubServer.on("usermanage/TaskList", f -> {
            JsonArray found = filter(s.list("tasks"), t -> hasKeyword(t, f.get("keyword"), "title")
                    && matches(t, "cateId", f.get("tagId")) && matches(t, "city", f.get("city")) && matches(t, "taskState", f.get("taskState")));
            JsonArray datas = new JsonArray();
            for (JsonElement e : page(found, toInt(f.get("pageIndex"), 1), toInt(f.get("pageSize"), 20))) {
                JsonObject t = pick(e.getAsJsonObject(), "id", "uId", "title", "img", "money");
                JsonObject merchant = s.user(str(t, "uId"));
                t.addProperty("isMembers", merchant != null && Store.isMember(merchant) ? 1 : 0);
                datas.add(t);
            }
            return ok(datas);
        });
        StubServer.on("usermanage/getVideoLink", f -> {
            JsonObject user = s.user(f.get("uid"));
            if (user == null) {
                return fail(1, "请先登录");
            }
            String link = videoLink(s, f.get("videoId"));
            if (link == null) {
                return fail(1, "视频不存在");
            }
            if (!Store.isMember(user) && !"1".equals(str(user, "isCourseVip"))) {
                return fail(2, "开通会员后才能观看课程视频");
            }
            return ok(link);
        });
    }

    private static JsonArray flagged(Store s, String flag) {
        return filter(s.list("projects"), p -> "1".equals(str(p, "state")) && toInt(str(p, flag), 0) == 1);
    }

    private static String videoLink(Store s, String videoId) {
        for (JsonElement c : s.list("classes")) {
            for (JsonElement v : c.getAsJsonObject().getAsJsonArray("videos")) {
                if (str(v.getAsJsonObject(), "id").equals(videoId)) {
                    return s.root + "video/" + videoId + ".mp4";
                }
            }
        }
        return null;
    }

    private static int relationCount(Store s, String targetId, String type) {
        return filter(s.list("relations"), r -> targetId.equals(str(r, "targetId")) && type.equals(str(r, "relationType"))).size();
    }

    /** Index in "relations" of this user's relation of the type (and, for projects, the state), or -1. */
    private static int findRelation(Store s, String uid, String targetId, String type, String state) {
        JsonArray relations = s.list("relations");
        for (int i = 0; i < relations.size(); i++) {
            JsonObject r = relations.get(i).getAsJsonObject();
            if (String.valueOf(uid).equals(str(r, "uid")) && targetId.equals(str(r, "targetId")) && type.equals(str(r, "relationType"))
                    && (!"11".equals(type) || String.valueOf(state).equals(str(r, "state")))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Types 1 (like) and 2 (favourite) of a class toggle. Type 11 is on a project: state 1 (follow)
     * toggles; states 2 (asks for the documents) and 3 (signs up for the on-site visit) are taken
     * once per user and count as applications to the project.
     */
    private static JsonObject relation(Store s, String uid, String targetId, String type, String state) {
        JsonObject user = s.user(uid);
        if (user == null) {
            return fail(1, "请先登录");
        }
        boolean project = "11".equals(type);
        JsonObject target = project ? s.find("projects", "id", targetId) : s.find("classes", "id", targetId);
        if (target == null || empty(type)) {
            return fail(1, project ? "项目不存在" : "内容不存在");
        }
        boolean toggles = !project || "1".equals(state);
        int found = findRelation(s, uid, targetId, type, state);
        if (found >= 0) {
            if (!toggles) {
                return fail(1, "您已提交过申请，请耐心等待项目方联系");
            }
            s.list("relations").remove(found);
            return ok("已取消");
        }
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid);
        r.addProperty("targetId", targetId);
        r.addProperty("relationType", type);
        r.addProperty("state", state);
        r.addProperty("createTime", Store.now());
        s.list("relations").add(r);
        if (!toggles) {
            target.addProperty("applyForJoinCount", target.get("applyForJoinCount").getAsInt() + 1);
            JsonArray lines = new JsonArray();
            lines.add(Store.maskedName(user) + ("3".equals(state) ? " 刚刚申请了实地考察 " : " 刚刚领取了资料 ") + str(target, "projectTitle"));
            s.list("registerCarousel").forEach(lines::add);
            s.db.add("registerCarousel", lines);
        }
        return ok("成功");
    }

    /** A project posted by a user; it is listed at once under its goods type and its kind. */
    private static JsonObject addProject(Store s, java.util.Map<String, String> f) {
        JsonObject user = s.user(f.get("uid"));
        if (user == null) {
            return fail(1, "请先登录");
        }
        for (String field : new String[]{"projectImgs", "projectTitle", "typeId", "projectName", "investMoney", "kind"}) {
            if (empty(f.get(field))) {
                return fail(1, "请完善项目信息");
            }
        }
        JsonObject p = new JsonObject();
        for (String field : new String[]{"projectTitle", "trainingFee", "typeId", "projectName", "mainBusiness", "registYear", "companyAddress",
                "joinFee", "deposit", "equipmentFee", "otherFee", "investMoney", "companyName", "companyImg", "support", "directStoreName",
                "directStoreImg", "brandDetails", "guide", "kind"}) {
            p.addProperty(field, f.get(field) == null ? "" : f.get(field).trim());
        }
        JsonArray imgs = new JsonArray();
        for (String url : f.get("projectImgs").split(",")) {
            if (!url.trim().isEmpty()) {
                imgs.add(url.trim());
            }
        }
        p.addProperty("id", s.nextId("projects", "id"));
        p.addProperty("uid", str(user, "uid"));
        p.add("projectImgs", imgs);
        p.addProperty("projectImg", imgs.size() == 0 ? "" : imgs.get(0).getAsString());
        p.addProperty("tagId", f.get("typeId").trim());
        p.addProperty("city", str(p, "companyAddress"));
        p.addProperty("state", "1");
        p.addProperty("applyForJoinCount", 0);
        p.addProperty("profit", 0);
        p.addProperty("directStoreCount", toInt(f.get("directStoreCount"), 0));
        p.addProperty("joinStoreCount", toInt(f.get("joinStoreCount"), 0));
        p.addProperty("releaseTime", Store.today(0));
        p.add("tags", new JsonArray());
        p.get("tags").getAsJsonArray().add(str(p, "investMoney"));
        p.addProperty("content", "<p>" + esc(str(p, "brandDetails")) + "</p><p>" + esc(str(p, "support")) + "</p><p>" + esc(str(p, "guide")) + "</p>");
        p.addProperty("phone", str(user, "phone"));
        s.addFirst("projects", p);
        return ok("发布成功");
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
