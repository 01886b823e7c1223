/*
 * Stand-in for the app's server (the real one is not available). Used by the tests and the start
 * command. This part stores what the app publishes: company entries, pictures, articles (drafted
 * on the edit page, completed by addArticle, then reviewed), influencer posts and notices.
 */
package com.welvilin.mibaba.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import static com.welvilin.mibaba.stubserver.Store.empty;
import static com.welvilin.mibaba.stubserver.Store.fail;
import static com.welvilin.mibaba.stubserver.Store.ok;
import static com.welvilin.mibaba.stubserver.Store.pick;
import static com.welvilin.mibaba.stubserver.Store.str;

final class PublishHandlers {

    private PublishHandlers() {
    }

    static void register(Store s) {
        StubServer.on("usermanage/addCompanyEnter", f -> {
            if (s.user(f.get("uid")) == null) {
                return fail(1, "请先登录");
            }
            JsonObject entry = new JsonObject();
            for (String field : new String[]{"brandName", "companyName", "name", "city"}) {
                if (empty(f.get(field))) {
                    return fail(1, "请填写完整信息");
                }
                entry.addProperty(field, f.get(field).trim());
            }
            entry.addProperty("id", s.nextId("companyEntries", "id"));
            entry.addProperty("uid", f.get("uid"));
            entry.addProperty("state", "0");
            entry.addProperty("createTime", Store.now());
            s.list("companyEntries").add(entry);
            return ok("提交成功，我们会尽快与您联系");
        });
        StubServer.on("usermanage/uploadImg", f -> {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(f.getOrDefault("img", ""));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) {
                return fail(1, "图片上传失败");
            }
            String name = "img/upload/" + (s.uploads.size() + 1) + ".png";
            s.uploads.put(name, bytes);
            JsonObject pic = new JsonObject();
            pic.addProperty("picUrl", s.root + name);
            JsonArray datas = new JsonArray();
            datas.add(pic);
            return ok(datas);
        });
        StubServer.on("usermanage/getLastPubArticleContent", f -> {
            if (s.user(f.get("uid")) == null) {
                return fail(1, "用户不存在");
            }
            JsonObject last = null;
            for (JsonElement e : s.list("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (f.get("uid").equals(str(a, "uid")) && "draft".equals(str(a, "authState")) && (last == null || a.get("id").getAsInt() > last.get("id").getAsInt())) {
                    last = a;
                }
            }
            return ok(last == null ? null : pick(last, "id", "articleContent"));
        });
        StubServer.on("usermanage/addArticle", f -> {
            JsonObject article = empty(f.get("id")) ? null : s.find("articles", "id", f.get("id"));
            if (article == null || !"draft".equals(str(article, "authState"))) {
                return fail(1, "请先编辑文章内容");
            }
            for (String field : new String[]{"shopImg", "title", "typeId", "tags"}) {
                if (empty(f.get(field))) {
                    return fail(1, "请完善文章信息");
                }
            }
            double reward;
            try {
                reward = Double.parseDouble(f.get("reward").trim());
            } catch (RuntimeException e) {
                return fail(1, "悬赏金额有误");
            }
            if (reward < 0 || reward > 99) {
                return fail(1, "悬赏金额不能超过99元");
            }
            for (String field : new String[]{"shopImg", "title", "typeId", "reward", "tags", "note", "isPublic"}) {
                article.addProperty(field, f.get(field) == null ? "" : f.get(field).trim());
            }
            article.addProperty("img", f.get("shopImg"));
            article.addProperty("authState", "0");
            article.addProperty("createTime", Store.now());
            return ok("发布成功，等待审核");
        });
        StubServer.on("usermanage/updateArticleAuthState", f -> {
            JsonObject article = s.find("articles", "id", f.get("id"));
            if (article == null || "draft".equals(str(article, "authState"))) {
                return fail(1, "文章不存在");
            }
            if (!"1".equals(f.get("state")) && !"2".equals(f.get("state"))) {
                return fail(1, "审核状态有误");
            }
            article.addProperty("authState", f.get("state"));
            return ok("审核完成");
        });
        StubServer.on("usermanage/insertDynamic", f -> {
            if (!s.tokenOk(f.get("uid"), f.get("token"))) {
                return LoginHandlers.expired();
            }
            JsonObject post = new JsonObject();
            for (String field : new String[]{"shopId", "model", "classId", "start", "end", "time"}) {
                if (empty(f.get(field))) {
                    return fail(1, "请完善发布信息");
                }
                post.addProperty(field, f.get(field));
            }
            for (String terrace : f.get("shopId").split(",")) {
                if (s.find("terraces", "ID", terrace.trim()) == null) {
                    return fail(1, "平台不存在");
                }
            }
            post.addProperty("id", s.nextId("dynamics", "id"));
            post.addProperty("uid", f.get("uid"));
            post.addProperty("createTime", Store.now());
            s.list("dynamics").add(post);
            return ok("发布成功");
        });
        StubServer.on("noti/sendNoti", f -> {
            JsonObject from = s.userByAccount(f.get("userName"));
            if (from == null) {
                return fail(1, "请先登录");
            }
            if (s.user(f.get("targetUid")) == null) {
                return fail(1, "商家不存在");
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("type", f.get("type"));
            notice.addProperty("fromAccount", f.get("userName"));
            notice.addProperty("targetUid", f.get("targetUid"));
            notice.addProperty("content", str(from, "uNickName") + " 想为您带货，开通会员带货业务即可合作");
            notice.addProperty("createTime", Store.now());
            s.list("notices").add(notice);
            return ok("通知已发送");
        });
    }

    /** The edit page's save: the user's open draft gets the content, or a new draft is made. */
    static void saveDraft(Store s, String uid, String content) {
        JsonObject draft = null;
        for (JsonElement e : s.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (uid.equals(str(a, "uid")) && "draft".equals(str(a, "authState"))) {
                draft = a;
            }
        }
        if (draft == null) {
            draft = new JsonObject();
            draft.addProperty("id", s.nextId("articles", "id"));
            draft.addProperty("uid", uid);
            draft.addProperty("dryCargoType", "2");
            draft.addProperty("authState", "draft");
            s.list("articles").add(draft);
        }
        draft.addProperty("articleContent", content);
        draft.addProperty("createTime", Store.now());
    }
}
