/*
 * Stand-in for the app's server (the real one is not available). Used by the tests and the start
 * command. This part serves the user's own lists: invitations, promotion records, share rewards and
 * cooperations.
 */
package com.welvilin.mibaba.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.welvilin.mibaba.stubserver.Store.empty;
import static com.welvilin.mibaba.stubserver.Store.fail;
import static com.welvilin.mibaba.stubserver.Store.filter;
import static com.welvilin.mibaba.stubserver.Store.matches;
import static com.welvilin.mibaba.stubserver.Store.ok;
import static com.welvilin.mibaba.stubserver.Store.page;
import static com.welvilin.mibaba.stubserver.Store.pickAll;
import static com.welvilin.mibaba.stubserver.Store.str;
import static com.welvilin.mibaba.stubserver.Store.toInt;

final class MineHandlers {

    private MineHandlers() {
    }

    static void register(Store s) {
        StubServer.on("usermanage/getMyInviteList", f -> {
            String uid = f.get("uid");
            if (s.user(uid) == null) {
                return fail(1, "用户不存在");
            }
            // state 0 is every invitation; 1 docked, 2 given up, 3 expired.
            JsonArray found = filter(s.list("invites"), i -> uid.equals(str(i, "uid")) && matches(i, "state", f.get("state")));
            return ok(pickAll(page(found, toInt(f.get("pageIndex"), 1), toInt(f.get("pageSize"), 20)), "title", "nickName", "headImg", "createTime"));
        });
        StubServer.on("usermanage/getGeneralizeList", f -> {
            String uid = f.get("uid");
            if (s.user(uid) == null) {
                return fail(1, "用户不存在");
            }
            // state "" is every record; "0" registered only, "1" became a member.
            String state = f.get("state");
            JsonArray found = filter(s.list("generalize"), g -> uid.equals(str(g, "uid")) && (empty(state) || state.equals(str(g, "state"))));
            return ok(pickAll(page(found, toInt(f.get("pageIndex"), 1), 10), "nickName", "headImg", "createTime"));
        });
        StubServer.on("usermanage/shareHaveGift", f -> {
            JsonObject user = s.user(f.get("uid"));
            if (user == null) {
                return fail(1, "用户不存在");
            }
            String uid = str(user, "uid");
            int invited = filter(s.list("generalize"), g -> uid.equals(str(g, "uid"))).size();
            int members = filter(s.list("generalize"), g -> uid.equals(str(g, "uid")) && "1".equals(str(g, "state"))).size();
            int published = filter(s.list("articles"), a -> uid.equals(str(a, "uid")) && !"draft".equals(str(a, "authState"))).size();
            JsonObject datas = new JsonObject();
            datas.addProperty("firstSharePageUrl", s.root + "usermanage/web/share?type=first&uid=" + uid);
            datas.addProperty("memberShareMemberPageUrl", s.root + "usermanage/web/share?type=memberShareMember&uid=" + uid);
            datas.addProperty("userShareMemberPageUrl", s.root + "usermanage/web/share?type=userShareMember&uid=" + uid);
            datas.addProperty("backLinkDayImg", s.root + "img/backlink.png");
            datas.addProperty("videoDot", String.valueOf(invited));
            datas.addProperty("rechargeCard", String.valueOf(members));
            // The screen's 邀请4位好友注册: invitees who registered, counted up to four.
            datas.addProperty("userShareMemberNum", String.valueOf(Math.min(invited, 4)));
            datas.addProperty("firstShare", invited > 0 ? 1 : 0);
            datas.addProperty("memberShareMember", Store.isMember(user) && members > 0 ? 1 : 0);
            datas.addProperty("userShareMember", invited >= 4 ? 1 : 0);
            datas.addProperty("firstTransferDryCargoDetail", published > 0 ? 1 : 0);
            return ok(datas);
        });
        StubServer.on("usermanage/MyCooperation", f -> {
            String uid = f.get("uid");
            if (s.user(uid) == null) {
                return fail(1, "用户不存在");
            }
            return ok(pickAll(filter(s.list("cooperations"), c -> uid.equals(str(c, "uid"))), "id", "userid", "nickName", "headImg", "createTime"));
        });
        StubServer.on("usermanage/DelCooperation", f -> {
            if (!s.tokenOk(f.get("uid"), f.get("token"))) {
                return LoginHandlers.expired();
            }
            JsonArray list = s.list("cooperations");
            for (int i = 0; i < list.size(); i++) {
                JsonObject c = list.get(i).getAsJsonObject();
                if (f.get("uid").equals(str(c, "uid")) && str(c, "id").equals(f.get("id")) && str(c, "userid").equals(f.get("userId"))) {
                    list.remove(i);
                    return ok("已删除");
                }
            }
            return fail(1, "合作不存在");
        });
    }
}
