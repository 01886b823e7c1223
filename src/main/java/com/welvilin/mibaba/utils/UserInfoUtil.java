package com.welvilin.mibaba.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the signed-in user's values that HelpUtils.setValue stores in the "userinfo" file.
 */
public class UserInfoUtil {

    private static String get(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(HelpUtils.USERINFO, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static String getUid(Context context) {
        return get(context, "id");
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    /** The account name (the phone number the user signed in with). */
    public static String getUserName(Context context) {
        return get(context, "username");
    }

    public static String getNickName(Context context) {
        return get(context, "nickname");
    }

    /** Head picture URL. */
    public static String getHeader(Context context) {
        return get(context, "head");
    }

    /** The role picked on the login screen, as text. */
    public static String getIdentity(Context context) {
        return get(context, "identity");
    }

    /** Signed in once the login screen has stored "islogin" = "1". */
    public static boolean isLogin(Context context) {
        return "1".equals(get(context, "islogin"));
    }

    /** Stored from the profile's isWhMember; "1" means member. */
    public static boolean isWhMember(Context context) {
        return "1".equals(get(context, "isWhMember"));
    }

    /** Forgets every stored value, so the user is signed out. */
    public static void clearLogin(Context context) {
        context.getSharedPreferences(HelpUtils.USERINFO, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
