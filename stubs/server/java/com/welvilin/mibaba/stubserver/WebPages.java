/*
 * Stand-in for the app's server (the real one is not available). Used by the tests and the start
 * command. This part serves the plain HTML pages the app opens in its web views (details, the
 * article editor, agreements), built from the same data as the endpoints.
 */
package com.welvilin.mibaba.stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

import static com.welvilin.mibaba.stubserver.Store.empty;
import static com.welvilin.mibaba.stubserver.Store.str;

final class WebPages {

    private WebPages() {
    }

    static String page(Store s, String path, Map<String, String> q) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        switch (name) {
            case "informationDetail": {
                JsonObject info = s.find("information", "id", q.get("id"));
                return info == null ? missing("资讯不存在") : html(str(info, "activityName"),
                        img(str(info, "indexPicUrl")) + "<p>" + esc(str(info, "activityContent")) + "</p>");
            }
            case "activityDetail": {
                JsonObject act = s.find("activities", "id", q.get("activityId"));
                return act == null ? missing("活动不存在") : html(str(act, "activityName"),
                        img(str(act, "indexPicUrl")) + "<p>" + esc(str(act, "activityContent")) + "</p>");
            }
            case "articleDetailPage":
                return article(s, q.get("aid"), q.get("uid"));
            case "articleEditPage":
                return editor(s, q.get("uid"), q.get("content"));
            case "toMerchantSeeShopDetailPage":
                return visit(s.find("merchantShops", "id", q.get("mId")), "商家探店");
            case "toWhSeeShopDetailPage":
                return visit(s.find("whShops", "id", q.get("wId")), "网红探店");
            case "share": {
                JsonObject user = s.user(q.get("uid"));
                JsonObject share = s.db.getAsJsonObject("pages").getAsJsonObject("share");
                return html(str(share, "title"), "<p>" + esc(str(share, "body")) + "</p>"
                        + (user == null ? "" : "<p>我的邀请码：<b>" + esc(str(user, "miNo")) + "</b></p>"));
            }
            default: {
                JsonObject fixed = s.db.getAsJsonObject("pages").getAsJsonObject(name);
                return fixed == null ? missing("页面不存在") : html(str(fixed, "title"), "<p>" + esc(str(fixed, "body")) + "</p>");
            }
        }
    }

    /** An article with the page's calls into the app (android.reward / share / login / close). */
    private static String article(Store s, String aid, String uid) {
        JsonObject a = s.find("articles", "id", aid);
        if (a == null || "draft".equals(str(a, "authState"))) {
            return missing("文章不存在");
        }
        JsonObject author = s.user(str(a, "uid"));
        String title = str(a, "title");
        StringBuilder body = new StringBuilder();
        body.append("<p>作者：").append(esc(author == null ? "米八八" : str(author, "uNickName"))).append("</p>")
                .append(img(str(a, "img"))).append("<div>").append(str(a, "articleContent")).append("</div>");
        JsonObject reader = s.user(uid);
        if (reader == null) {
            body.append("<button onclick=\"android.login()\">登录后打赏</button>");
        } else if (author != null) {
            body.append("<button onclick=\"android.reward('").append(esc(str(reader, "uAccount"))).append("','")
                    .append(esc(str(a, "reward"))).append("')\">打赏 ").append(esc(str(a, "reward"))).append(" 元</button>");
        }
        body.append(" <button onclick=\"android.share('").append(esc(title)).append("','").append(esc(str(a, "img"))).append("','")
                .append(s.root).append("usermanage/web/articleDetailPage?aid=").append(aid).append("&uid=-1','")
                .append(esc(str(a, "tags"))).append("')\">分享</button>")
                .append(" <button onclick=\"android.close()\">关闭</button>");
        return html(title, body.toString());
    }

    /** The article editor: a posted content is saved as the user's draft. */
    private static String editor(Store s, String uid, String content) {
        if (s.user(uid) == null) {
            return missing("请先登录");
        }
        if (content != null) {
            if (empty(content)) {
                return html("编辑文章", "<p>文章内容不能为空</p>" + form(uid, ""));
            }
            PublishHandlers.saveDraft(s, uid, content);
            return html("编辑文章", "<p>已保存，返回即可继续发布。</p>");
        }
        String draft = "";
        for (com.google.gson.JsonElement e : s.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (uid.equals(str(a, "uid")) && "draft".equals(str(a, "authState"))) {
                draft = str(a, "articleContent");
            }
        }
        return html("编辑文章", form(uid, draft));
    }

    private static String form(String uid, String text) {
        return "<form method=\"post\" action=\"articleEditPage\"><input type=\"hidden\" name=\"uid\" value=\"" + esc(uid) + "\">"
                + "<textarea name=\"content\" rows=\"12\" style=\"width:100%\">" + esc(text) + "</textarea>"
                + "<button type=\"submit\">保存</button></form>";
    }

    private static String visit(JsonObject v, String kind) {
        if (v == null) {
            return missing("探店信息不存在");
        }
        // A quote (商家报价 / 达人报价) has no amount to mark with ￥.
        String money = str(v, "money");
        return html(str(v, "title"), img(str(v, "img")) + "<p>" + kind + " · " + esc(str(v, "area")) + "</p><p>悬赏："
                + (money != null && money.matches("[\\d.]+") ? "￥" : "") + esc(money) + "</p><p>发布时间：" + esc(str(v, "createTime")) + "</p>");
    }

    private static String img(String url) {
        return empty(url) ? "" : "<img src=\"" + esc(url) + "\" style=\"width:100%\">";
    }

    private static String missing(String text) {
        return html(text, "<p>" + text + "</p>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
